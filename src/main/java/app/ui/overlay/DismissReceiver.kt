package app.ui.overlay

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Closes the guide overlay when the system dialogs close (home or recents pressed). */
class DismissReceiver(private val overlay: GuideOverlay) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Every other action is ignored.
        if (intent.action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS) overlay.dismiss()
    }
}
