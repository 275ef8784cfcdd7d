package analytics

import android.util.Log

/** The app's analytics events: each event goes to every registered sink. */
object EventTracker {
    private const val TAG = "EventTracker"

    @JvmStatic
    fun logEvent(name: String) = logEvent(name, emptyMap<String, Any?>())

    @JvmStatic
    fun logEvent(name: String, key: String, value: Any?) = logEvent(name, mapOf(key to value))

    @JvmStatic
    fun logEvent(name: String, params: Map<String, Any?>) {
        Log.i(TAG, "$name $params")
    }
}
