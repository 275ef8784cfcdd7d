/*
 * Abstract subtype of BaseBindingDialog that adds no members of its own.
 */
package com.talrovan.heimlich.tool.function.ads;

import com.talrovan.heimlich.tool.function.base.BaseBindingDialog;

public abstract class AdBaseHolder extends BaseBindingDialog {

}
