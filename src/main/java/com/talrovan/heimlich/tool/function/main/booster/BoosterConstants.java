/*
 * Holds one shared FunctionItem of FunctionType.NULL with an empty string, built once at class
 * load.
 */
package com.talrovan.heimlich.tool.function.main.booster;

import com.talrovan.heimlich.tool.function.base.FunctionType;

import model.FunctionItem;

public abstract class BoosterConstants {
   public static final FunctionItem defaultBtnRes = new FunctionItem(FunctionType.NULL, "");
}
