package com.zenralix.attribute

/** The install's attribution as the backend's attribute API gave it. */
class AttributeInfo {
    var mediaSource: String? = null
    var clickTime: String? = null
    var installTime: String? = null
    var adSiteId: String? = null
    var adPlanId: String? = null
    var adCampaignId: String? = null
    var adCreativeId: String? = null
    var mtParams: String? = null
    /**
     * Only adid is a plain Java field; Java reaches the others through getters and setters.
     */
    @JvmField var adid: String? = null
    val extras: MutableMap<String, String> = HashMap()
}
