package com.talrovan.heimlich.tool.function.base

import adsdk.AdLoadResult
import adsdk.ViewAdSource
import android.view.View
import com.zenralix.uniads.loader.d_2

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/** The loaded ad as a view source (native express), or null when the result holds none. */
fun AdLoadResult.toViewAdSource(): ViewAdSource? = (this as? d_2)?.a() as? ViewAdSource
