/*
 * Abstract subclass of BaseActivity that adds nothing.
 */
package com.talrovan.heimlich.tool.function.base;

public abstract class BaseLegacyActivity extends BaseActivity {}
