/*
 * Defers work on a FrameLayout by posting a z_2 task, built from the view, 400L and 3, to the
 * view's UI queue.
 */
package com.talrovan.heimlich.tool.function.ads.compose

import android.widget.FrameLayout
import com.applovin.exoplayer2.b.z_2

object AdFragmentLayoutUpdate : (FrameLayout) -> Unit {
    override fun invoke(view: FrameLayout) {
        view.post(z_2(view, 400L, 3))
    }
}
