/*
 * Inflates the guide's last page and hands each of its two taps to GuideDisplayClickListener, told
 * apart by index 0 for skip and 1 for boost; closeGuide removes this fragment from the manager
 * that holds it.
 */
package com.talrovan.heimlich.tool.function.splash.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.talrovan.heimlich.tool.R

/** New-user guide, last page: RAM booster (opens junk cleaning) or skip; either closes the guide. */
class MCLNoobGuideDisplayFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_noob_guide_display, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.tv_skip).setOnClickListener(GuideDisplayClickListener(this, 0))
        view.findViewById<View>(R.id.tv_boost).setOnClickListener(GuideDisplayClickListener(this, 1))
    }

    fun closeGuide() {
        // commitAllowingStateLoss lets the removal run even after the host has saved its state, in
        // which case the removal can be lost if that state is restored.
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}
