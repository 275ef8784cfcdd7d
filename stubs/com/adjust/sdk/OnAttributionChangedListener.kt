// Stand-in for Adjust (com.adjust.sdk:adjust-android): the attribution callback.
package com.adjust.sdk

fun interface OnAttributionChangedListener {
    fun onAttributionChanged(attribution: AdjustAttribution)
}
