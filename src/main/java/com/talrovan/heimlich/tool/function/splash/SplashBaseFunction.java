/*
 * An abstract BaseActivity subclass that adds no members of its own.
 */
package com.talrovan.heimlich.tool.function.splash;

import com.talrovan.heimlich.tool.function.base.BaseActivity;

public abstract class SplashBaseFunction extends BaseActivity {
}
