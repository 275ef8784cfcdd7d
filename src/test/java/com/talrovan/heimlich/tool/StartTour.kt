/*
 * Walks the first-launch path step by step and dumps each screen through show, which prints the
 * visible texts and renders the decor view to a PNG file. texts reads plain TextViews and, for
 * Compose roots, their semantics texts. It skips any view that is not visible, along with its
 * children.
 */
package com.talrovan.heimlich.tool

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.talrovan.heimlich.tool.function.splash.MCLSplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The README's start command: launches the app as a first-time user, agrees on the privacy page and
 * reaches the home screen, printing each screen's texts and writing a PNG of it under target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTour {
    @Test
    fun tour() {
        val splash = Robolectric.buildActivity(MCLSplashActivity::class.java).setup().get()
        show("1-privacy", splash)
        splash.findViewById<View>(R.id.btn_agree).performClick()
        // A short 300 ms idle captures the splash after agreeing but before its 5 s flow moves on.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        show("2-splash", splash)
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        val next = shadowOf(splash).nextStartedActivity
        // The home's endless Lottie would keep an unpaused choreographer busy forever (see HomeLaunch.kt).
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        // Builds whatever activity the splash asked for from the started intent, so the home gets
        // the same extras.
        val home = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
            .setup().get()
        idleHome(1000)
        show("3-home", home)
    }

    private fun show(name: String, activity: Activity) {
        val root = activity.window.decorView
        println("== $name: ${activity.javaClass.simpleName}")
        texts(root).forEach { println("   $it") }
        // Sizes are kept at 1 or more because createBitmap rejects a width or height of 0, as a
        // root that has not been laid out would have.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Creates target/screens if needed; an existing file with the same name is overwritten.
        val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   -> ${file.path}")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // Compose roots are tested before ViewGroup, so their text comes from semantics instead of
        // from walking child views.
        view is ViewRootForTest -> semanticsTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A node's own texts come before those of its children.
     */
    private fun semanticsTexts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            node.children.flatMap { semanticsTexts(it) }
}
