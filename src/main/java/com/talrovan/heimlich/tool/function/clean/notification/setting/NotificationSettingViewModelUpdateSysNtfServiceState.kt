package com.talrovan.heimlich.tool.function.clean.notification.setting

import android.content.Context
import com.google.firebase.crashlytics.internal.common.d_2

/**
 * Replaces sysNtfServiceState with a freshly read value on every call.
 */
fun NotificationSettingViewModel.updateSysNtfServiceState(context: Context) {
    sysNtfServiceState.setValue(d_2.s(context))
}
