/*
 * Checks the attribution path end to end. An Adjust attribution with an adid is sent to
 * /attribute/getAttribute, the server's answer is stored in the attribution preferences, and one
 * AttributionSuccess event is logged.
 */
package com.talrovan.heimlich.tool.attribution

import android.os.Looper
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.google.firebase.analytics.FirebaseAnalytics
import com.talrovan.heimlich.tool.MApp
import com.zenralix.attribute.nano.`AttributeProto$AttributeRequest`
import com.zenralix.attribute.nano.`AttributeProto$AttributeResponse`
import com.zenralix.matrix.server.MatrixServerStandIn
import core.AppContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.PreferenceHolder
import prefs.PreferenceStore

@RunWith(RobolectricTestRunner::class)
class AttributionTest {
    @Test
    fun adjustAttributionIsMappedByBackendStoredAndReported() {
        MatrixServerStandIn.reset()
        MatrixServerStandIn.start()
        // The server will answer with media source facebook and plan p1, which the asserts then
        // expect to find in the store.
        MatrixServerStandIn.attribution = `AttributeProto$AttributeResponse`().apply { mediaSource = "facebook"; adPlanId = "p1" }
        PreferenceHolder.putBoolean("is_agree_privacy", true)
        MApp.initAfterPrivacyAgreed()
        // Runs the work that initialization posted, before the attribution arrives.
        shadowOf(Looper.getMainLooper()).idle()

        Adjust.attributionChanged(AdjustAttribution().apply { adid = "adid-1"; network = "Facebook Installs" })
        val stored = PreferenceStore(AppContext.getContext(), "attribution")
        val deadline = System.currentTimeMillis() + 10_000
        // The stored answer shows up later on the real clock, so this idles the main looper and
        // sleeps until media_source appears or 10 s pass.
        while (stored.getString("media_source", null) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("facebook", stored.getString("media_source", null))
        assertEquals("p1", stored.getString("ad_plan_id", null))
        val sent = MatrixServerStandIn.requests.single { it.first == "/attribute/getAttribute" }.second as `AttributeProto$AttributeRequest`
        assertEquals("adid-1", sent.adjust.adid)
        // Exactly one success event is expected, so a second report would fail the count of 1.
        assertEquals(1, FirebaseAnalytics.getInstance(AppContext.getContext()).loggedEvents.count { it.first == "AttributionSuccess" })
    }
}
