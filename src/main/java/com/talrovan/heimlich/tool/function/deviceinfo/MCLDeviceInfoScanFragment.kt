/*
 * Plays a two-second progress animation for the device info scan and then swaps in the result
 * fragment. Each animation frame goes to updateProgress, which updates the bar and the percent
 * text. At 100 it either shows a standalone ad behind a loading dialog or goes straight to the
 * result. The activity-scoped view model's loading LiveData pauses and resumes the animation, and
 * its initialized flag must be false for the switch to happen.
 */
package com.talrovan.heimlich.tool.function.deviceinfo

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.ads.AdsLoaderControl
import com.talrovan.heimlich.tool.function.ads.PageAdUtils
import com.talrovan.heimlich.tool.function.base.BaseFragment
import com.talrovan.heimlich.tool.function.base.FunctionType
import com.talrovan.heimlich.tool.function.base.BaseTaskActivity as MCLBaseTaskActivity
import com.talrovan.heimlich.tool.function.dialog.LoadingDialog
import app.databinding.MclDeviceInfoScanBinding

class MCLDeviceInfoScanFragment : BaseFragment() {
    /**
     * Inflated lazily on first access, which is normally onCreateView, and the same binding is
     * reused afterwards.
     */
    private val binding: MclDeviceInfoScanBinding by lazy { MclDeviceInfoScanBinding.inflate(layoutInflater) }
    private val viewModel: DeviceInfoViewModel by activityViewModels()

    private val duration = 2000L
    /**
     * Runs from 0 to 100, so each animated value is the percent shown directly.
     */
    private val progressAnimator = ValueAnimator.ofInt(0, 100)

    fun updateProgress(valueAnimator: ValueAnimator) {
        val value = valueAnimator.animatedValue as Int
        binding.progressBar.setProgress(value)
        binding.percentText.text = "$value%"
        // Uses >= so the final frame value of 100 triggers the switch.
        if (value >= 100) {
            if (!viewModel.initialized) {
                activity?.let { mHostActivity ->
                    val scanStandalone = "main_device_info_scan_standalone"
                    // A host that is not a task activity counts as not fromRecall, so it skips the
                    // ad path.
                    val fromRecall = if (mHostActivity is MCLBaseTaskActivity) mHostActivity.fromRecall else false
                    // Show a standalone ad before the result page when allowed
                    if (PageAdUtils.isPageAdAllowed(mHostActivity, scanStandalone) && fromRecall) {
                        LoadingDialog(mHostActivity).apply {
                            showDialog()
                            // The result fragment replaces this one only after the ad flow calls
                            // back, and the dialog is dismissed then.
                            AdsLoaderControl.loadStandaloneAdsAndShow(AdsLoaderControl.instance, mHostActivity, scanStandalone) {
                                viewModel.initialized = false
                                showResultFragment()
                                dismissSafely()
                            }
                        }
                    } else {
                        viewModel.initialized = false
                        showResultFragment()
                    }
                }
            }
        }
    }

    fun showResultFragment() {
        try {
            val fragmentManager = parentFragmentManager
            // Skips the commit when the manager is destroyed or has saved state, or this fragment
            // is not attached, and any exception is ignored.
            if (!fragmentManager.isDestroyed && !fragmentManager.isStateSaved && isAdded && !isDetached) {
                fragmentManager.commit(allowStateLoss = true) {
                    setReorderingAllowed(true)
                    replace<MCLDeviceInfoResultFragment>(R.id.fragment_container)
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MCLDeviceInfoActivity)?.trackScanProcessPageShow(FunctionType.DEVICE_INFO.trackSource)

        progressAnimator.apply {
            this.duration = this@MCLDeviceInfoScanFragment.duration
            addUpdateListener { updateProgress(it) }
            start()
        }

        // True resumes and false pauses the animator, while null leaves it running as it is.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (it == true) {
                progressAnimator.resume()
            }
            if (it == false) {
                progressAnimator.pause()
            }
        }
    }
}
