package com.talrovan.heimlich.tool

import android.os.Looper
import com.talrovan.heimlich.tool.function.main.MCLMainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import java.util.concurrent.TimeUnit

/** Opens the home screen; its endless Lottie would keep an unpaused choreographer busy forever. */
fun launchHome(): MCLMainActivity {
    // Paused before the activity is built; otherwise the endless animation keeps posting frames
    // and idling never ends.
    ShadowChoreographer.setPaused(true)
    val home = Robolectric.buildActivity(MCLMainActivity::class.java).setup().get()
    // Runs 200 ms of looper time so posted fragment commits can happen.
    idleHome()
    return home
}

/** Lets the home's looper run by time: a pending frame holds back posted work (fragment commits) until it draws. */
fun idleHome(ms: Long = 200) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Idles the main looper while the app's background work runs on the real clock, until the condition holds (10 s at most). */
fun waitFor(condition: () -> Boolean) {
    // Ten seconds on the real clock, because the background work doesn't follow the looper's fake
    // time.
    val end = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }
    // The condition is checked once more, so a timeout fails here.
    assertTrue(condition())
}
