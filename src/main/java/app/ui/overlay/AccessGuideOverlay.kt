package app.ui.overlay

import android.content.Context
import android.view.View
import callbacks.CallbackOwner

/**
 * The notification-access guide overlay: its close button dismisses it and runs the close callback;
 * back does the same when cancelable.
 */
class AccessGuideOverlay(context: Context) : GuideOverlay(context), View.OnClickListener, CallbackOwner {
    /**
     * Run after the overlay is dismissed; onClose reads and writes this same property.
     */
    var onCancel: Runnable? = null

    // The names the access-guide screen uses.
    var onClose: Runnable? by this::onCancel
    /**
     * JvmName keeps the Java setter name setIsShowing for Java callers.
     */
    @set:JvmName("setIsShowing")
    var isShowing: Boolean by this::showing
    @set:JvmName("setIsCancelable")
    var isCancelable: Boolean by this::cancelable
    val contentView: View? get() = view
    val closeDialogsReceiver get() = receiver

    fun initView() = inflateView()

    /**
     * Dismiss comes first, so the callback runs with the overlay already closed.
     */
    override fun onClick(v: View) {
        dismiss()
        onCancel?.run()
    }
}
