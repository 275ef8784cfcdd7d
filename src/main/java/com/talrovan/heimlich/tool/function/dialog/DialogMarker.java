/*
 * Declares no members; types can implement it only as a tag.
 */
package com.talrovan.heimlich.tool.function.dialog;

public interface DialogMarker {
}
