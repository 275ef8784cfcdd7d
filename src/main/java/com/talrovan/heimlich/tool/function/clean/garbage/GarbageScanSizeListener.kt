/*
 * Turns each animated byte count into a number and a unit, and shows them in the scan fragment's
 * size and unit labels.
 */
package com.talrovan.heimlich.tool.function.clean.garbage

import android.animation.ValueAnimator
import android.text.TextUtils
import com.talrovan.heimlich.tool.function.util.AppUtils

class GarbageScanSizeListener(private val roundToKb: Boolean, private val scanFragment : MCLGarbageScanFragment) : ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        // Without roundToKb, values under 1000 are formatted as 0, so the display does not show
        // small byte counts.
        val sizeParts = AppUtils.formatSizeDecimalParts((if (!roundToKb && value < 1000) {
            //至少显示kb
            0
        } else value).toLong(), false)
        // Without roundToKb, a unit that comes back as B is shown as KB instead.
        val sizeParts1 = if (TextUtils.equals(sizeParts[1], "B") && !roundToKb) "KB" else sizeParts[1]
        scanFragment.binding.tvScanSize.text = sizeParts[0]
        scanFragment.binding.tvScanUnit.text = sizeParts1
    }
}
