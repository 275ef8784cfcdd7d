package app.ui.overlay

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Closes the guide overlay when the system closes its dialogs (home or recents pressed). */
class DismissReceiver(private val overlay: GuideOverlay) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) = overlay.dismiss()
}
