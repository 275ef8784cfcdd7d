package prefs

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONArray
import org.json.JSONObject

/** One page of the app's stored settings, named by page. */
class PreferenceStore(context: Context, page: String) :
    SharedPreferences by context.getSharedPreferences(page, Context.MODE_PRIVATE) {

    /**
     * This is the same page that backs the delegate; the helpers below read and write through this
     * field.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences(page, Context.MODE_PRIVATE)

    /** Arrays are stored as JSON array text. */
    fun getStringArray(key: String, def: Array<String>): Array<String> =
        readArray(key)?.let { a -> Array(a.length()) { a.getString(it) } } ?: def

    /**
     * Stored like string arrays: JSON array text, with each element read as an int.
     */
    fun getIntArray(key: String, def: IntArray): IntArray =
        readArray(key)?.let { a -> IntArray(a.length()) { a.getInt(it) } } ?: def

    /** Doubles are stored as text, so they keep their precision. */
    fun getDouble(key: String, def: Double): Double =
        prefs.all[key]?.toString()?.toDoubleOrNull() ?: def

    /** A time rule stored as JSON text {"interval": ms, "lastOccur": ms}; null when absent. */
    fun getInterval(key: String): Interval? = runCatching {
        // The !! throws when the key is absent, and runCatching turns that, or text that isn't
        // JSON, into null. A missing field reads as 0 through optLong.
        JSONObject(prefs.getString(key, null)!!).let { Interval(it.optLong("interval"), it.optLong("lastOccur")) }
    }.getOrNull()

    fun put(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    /** Calls listener on changes of key alone; the registration lasts for the process. */
    fun registerPreferenceChangeListener(key: String, listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        // The wrapper passes on only changes to key; other keys in the page are dropped here.
        val filtered = SharedPreferences.OnSharedPreferenceChangeListener { p, k ->
            if (k == key) listener.onSharedPreferenceChanged(p, k)
        }
        // Held strongly in the shared list and never removed, so both the wrapper and listener
        // stay alive for the process.
        synchronized(listeners) { listeners.add(filtered) }
        prefs.registerOnSharedPreferenceChangeListener(filtered)
    }

    fun registerListener(key: String, listener: SharedPreferences.OnSharedPreferenceChangeListener) =
        registerPreferenceChangeListener(key, listener)

    private fun readArray(key: String): JSONArray? =
        runCatching { JSONArray(prefs.getString(key, null)!!) }.getOrNull()

    class Interval(val interval: Long, val lastOccur: Long) {
        // Example: with interval 60000 and lastOccur 1000, this turns true once the clock reaches
        // 61000. With both at 0, it is always true.
        fun isElapsed(): Boolean = System.currentTimeMillis() - lastOccur >= interval
    }

    companion object {
        // SharedPreferences keeps its listeners weakly: hold them here.
        private val listeners = ArrayList<SharedPreferences.OnSharedPreferenceChangeListener>()
    }
}
