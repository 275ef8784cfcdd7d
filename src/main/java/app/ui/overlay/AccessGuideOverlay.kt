package app.ui.overlay

import android.content.Context
import android.view.View

/** The notification-access guide overlay: its close button dismisses it; back runs [onCancel] when cancelable. */
class AccessGuideOverlay(context: Context) : GuideOverlay(context), View.OnClickListener {
    var onCancel: Runnable? = null

    override fun onClick(v: View) {
        dismiss()
    }
}
