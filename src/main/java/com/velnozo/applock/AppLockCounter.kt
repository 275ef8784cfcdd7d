package com.velnozo.applock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Package added/removed receiver of the app lock: a removed app leaves the locked set. (Type 2 is
 * the battery observer's registration, which only needs a receiver.)
 */
class AppLockCounter(@JvmField val type: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // For a package broadcast the URI is "package:<name>", so schemeSpecificPart is the
        // package name.
        val pkg = intent.data?.schemeSpecificPart ?: return
        // Only type 0 acts. An uninstall that is part of an update has EXTRA_REPLACING set, so the
        // app stays locked.
        if (type == 0 && intent.action == Intent.ACTION_PACKAGE_REMOVED &&
            !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)
        ) {
            LockStore.setLocked(context, pkg, false)
        }
    }
}
