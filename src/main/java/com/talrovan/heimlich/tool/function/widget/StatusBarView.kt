/*
 * A view that measures its height as u_2.l0(context) and passes the parent's width measure spec
 * straight through as its width.
 */
package com.talrovan.heimlich.tool.function.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import coil.decode.u_2

class StatusBarView(
    context: Context?,
    attrs: AttributeSet?,
) : View(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = u_2.l0(context)
        val width = widthMeasureSpec
        setMeasuredDimension(width, height)
    }
}
