/*
 * Shows the scanning page. Progress arrives from the ViewModel's scanProgress LiveData instead of
 * a local animator. onCreateView resolves the activity-scoped ViewModel. onViewCreated then themes
 * the Lottie animation, bar colour and icon from ViewModel resources and subscribes three handlers
 * for progress, result and finish. updateProgress writes one value to both the bar and the percent
 * label.
 */
package com.talrovan.heimlich.tool.function.clean

import android.animation.AnimatorSet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.base.BaseFragment
import app.databinding.CleanScanBinding

class MCLCleanScanFragment<VM : CleanViewModel>(private val viewModelClass: Class<CleanViewModel>? = null) : BaseFragment() {
    private val binding by lazy { CleanScanBinding.inflate(layoutInflater) }
    var viewModel: CleanViewModel? = null
    private val animatorSet by lazy { AnimatorSet() }

    fun updateProgress(progress: Int) {
        binding.progressView.setProgress(progress)
        // The value is shown unclamped, so 42 displays as "42%" and an out-of-range value appears
        // as given.
        binding.percentText.text = "${progress}%"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModelClass?.let {
            // The activity's store is shared, so this fragment sees the same scan state as its
            // host activity.
            val viewModelProvider = ViewModelProvider(requireActivity().viewModelStore , requireActivity().defaultViewModelProviderFactory , defaultViewModelCreationExtras)[it]
            this.viewModel = viewModelProvider
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.animationView.cancelAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MCLCleanActivity)?.let { it.trackScanProcessPageShow(it.getFunctionType().trackSource) }
        binding.titleText.setText(R.string.common_scan_process)
        // Any resource that comes back null leaves the layout's default animation, colour or icon
        // in place.
        viewModel?.animationRes()?.let {
            binding.animationView.setAnimation(it)
        }
        viewModel?.primColorRes()?.let {
            binding.progressView.setProgressPrimColor(resources.getColor(it, null))
        }
        viewModel?.iconRes()?.let {
            binding.iconView.setImageResource(it)
        }
        // The observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and a re-created view registers fresh ones without duplicates.
        viewModel?.scanProgress?.observe(viewLifecycleOwner, scanProgressHandler(this))
        viewModel?.scanResult?.observe(viewLifecycleOwner, scanResultHandler(this))
        viewModel?.scanFinished?.observe(viewLifecycleOwner, scanFinishedHandler(this))
    }
}
