package com.talrovan.heimlich.tool

import android.os.Looper
import com.talrovan.heimlich.tool.function.main.MCLMainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Opens the home screen; its endless Lottie would keep an unpaused choreographer busy forever. */
fun launchHome(): MCLMainActivity {
    ShadowChoreographer.setPaused(true)
    val home = Robolectric.buildActivity(MCLMainActivity::class.java).setup().get()
    idleHome()
    return home
}

/** Lets the home's looper run by time: a pending frame holds back posted work (fragment commits) until it draws. */
fun idleHome(ms: Long = 200) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
