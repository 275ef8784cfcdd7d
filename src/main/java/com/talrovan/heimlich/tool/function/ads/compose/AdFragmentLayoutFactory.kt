/*
 * Creates a FrameLayout host for each Context it is given, and adds the stored ads fragment into
 * that host through the stored FragmentManager.
 */
package com.talrovan.heimlich.tool.function.ads.compose

import android.content.Context
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.talrovan.heimlich.tool.R

class AdFragmentLayoutFactory(
    private val fragmentManager: FragmentManager,
    private val adsFragment: Fragment,
) : (Context) -> FrameLayout {
    override fun invoke(ctx: Context): FrameLayout {
        val fl = FrameLayout(ctx).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT
            )
            id = R.id.ads_fragment_container
        }
        // The id must be set before this call because the transaction places the fragment by
        // container id. commitAllowingStateLoss does not throw if state has already been saved.
        fragmentManager.beginTransaction().add(
            fl.id, adsFragment
        ).commitAllowingStateLoss()
        return fl
    }
}
