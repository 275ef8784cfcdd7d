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
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    return home
}
