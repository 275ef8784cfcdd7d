package permission

import android.app.AppOpsManager
import android.content.Context
import android.os.Process

/** Whether the user gave this app usage access (the app-lock check of the foreground app needs it). */
object UsagePermission {
    @JvmStatic
    fun isGranted(context: Context): Boolean {
        val ops = context.getSystemService(AppOpsManager::class.java)
        // Only MODE_ALLOWED counts. MODE_DEFAULT, which defers to the permission, is treated as
        // not granted.
        return ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName) ==
            AppOpsManager.MODE_ALLOWED
    }
}
