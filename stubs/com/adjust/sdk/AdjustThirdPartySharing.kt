// Stand-in for Adjust (com.adjust.sdk:adjust-android): third-party sharing options.
package com.adjust.sdk

class AdjustThirdPartySharing(val isEnabled: Boolean?) {
    val granularOptions = HashMap<String, MutableMap<String, String>>()

    fun addGranularOption(partner: String, key: String, value: String) {
        granularOptions.getOrPut(partner) { HashMap() }[key] = value
    }
}
