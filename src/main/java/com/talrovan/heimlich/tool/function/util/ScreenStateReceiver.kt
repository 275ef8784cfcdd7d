/*
 * Turns the screen on and off broadcasts into a single boolean callback for whoever registers the
 * receiver.
 */
package com.talrovan.heimlich.tool.function.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Reports SCREEN_ON as true and SCREEN_OFF as false. */
class ScreenStateReceiver(private val onChange: (Boolean) -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Any other action, or a null one, matches no branch and does nothing.
        when (intent.action) {
            Intent.ACTION_SCREEN_ON -> onChange(true)
            Intent.ACTION_SCREEN_OFF -> onChange(false)
        }
    }
}
