/*
 * One FlowCollector whose constructor-supplied kind picks what happens to each value. The choices
 * are: call a RecallEvent callback, set an app-usage count and log a click, store changed
 * attribution data, add the value to a collection, or count emissions in an IntRef. The type that
 * target must have depends on kind, so a mismatched pair fails with a ClassCastException on the
 * first emit, not at construction.
 */
package com.talrovan.heimlich.tool

import analytics.EventTracker
import com.talrovan.heimlich.tool.function.appusage.AppUsageViewmodel
import com.zenralix.attribute.AttributeInfo as AttributionData
import com.zenralix.attribute.AttributionUtils as AttributionTracker
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import app.notification.WeatherNotificationDialogs
import prefs.PreferenceStore
import prefs.PreferencesEditor

/**
 * Shared collector; [kind] selects what is done with each value and how [target] is used.
 */
class SwitchCollector(
    private val target: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val perm = value as RecallEvent
                @Suppress("UNCHECKED_CAST")
                val callback = target as (RecallEvent) -> Unit
                callback(perm)
            }
            1 -> {
                val newVal = (value as Number).toInt()
                (target as AppUsageViewmodel).refreshCount.intValue = newVal
                // A count of 0 logs "hours_spent"; any other count, such as 3, logs "times_spent".
                val status = if (newVal == 0) "hours_spent" else "times_spent"
                EventTracker.logEvent("event_app_usage_view_click", "click", status)
            }
            2 -> {
                // A null value returns at once and leaves the tracker and its preferences
                // untouched.
                val data = value as AttributionData? ?: return
                val tracker = target as AttributionTracker
                val originAttr = tracker.currentAttribute
                // Only a value that differs from the current attribute is stored, so emitting an
                // equal value again writes nothing and reports nothing.
                if (originAttr != data) {
                    tracker.currentAttribute = data
                    val editor = PreferencesEditor(tracker.preferenceStore() as PreferenceStore)
                    editor.putString("media_source", data.mediaSource)
                    editor.putString("click_time", data.clickTime)
                    editor.putString("install_time", data.installTime)
                    editor.putString("ad_site_id", data.adSiteId)
                    editor.putString("ad_plan_id", data.adPlanId)
                    editor.putString("ad_campaign_id", data.adCampaignId)
                    editor.putString("ad_creative_id", data.adCreativeId)
                    editor.putString("extra_info", data.extras.toString())
                    editor.putString("mt_Params", data.mtParams)
                    editor.putLong(System.currentTimeMillis(), "previous_update_time")
                    // All fields are written in one commit, after currentAttribute has already
                    // been replaced in memory.
                    editor.commit()
                    // Success is reported only when a callback is registered, and it reports the
                    // attribute that was just set.
                    if (tracker.attributionCallback != null) {
                        val attrData = tracker.currentAttribute
                        WeatherNotificationDialogs.reportAttributionSuccess(attrData)
                    }
                }
            }
            // Kind 3 adds each value, nulls included, to the target collection; any other kind not
            // matched above only increments the IntRef counter and ignores the value.
            3 -> {
                (target as MutableCollection<Any?>).add(value)
            }
            else -> {
                (target as Ref.IntRef).element += 1
            }
        }
    }
}
