/*
 * Handles touches on the remove-junk button. Press shows the selected look and the circle
 * animation. Release clears the selection and opens the garbage-clean function. Cancel only clears
 * the selection. The circle visibility flag is shared with CircleLottieVisibilityUpdater, which
 * hides it again.
 */
package com.talrovan.heimlich.tool.function.main

import android.content.Context
import android.view.MotionEvent
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import com.talrovan.heimlich.tool.function.base.FunctionType
import com.talrovan.heimlich.tool.function.main.utils.FunctionLauncher
import com.talrovan.heimlich.tool.function.util.AppUtils

private class RemoveJunkTouchLambda(
    private val selected: MutableState<Boolean>,
    private val context: Context,
    private val vm: FunctionListViewModel,
    private val circleLottieVisible: MutableState<Boolean>,
) : Function1<MotionEvent, Boolean> {
    override fun invoke(motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            // Press turns on both the selected state and the circle animation.
            MotionEvent.ACTION_DOWN -> {
                selected.value = true
                circleLottieVisible.value = true
            }
            // Release triggers navigation, so a press followed by a cancel never launches
            // anything.
            MotionEvent.ACTION_UP -> {
                selected.value = false
                val context = context
                // FunctionLauncher needs a FragmentActivity, and any other Context takes the toast
                // path.
                if (context is FragmentActivity) {
                    FunctionLauncher.jumpToFunction(
                        context,
                        FunctionType.GARBAGE_CLEAN,
                        "home",
                        112
                    )
                } else {
                    // Shows a toast instead of navigating, and the selection is still cleared.
                    AppUtils.toast(context, "error")
                }
            }
            // Cancel leaves circleLottieVisible as it is.
            MotionEvent.ACTION_CANCEL -> {
                selected.value = false
            }
        }
        // Returns true for every action, including moves, so the event is always consumed.
        return true
    }
}
