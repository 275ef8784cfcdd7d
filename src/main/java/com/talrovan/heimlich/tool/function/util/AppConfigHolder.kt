package com.talrovan.heimlich.tool.function.util

import core.AppContext
import prefs.PreferenceStore

/**
 * The notification-toolbar settings page (gap-map group 14): Java reads it as the lazy
 * mSpDelegate, Kotlin as mSp.
 */
object AppConfigHolder {
    @JvmField
    val mSpDelegate: Lazy<PreferenceStore> = lazy { PreferenceStore(AppContext.getContext(), "notification_toolbar") }

    val mSp: PreferenceStore get() = mSpDelegate.value
}
