package app.network

/** How this install was started and which launch environment filters are on. */
object AppLaunchState {
    /** The full-screen recall app-environment filter (page_recall key_fsi_app_env_filter). */
    @JvmField
    var filterAppEnv = false

    /** Whether the app was started through the "atmc" entry; this app has no such entry. */
    @JvmStatic
    val isAtmcEntry: Boolean
        get() = false
}
