/*
 * Static access to the "app_prefs" page; each read of store builds a new wrapper, and writes use
 * apply, reaching memory at once and disk in the background.
 */
package prefs

import core.AppContext

/** The app's default settings page. */
object PreferenceHolder {
    @JvmStatic
    val store: PreferenceStore
        get() = PreferenceStore(AppContext.getContext(), "app_prefs")

    @JvmStatic
    fun getBoolean(key: String, default: Boolean): Boolean = store.getBoolean(key, default)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = store.edit().putBoolean(key, value).apply()

    @JvmStatic
    fun putString(key: String, value: String?) = store.edit().putString(key, value).apply()
}
