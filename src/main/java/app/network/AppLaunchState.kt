package app.network

import android.content.Context
import prefs.PreferenceStore

/** How this install was started and which launch environment filters are on. */
object AppLaunchState {
    /** This install's fixed random bucket (0..99), drawn once: push topics split users by its last digit. */
    @JvmStatic
    fun getUserIndex(context: Context): Int {
        val store = PreferenceStore(context, "app_prefs")
        // The bucket is drawn only when the key is missing, so later calls keep the same split.
        if (!store.contains("key_user_index")) store.edit().putInt("key_user_index", (0..99).random()).apply()
        return store.getInt("key_user_index", 0)
    }

    /** The full-screen recall app-environment filter (page_recall key_fsi_app_env_filter). */
    @JvmField
    var filterAppEnv = false

    /** Whether the app was started through the "atmc" entry; this app has no such entry. */
    @JvmStatic
    val isAtmcEntry: Boolean
        get() = false

    /** Time of the first launch (set by load); 0 until loaded. */
    @JvmField
    var firstLaunchTime = 0L

    /** Reads the first launch time, storing now on the first run. */
    @JvmStatic
    fun load(context: Context) {
        val prefs = context.getSharedPreferences("app_launch_state", Context.MODE_PRIVATE)
        firstLaunchTime = prefs.getLong("first_launch_time", 0L)
        // 0 means nothing was stored yet; the stored time then becomes now, so every later load
        // returns that same time.
        if (firstLaunchTime == 0L) {
            firstLaunchTime = System.currentTimeMillis()
            prefs.edit().putLong("first_launch_time", firstLaunchTime).apply()
        }
    }

    @JvmStatic
    fun ensureLoaded(context: Context) {
        // Reads preferences only while firstLaunchTime is still 0, so repeated calls cost nothing
        // once loaded.
        if (firstLaunchTime == 0L) load(context)
    }
}
