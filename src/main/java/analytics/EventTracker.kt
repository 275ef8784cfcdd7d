/*
 * Sends named analytics events with parameters. The short overloads build the map and delegate to
 * the map overload. Each call is written to the log and always passed to FirebaseTracker as a new
 * HashMap copy. It goes to Firebase Analytics only when FirebaseEventFilter allows the name. The
 * Context overload delegates with the name and params only.
 */
package analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.talrovan.heimlich.tool.function.recall.manager.FirebaseEventFilter
import com.talrovan.heimlich.tool.function.track.FirebaseTracker
import core.AppContext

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
        // A name the filter rejects still reaches FirebaseTracker, so the two sinks can see
        // different event sets.
        if (FirebaseEventFilter.instance().allows(name)) {
            // Firebase is given the application context from AppContext, so callers need not
            // supply one.
            FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent(name, toBundle(params))
        }
        FirebaseTracker.instance.value.track(name, HashMap(params))
    }

    @JvmStatic
    fun logEvent(name: String, params: Map<String, Any?>, context: Context?) = logEvent(name, params)

    /** Firebase takes text, whole and decimal numbers: other values go as their text. */
    private fun toBundle(params: Map<String, Any?>) = Bundle().apply {
        // Example: mapOf("n" to 3, "r" to 1.5f, "s" to null) gives a long 3, a double 1.5 and a
        // null string under s, because null falls to the else branch.
        params.forEach { (key, value) ->
            when (value) {
                is Int, is Long, is Short, is Byte -> putLong(key, (value as Number).toLong())
                is Float, is Double -> putDouble(key, (value as Number).toDouble())
                else -> putString(key, value?.toString())
            }
        }
    }
}
