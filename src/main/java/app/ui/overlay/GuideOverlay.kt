/*
 * Base for a guide overlay that is added through the WindowManager and inflated with a
 * theme-wrapped inflater. The view, layout params and showing flag are shared state. inflateView
 * builds the view once, dismiss unregisters the receiver and removes the view only while showing,
 * and onKey turns a back-key release into dismissal when cancelable is set.
 */
package app.ui.overlay

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import property.FloatTypeKey
import com.talrovan.heimlich.tool.R

abstract class GuideOverlay(context: Context) : View.OnKeyListener {

    protected var view: View? = null
    var layoutParams: WindowManager.LayoutParams? = null

    /**
     * Unregistered in dismiss. If it was never registered, that call throws, and the catch only
     * prints the error.
     */
    protected val receiver = DismissReceiver(this)
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val layoutInflater = LayoutInflater.from(ContextThemeWrapper(context, R.style.AppGuideTheme))
    private val displayMetrics = context.resources.displayMetrics

    var cancelable = false
    var showing = false

    val context: Context = context

    fun inflateView() {
        if (view == null) {
            // This requires the instance to be an AccessGuideOverlay, and any other subclass
            // throws ClassCastException. That overlay also receives clicks on the inflated child.
            val guide = this as AccessGuideOverlay
            val inflated: View = layoutInflater.inflate(2131492901, null)
            inflated.findViewById<View>(2131362289).setOnClickListener(guide)
            view = inflated
        }
    }

    fun dismiss() {
        if (showing) {
            try {
                // Cleared before the calls that can throw, so after a failure a later dismiss does
                // nothing.
                showing = false
                context.unregisterReceiver(receiver)
                windowManager.removeView(view)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    // Back key released while cancelable: dismiss and run the cancel callback.
    final override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode != 4 || event.action != 1 || !cancelable) {
            false
        } else {
            // The same cast requirement as in inflateView applies. The cancel callback runs only
            // after dismissal, and only if it is set.
            val guide = this as AccessGuideOverlay
            guide.dismiss()
            guide.onCancel?.run()
            dismiss()
            true
        }
    }

    companion object {
        const val FLAG_NONE = 0

        init {
            FloatTypeKey(Float::class.java, 4)
            FloatTypeKey(Float::class.java, 5)
        }
    }
}
