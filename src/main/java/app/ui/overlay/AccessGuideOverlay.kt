package app.ui.overlay

import android.content.Context
import android.view.View

/**
 * The notification-access guide laid over the system settings: its button closes it and runs the
 * close callback, as the back key does when it is cancelable.
 */
class AccessGuideOverlay(context: Context) : GuideOverlay(context), View.OnClickListener {
    var onCancel: Runnable? = null

    // The names the access-guide screen uses.
    var onClose: Runnable? by this::onCancel
    var isShowing: Boolean by this::showing
    var isCancelable: Boolean by this::cancelable
    val contentView: View? get() = view
    val closeDialogsReceiver get() = receiver

    fun initView() = inflateView()

    override fun onClick(v: View) {
        dismiss()
        onCancel?.run()
    }
}
