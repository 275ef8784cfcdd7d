package app.ui.animation

import android.animation.ValueAnimator
import com.talrovan.heimlich.tool.function.clean.notification.setting.NotificationSettingViewModel
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Feeds the settings scan progress to the view model and resumes the waiting scan at 100. */
class ScanProgressListener(
    private val viewModel: NotificationSettingViewModel,
    private val continuation: CancellableContinuation<Unit>
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce ints; any other value type fails this cast.
        val value = animation.animatedValue as Int
        viewModel.progress.intValue = value
        // isActive stops a second resume: updates at 100 or above can repeat, and resuming twice
        // throws.
        if (value >= 100 && continuation.isActive) continuation.resume(Unit)
    }
}
