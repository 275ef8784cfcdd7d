/*
 * Checks that EventTracker forwards a named event with one parameter to FirebaseAnalytics, and
 * that it drops any event whose name is in the FirebaseEventFilter blacklist.
 */
package com.talrovan.heimlich.tool.backend

import analytics.EventTracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.talrovan.heimlich.tool.function.recall.manager.FirebaseEventFilter
import core.AppContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventTrackerTest {
    @Test
    fun loggedEventReachesFirebaseUnlessBlackListed() {
        val firebase = FirebaseAnalytics.getInstance(AppContext.getContext())
        // The recorded events are cleared and the blacklist is set before logging, so only this
        // test's two calls can show up in the list.
        firebase.loggedEvents.clear()
        FirebaseEventFilter.instance().blackList = setOf("event_noisy")

        EventTracker.logEvent("event_scan_result_click", "count", 3)
        EventTracker.logEvent("event_noisy")

        // single() fails unless exactly one event arrived, which shows the blacklisted one was
        // dropped; the count passed in as Int 3 is read back from the bundle as Long 3L.
        val event = firebase.loggedEvents.single()
        assertEquals("event_scan_result_click", event.first)
        assertEquals(3L, event.second.getLong("count"))
    }
}
