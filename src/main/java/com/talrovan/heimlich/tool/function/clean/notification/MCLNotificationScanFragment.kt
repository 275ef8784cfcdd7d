/*
 * Shows a scan screen that pushes a 0-to-100 progress value into the shared notification-clean
 * view model over two seconds while a loading animation plays. Both view models belong to the host
 * activity, so the progress and loaded settings are shared with other screens of that activity.
 * onViewCreated starts the animator and the settings load, and onDestroy stops both animations.
 */
package com.talrovan.heimlich.tool.function.clean.notification

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.talrovan.heimlich.tool.MApp
import com.talrovan.heimlich.tool.function.base.BaseFragment
import com.talrovan.heimlich.tool.function.clean.notification.setting.NotificationSettingViewModel
import kotlinx.coroutines.launch
import app.databinding.LoadingDialogBinding
import com.talrovan.heimlich.tool.function.clean.notification.viewmodel.NotificationCleanViewModel

@StabilityInferred(parameters = 0)
class MCLNotificationScanFragment : BaseFragment() {

  /**
   * Inflated once on first access, so onCreateView returns the same view whenever it is called.
   */
  internal val binding: LoadingDialogBinding by lazy {
    LoadingDialogBinding.inflate(layoutInflater)
  }

  private val scanViewModel: NotificationCleanViewModel by activityViewModels()

  private val settingViewModel: NotificationSettingViewModel by activityViewModels()

  private val animationDuration = 2000L

  private var progressAnimator: ValueAnimator? = null

  private var progress: Int = 0

  private fun startProgressAnimation() {
    // Counts from the current progress (0 at first) to 100, sending each frame's integer to
    // update; a frame at the halfway point sends about 50.
    progressAnimator = ValueAnimator.ofInt(progress, 100).apply {
      duration = animationDuration
      addUpdateListener { valueAnimator ->
        scanViewModel.update(valueAnimator.animatedValue as Int)
      }
    }
    binding.animationView.playAnimation()
    progressAnimator?.start()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    return binding.rootView
  }

  override fun onDestroy() {
    progressAnimator?.apply {
      // Listeners are removed first, so the view model receives no further updates after the
      // fragment is destroyed.
      removeAllUpdateListeners()
      cancel()
      progressAnimator = null
    }
    binding.animationView.cancelAnimation()
    super.onDestroy()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    (activity as? MCLNotificationCleanActivity)?.setBackEnabled(false)
    startProgressAnimation()
    // Load the notification settings in the background while the scan animation runs
    activity?.lifecycleScope?.launch {
      // Runs in the activity's scope, so loading continues even if this fragment is destroyed
      // first.
      settingViewModel.loadSettings(MApp.instance)
    }
  }
}
