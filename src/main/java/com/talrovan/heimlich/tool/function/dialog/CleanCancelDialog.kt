/*
 * Back-intercept dialog that asks whether to cancel cleaning. onCreate reads the launch flags from
 * the fragment arguments and logs a show event with them. setupViews sets the title and button
 * texts and sends both buttons to CleanCancelClickListener, with index 0 for confirm and 1 for
 * cancel. logEvent attaches the same three flags to every event name it is given.
 */
package com.talrovan.heimlich.tool.function.dialog

import com.talrovan.heimlich.tool.R
import android.app.Dialog
import android.os.Bundle
import com.talrovan.heimlich.tool.function.base.BaseBindingDialog
import com.talrovan.heimlich.tool.function.base.BaseViewModel
import app.databinding.LottieCardBaseBinding
import analytics.EventTracker

class CleanCancelDialog : BaseBindingDialog<BaseViewModel, LottieCardBaseBinding>() {

    /**
     * These keep their defaults (false, false, empty) when the dialog is launched without
     * arguments.
     */
    var fromRecall: Boolean = false
    var fromRecommend: Boolean = false
    var source: String = ""

    override fun getLayoutId(): Int {
        return R.layout.dialog_back_intercept
    }

    override fun prepareViewModel() {

    }

    override fun setupDialog(dialog: Dialog) {
        // Only outside touches are blocked here, so back presses can still cancel this dialog.
        dialog.setCanceledOnTouchOutside(false)
    }

    override fun setupViews() {
        binding.title.setText(R.string.clean_cancel_title)
        binding.buttonConfirm.setText(R.string.clean_cancel_confirm)
        binding.buttonConfirm.setOnClickListener(CleanCancelClickListener(this, 0))
        binding.buttonCancel.setOnClickListener(CleanCancelClickListener(this, 1))
    }

    /**
     * fromRecommend is reported under the key from_finish, not from_recommend.
     */
    fun logEvent(eventName: String) {
        val map = mapOf(
            "source" to source,
            "from_recall" to fromRecall,
            "from_finish" to fromRecommend
        )
        EventTracker.logEvent(eventName, map)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments no show event is logged and the flags stay at their defaults.
        arguments?.let {
            fromRecall = it.getBoolean("key_is_from_recall", false)
            fromRecommend = it.getBoolean("key_is_from_recommend", false)
            source = it.getString("key_source", "")
            logEvent("event_clean_cancel_dialog_show")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The restore marker is written before super saves the fragment's own state.
        outState.putBoolean("key_activity_is_from_restore", true)
        super.onSaveInstanceState(outState)
    }
}
