/*
 * Shows the cleaning-in-progress page. A progress bar is driven from 0 to 99 over three seconds by
 * a locally owned AnimatorSet. onCreateView must resolve the ViewModel before onViewCreated reads
 * it. When no class is given, viewModel stays null and the banner step is skipped. The set carries
 * a CleanAnimatorListener built from this fragment and 0, which receives the animation's lifecycle
 * callbacks. onDestroy cancels both the set and the Lottie view.
 */
package com.talrovan.heimlich.tool.function.clean

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import coil.decode.u_2
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.ads.PageAdUtils
import com.talrovan.heimlich.tool.function.base.BaseFragment
import app.databinding.CleanProcessingBinding
import analytics.EventTracker
import com.talrovan.heimlich.tool.function.clean.AnimatorActionListener as CleanAnimatorListener

class MCLCleanCleanFragment<VM : CleanViewModel>(private val viewModelClass: Class<CleanViewModel>? = null) : BaseFragment() {
    val binding by lazy { CleanProcessingBinding.inflate(layoutInflater) }
    var viewModel: CleanViewModel? = null
    private val animatorSet by lazy { AnimatorSet() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModelClass?.let {
            // The activity's ViewModelStore is used, so this fragment gets the same CleanViewModel
            // instance as its host activity rather than one scoped to the fragment.
            val viewModel = ViewModelProvider(requireActivity().viewModelStore , requireActivity().defaultViewModelProviderFactory , defaultViewModelCreationExtras)[it]
            this.viewModel = viewModel
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.lottieView.cancelAnimation()
        // Cancelling a running AnimatorSet also delivers cancel and end callbacks to its
        // listeners, so the CleanAnimatorListener can still run during destroy.
        animatorSet.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MCLCleanActivity)?.let { cleanActivity ->
            val params = HashMap<String, Any?>()
            params["source"] = cleanActivity.getFunctionType().trackSource
            params["from_recall"] = cleanActivity.fromRecall
            params["from_finish"] = cleanActivity.fromFinish
            // This page always reports false here.
            params["is_ad_cache"] = false
            EventTracker.logEvent("event_processing_page_show", params)
        }
        // Banner is shown only when the page placement is allowed
        viewModel?.functionType?.adConfig?.cleanBanner?.let { placement ->
            val placementKey = "main_$placement"
            val cleanActivity = activity as? MCLCleanActivity
            // The banner needs a MCLCleanActivity host and a configured placement, and PageAdUtils
            // must allow the prefixed key.
            if (cleanActivity != null && PageAdUtils.isPageAdAllowed(cleanActivity, placementKey)) {
                u_2.r0(cleanActivity, binding.adBannerLayout, placementKey, showBannerAdsCallback(this))
            }
        }
        binding.statusText.setText(R.string.file_processing)
        // The values run from 0 to 99 in 3000 ms, so this animator alone never shows a full bar.
        val progressAnimator = ValueAnimator.ofInt(0, 99).apply {
            duration = 3000L
            addUpdateListener {
                val progress = it.animatedValue as Int
                binding.progressView.setProgress(progress)
            }
        }
        // The listener is attached before start() so it receives the start and end callbacks of
        // this run.
        animatorSet.addListener(CleanAnimatorListener(this, 0))
        animatorSet.playSequentially(progressAnimator)
        animatorSet.start()
    }
}
