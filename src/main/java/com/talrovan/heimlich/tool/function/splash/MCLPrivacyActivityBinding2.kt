/*
 * Implements ComposeBlock for the splash activity; invoke is typed to return the splash binding
 * but always throws NullPointerException.
 */
package com.talrovan.heimlich.tool.function.splash

import databinding.ActivitySplashBinding as ActivityPrivacyBinding
import com.talrovan.heimlich.tool.function.splash.MCLSplashActivity as MCLPrivacyActivity
import functions.ComposeBlock

internal class MCLPrivacyActivityBinding2(activity: MCLPrivacyActivity) : ComposeBlock {
    override fun invoke(): ActivityPrivacyBinding = throw NullPointerException()
}
