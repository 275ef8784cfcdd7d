package com.velnozo.applock

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * Started by MiraCleanLiteService: every half second looks up the app in the foreground and, when
 * it is one of the locked apps and was not unlocked since the screen last went off, shows the
 * password screen for it.
 */
class AppLockController(private val context: Context) {
    @JvmField val unlockedPackages: MutableSet<String> = mutableSetOf()
    @JvmField val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Lazy so that removeCallbacks and post always use the same Runnable. It reposts itself every
     * 500 ms on the main looper.
     */
    @JvmField val checkRunnable: Lazy<Runnable> = lazy {
        object : Runnable {
            override fun run() {
                check()
                handler.postDelayed(this, 500)
            }
        }
    }
    private var shownFor: String? = null

    fun start() = startChecking()

    fun startChecking() {
        // Removing first keeps a repeated start from running two loops.
        handler.removeCallbacks(checkRunnable.value)
        handler.post(checkRunnable.value)
    }

    private fun check() {
        val pkg = foregroundPackage() ?: return
        val locked = LockStore.lockedApps(context)
        // This app is never locked. Reaching any unlocked app resets shownFor, so returning to a
        // locked app prompts again.
        if (pkg == context.packageName || pkg !in locked || pkg in unlockedPackages) {
            shownFor = null
            return
        }
        // Keeps the password screen from relaunching every 500 ms while the same app stays in
        // front.
        if (shownFor == pkg) return
        shownFor = pkg
        PasswordActivity.start(context, PasswordActivity.MODE_UNLOCK, pkg)
    }

    private fun foregroundPackage(): String? {
        val usm = context.getSystemService(UsageStatsManager::class.java) ?: return null
        val now = System.currentTimeMillis()
        // Only the last 60 s count. With no resume event in that window the result is null and
        // check leaves shownFor as it is.
        val events = usm.queryEvents(now - 60_000, now) ?: return null
        val event = UsageEvents.Event()
        var last: String? = null
        while (events.hasNextEvent()) {
            events.getNextEvent(event)
            // Events arrive in time order, so the last resumed package wins.
            if (event.eventType == UsageEvents.Event.ACTIVITY_RESUMED) last = event.packageName
        }
        return last
    }
}
