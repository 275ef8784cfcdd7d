/*
 * When an animation ends, sets the image view to a transparent drawable and then runs the
 * callback, in that order.
 */
package app.ui.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.ImageView
import kotlin.jvm.internal.Lambda
import com.talrovan.heimlich.tool.R

class ImageSwapAnimationListener(
    private val imageView: Any,
    private val callback: Lambda<*>,
) : AnimatorListenerAdapter() {
    /**
     * The view and the callback are stored loosely typed and cast on each end. A wrong type throws
     * ClassCastException at that point.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        (imageView as ImageView).setImageResource(R.drawable.animation_transparent)
        (callback as () -> Unit).invoke()
    }
}
