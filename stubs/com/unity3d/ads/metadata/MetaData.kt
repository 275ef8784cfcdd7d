// Stand-in for Unity Ads (com.unity3d.ads:unity-ads, not served): metadata such as gdpr.consent.
package com.unity3d.ads.metadata

import android.content.Context

class MetaData(context: Context) {
    private val values = HashMap<String, Any?>()

    fun set(key: String, value: Any?): Boolean {
        values[key] = value
        return true
    }

    fun commit() {
        committed.putAll(values)
    }

    companion object {
        @JvmField val committed = HashMap<String, Any?>()
    }
}
