/*
 * Tests the event tracker's queue, upload, install report and periodic active report, one class
 * per case. start() resets MatrixServerStandIn and runs the app's init that follows the privacy
 * agreement. queued() reads the session's pending events, keeps those with code 0 and takes
 * #event_name from each JSON payload. upload() advances the session's 30 s timer and then waits on
 * its executor. uploaded() counts the events the server received under a given name.
 */
package com.talrovan.heimlich.tool.track

import analytics.EventTracker
import android.app.AlarmManager
import android.app.job.JobScheduler
import android.net.ConnectivityManager
import android.os.Looper
import app.analytics.upload.TrackerEvent
import app.analytics.upload.TrackerSession
import com.talrovan.heimlich.tool.MApp
import com.talrovan.heimlich.tool.function.track.FirebaseTracker
import com.talrovan.heimlich.tool.function.track.internal.ActiveReportAlarmReceiver
import com.zenralix.matrix.server.MatrixServerStandIn
import config.ConfigStore
import core.AppContext
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// One class per job: each runs in its own process, as the tracker keeps process-wide state.

private val session get() = FirebaseTracker.instance.value.tracker.sessionInfo

/** The app's start after the privacy agreement, with the backend stand-in as server. */
private fun start() {
    MatrixServerStandIn.reset()
    MatrixServerStandIn.start()
    MApp.initAfterPrivacyAgreed()
}

/**
 * loadPendingEvents can yield null when nothing is pending, and orEmpty turns that into an empty
 * list.
 */
private fun queued(): List<String> = TrackerSession.loadPendingEvents(session)?.b.orEmpty()
    .map { it as TrackerEvent }.filter { it.code == 0 }.map { JSONObject(String(it.data)).optString("#event_name") }

/** The session's 30 s timer runs the upload; waits for it. */
private fun upload() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
    // Waits on an empty task submitted after the timer fires, so the assertions run once the
    // executor has reached it.
    session.executor.submit {}.get()
}

private fun uploaded(name: String) = MatrixServerStandIn.trackerEvents.count { it.optString("#event_name") == name }

private fun network() = shadowOf(AppContext.getContext().getSystemService(ConnectivityManager::class.java))

private fun onlineInfo() = AppContext.getContext().getSystemService(ConnectivityManager::class.java).activeNetworkInfo

@RunWith(RobolectricTestRunner::class)
class TrackerQueueTest {
    @Test
    fun loggedEventIsQueuedUnlessBlackListed() {
        // The black list is written before start(), so it is already in place when the tracker
        // initializes.
        ConfigStore.get(AppContext.getContext()).getPreferences().edit().putStringSet("key_event_black_list", setOf("event_noisy")).apply()
        start()
        EventTracker.logEvent("event_scan_result_click")
        EventTracker.logEvent("event_noisy")
        assertTrue("event_scan_result_click" in queued())
        assertTrue("event_noisy" !in queued())
    }
}

@RunWith(RobolectricTestRunner::class)
class TrackerUploadTest {
    @Test
    fun queuedEventsUploadAndLeaveTheQueueButStayWhileOffline() {
        start()
        // The live network info is kept so it can be restored after the offline pass.
        val online = onlineInfo()
        network().setActiveNetworkInfo(null)
        EventTracker.logEvent("event_scan_result_click", "count", 3)
        upload()
        assertTrue("event_scan_result_click" in queued())
        // With no active network the upload keeps the event queued and sends the server nothing.
        assertEquals(0, MatrixServerStandIn.trackerEvents.size)

        network().setActiveNetworkInfo(online)
        upload()
        // After a successful upload the pending store is emptied completely, so the load returns
        // null rather than an empty list.
        assertNull(TrackerSession.loadPendingEvents(session))
        val event = MatrixServerStandIn.trackerEvents.single { it.optString("#event_name") == "event_scan_result_click" }
        // Name/value pairs passed to logEvent arrive under properties in the uploaded JSON.
        assertEquals(3, event.getJSONObject("properties").getInt("count"))
    }
}

@RunWith(RobolectricTestRunner::class)
class TrackerInstallTest {
    @Test
    fun installReportIsSentOnce() {
        start()
        upload()
        assertEquals(1, uploaded("ta_app_install"))
        // The next start reports the install again: the upload drops it.
        FirebaseTracker.instance.value.initialized.set(false)
        FirebaseTracker.start()
        upload()
        assertEquals(1, uploaded("ta_app_install"))
        assertNull(TrackerSession.loadPendingEvents(session))
    }
}

@RunWith(RobolectricTestRunner::class)
class ActiveReportTest {
    @Test
    fun alarmSendsActiveReport() {
        start()
        network().setActiveNetworkInfo(null)
        val context = AppContext.getContext()
        val jobs = context.getSystemService(JobScheduler::class.java).allPendingJobs.map { it.id }
        // start() must schedule both job ids; the jobs themselves are not run here.
        assertTrue(314159 in jobs && 314160 in jobs)
        // The alarm is found by the receiver its PendingIntent targets; single fails unless
        // exactly one matches.
        val alarm = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .single { shadowOf(it.operation!!).savedIntent.component?.className == ActiveReportAlarmReceiver::class.java.name }
        // Counted while offline so the new report stays in the queue instead of being uploaded.
        val reports = queued().count { it == "event_active" }

        // The last report was two hours ago (the interval is one hour).
        ConfigStore.get(context).getPreferences("lbe_bi_trackerimpl_pagename").edit()
            .putLong("tracker_latest_report_build_config_time", System.currentTimeMillis() - Duration.ofHours(2).toMillis()).apply()
        // Sending the PendingIntent delivers the broadcast, which runs once the main looper is
        // idled.
        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(reports + 1, queued().count { it == "event_active" })
    }
}
