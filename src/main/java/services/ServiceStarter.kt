/*
 * Starts the background service from a context, with either a foreground start or a plain start,
 * and checks through ActivityManager whether a given service component is running.
 */
package services

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build

/** Starts the background service, as a foreground service where asked (Android 8+). */
class ServiceStarter(private val context: Context) {
    fun start(intent: Intent, callback: Any?, isForegroundService: Boolean) {
        // A foreground start needs both the flag and API 26; on API 25 and below the flag is
        // ignored and startService runs.
        if (isForegroundService && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent)
        } else {
            context.startService(intent)
        }
    }

    companion object {
        @JvmStatic var instance: ServiceStarter? = null

        @JvmStatic
        fun isServiceRunning(context: Context, componentName: ComponentName): Boolean =
            context.getSystemService(ActivityManager::class.java)
                .getRunningServices(Int.MAX_VALUE).any { it.service == componentName }
    }
}
