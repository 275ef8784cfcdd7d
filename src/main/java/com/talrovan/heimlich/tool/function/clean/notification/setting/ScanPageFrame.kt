/*
 * Acts as a (Context) -> FrameLayout view factory that hosts the loading-dialog binding's root
 * view.
 */
package com.talrovan.heimlich.tool.function.clean.notification.setting

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import app.databinding.LoadingDialogBinding

internal class ScanPageFrame(private val context: Context, private val binding: LoadingDialogBinding):
    Function1<Context, FrameLayout> {
    override fun invoke(parentContext: Context): FrameLayout {
        // The frame uses the stored context, not the parentContext argument.
        return FrameLayout(context).apply {
            binding.rootView.let { rootView ->
                // The root may still be attached to a previous frame
                (rootView.parent as? ViewGroup)?.removeView(rootView)
                // addView throws if the child already has a parent, so the detach above lets
                // repeated calls move the same root view into each new frame.
                addView(rootView)
            }
        }
    }
}
