// Stand-in for Adjust (com.adjust.sdk:adjust-android): tells Adjust's uninstall-check pushes from other messages.
package com.adjust.sdk

object Util {
    @JvmStatic
    fun isAdjustUninstallDetectionPayload(payload: Map<String, String>?): Boolean =
        payload?.get("adjust_purpose") == "uninstall detection"
}
