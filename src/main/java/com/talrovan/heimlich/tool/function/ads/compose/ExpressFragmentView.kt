package com.talrovan.heimlich.tool.function.ads.compose

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Hosts a banner ad fragment inside Compose. */
class ExpressFragmentView(context: Context) : FrameLayout(context) {
    lateinit var fragmentManager: FragmentManager

    init {
        id = View.generateViewId()
    }

    fun setFragment(fragment: Fragment) {
        fragmentManager.beginTransaction().add(id, fragment).commitAllowingStateLoss()
    }
}
