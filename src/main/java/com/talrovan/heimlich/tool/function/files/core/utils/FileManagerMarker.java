/*
 * Empty marker interface with no members; implementing it adds no behaviour.
 */
package com.talrovan.heimlich.tool.function.files.core.utils;

public interface FileManagerMarker {
}
