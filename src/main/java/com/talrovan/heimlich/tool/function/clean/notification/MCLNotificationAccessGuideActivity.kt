/*
 * Shows a guide overlay from an activity that opens and closes without transition animations.
 * onCreate builds the overlay and attaches its content view to the overlay's window manager. It
 * then listens for the system close-dialogs broadcast, turns off focus and key handling on that
 * view and logs a show event. The overlay's isShowing flag is checked and set under a lock on the
 * overlay, so the view is not added twice, and any setup failure leaves the flag false.
 */
package com.talrovan.heimlich.tool.function.clean.notification

import android.content.IntentFilter
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import analytics.EventTracker
import app.dispatch.DispatchRunnable as CloseCallback
import app.ui.overlay.AccessGuideOverlay as OverlayWindow
import overlay.PreDrawListener
import app.tasks.MultiDispatchRunnable

@StabilityInferred(parameters = 0)
class MCLNotificationAccessGuideActivity: AppCompatActivity() {
    /**
     * Turns off the exit animation; it is called after super.finish so it applies to this close.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the activity appears with no enter animation.
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
        val alertWindow = OverlayWindow(this)

        alertWindow.onClose = CloseCallback(this, 22)

        synchronized(alertWindow) {
            if (!alertWindow.isShowing) {
                try {
                    alertWindow.initView()
                    // Default params fill the screen, anchor to the bottom and use a transparent
                    // pixel format; params already set on the overlay are kept.
                    if (alertWindow.layoutParams == null) {
                        val params = WindowManager.LayoutParams()
                        params.gravity = Gravity.BOTTOM
                        params.width = WindowManager.LayoutParams.MATCH_PARENT
                        params.height = WindowManager.LayoutParams.MATCH_PARENT
                        params.format = PixelFormat.TRANSPARENT
                        alertWindow.layoutParams = params
                    }
                    val contentView = alertWindow.contentView
                    alertWindow.windowManager.addView(contentView, alertWindow.layoutParams)
                    val onPreDraw = MultiDispatchRunnable(20, alertWindow, contentView)
                    if (contentView != null) {
                        contentView.viewTreeObserver.addOnPreDrawListener(PreDrawListener(contentView, onPreDraw))
                    }
                    alertWindow.isShowing = true
                    val filter = IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS")
                    alertWindow.context.registerReceiver(alertWindow.closeDialogsReceiver, filter)
                    contentView!!.setOnKeyListener(alertWindow)
                } catch (e: Exception) {
                    e.printStackTrace()
                    alertWindow.isShowing = false
                }
            }
        }

        // The guide can't be dismissed by key events
        alertWindow.isCancelable = false
        // Read again here because it may be null if initView failed; the key listener set during
        // setup is removed so the view no longer handles keys.
        val contentView = alertWindow.contentView
        if (contentView != null) {
            contentView.isFocusable = false
            contentView.isFocusableInTouchMode = false
            contentView.setOnKeyListener(null)
        }

        val map = mutableMapOf<String, String>()
        map["authority"] = "notification_manage"
        EventTracker.logEvent("event_authority_dialog_show", map)
    }
}
