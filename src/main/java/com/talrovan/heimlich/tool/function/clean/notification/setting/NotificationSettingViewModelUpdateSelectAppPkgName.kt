package com.talrovan.heimlich.tool.function.clean.notification.setting

import android.content.Context

// Reloads the selected app package names from the stored preferences.
fun NotificationSettingViewModel.updateSelectAppPkgName(context: Context): Boolean {
    // Clearing first drops apps no longer stored; returns false when the stored set is empty or
    // missing.
    selectedAppPkgNames.clear()
    return selectedAppPkgNames.addAll(NotificationSettingViewModel.preferences(context).getStringSet("key_ntf_c_select_apps", emptySet()) ?: emptySet())
}
