package overlay

import android.view.View
import android.view.ViewTreeObserver

/** Runs the action once, at the view's first pre-draw. */
class PreDrawListener(private val view: View, private val action: Runnable) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // Removed before the action runs, so it fires once even if the action triggers another
        // draw pass.
        view.viewTreeObserver.removeOnPreDrawListener(this)
        action.run()
        return true
    }
}
