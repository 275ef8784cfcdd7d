/*
 * Reads and writes the app-lock password and the set of locked packages in one private
 * SharedPreferences file, keeping no copy in memory.
 */
package com.velnozo.applock

import android.content.Context

/** The "LockPrefs" file FunctionLauncher reads: the password and the locked packages. */
object LockStore {
    private fun prefs(context: Context) = context.getSharedPreferences("LockPrefs", Context.MODE_PRIVATE)

    /**
     * An empty string means that no password is set.
     */
    fun password(context: Context): String = prefs(context).getString("PASSWORD_KEY", "") ?: ""

    fun setPassword(context: Context, password: String) =
        prefs(context).edit().putString("PASSWORD_KEY", password).apply()

    fun lockedApps(context: Context): Set<String> =
        prefs(context).getStringSet("locked_apps", emptySet()) ?: emptySet()

    fun setLocked(context: Context, pkg: String, locked: Boolean) {
        // The stored set is copied before it is changed. Adding a package that is already locked,
        // or removing one that is absent, leaves the set the same.
        val set = lockedApps(context).toMutableSet()
        if (locked) set.add(pkg) else set.remove(pkg)
        prefs(context).edit().putStringSet("locked_apps", set).apply()
    }
}
