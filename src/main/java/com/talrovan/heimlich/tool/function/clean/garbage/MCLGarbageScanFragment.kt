/*
 * Shows the junk scan step. It shares the activity's GarbageViewModel, animates the shown size
 * from the last value to each new garbageSize over 500 ms, and moves the activity on once
 * scanFinished turns true.
 */
package com.talrovan.heimlich.tool.function.clean.garbage

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.talrovan.heimlich.tool.function.base.BaseFragment
import com.talrovan.heimlich.tool.function.clean.MCLCleanActivity
import databinding.GarbageScanBinding

/** The junk scan step: counts the found size up while the scanners run. */
class MCLGarbageScanFragment : BaseFragment() {
    /**
     * Inflated once, on the first access in onCreateView.
     */
    val binding by lazy { GarbageScanBinding.inflate(layoutInflater) }
    private val viewModel: GarbageViewModel by activityViewModels()
    /**
     * Where the next animation starts, so each run continues from the previous target.
     */
    private var shownSize = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MCLCleanActivity)?.let { it.trackScanProcessPageShow(it.getFunctionType().trackSource) }
        viewModel.garbageSize.observe(viewLifecycleOwner) { size ->
            val target = size.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
            ValueAnimator.ofInt(shownSize, target).apply {
                duration = 500L
                addUpdateListener(GarbageScanSizeListener(false, this@MCLGarbageScanFragment))
            }.start()
            // Updated at once, not when the animation ends, so a value arriving mid-animation
            // starts from the previous target.
            shownSize = target
        }
        // From STEP_SCAN, next() shows the found-items page.
        viewModel.scanFinished.observe(viewLifecycleOwner) { finished ->
            if (finished) (activity as? MCLCleanActivity)?.presenter?.next()
        }
    }
}
