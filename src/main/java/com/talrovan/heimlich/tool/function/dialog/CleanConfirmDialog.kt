/*
 * Back-intercept dialog built on the same layout as CleanCancelDialog, with a native ad slot
 * added. setupViews routes the two buttons to CleanDialogClickListener by index, 0 for confirm and
 * 1 for cancel. When the host context is an Activity and PageAdUtils allows the placement, it also
 * requests a native ad and puts the returned view into adBannerLayout. onCreate reads the launch
 * flags, logs a show event and turns off cancelling.
 */
package com.talrovan.heimlich.tool.function.dialog

import com.talrovan.heimlich.tool.R
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import adsdk.ViewAdSource
import coil.decode.u_2
import com.talrovan.heimlich.tool.function.ads.NativeStyle
import com.talrovan.heimlich.tool.function.ads.PageAdUtils
import com.talrovan.heimlich.tool.function.base.BaseBindingDialog
import com.talrovan.heimlich.tool.function.base.BaseViewModel
import app.databinding.LottieCardBaseBinding
import analytics.EventTracker
import com.talrovan.heimlich.tool.function.ads.AdsLoaderControl

class CleanConfirmDialog : BaseBindingDialog<BaseViewModel, LottieCardBaseBinding>() {

    var fromRecall: Boolean = false
    var fromRecommend: Boolean = false
    var source: String = ""
    /**
     * Caller-assigned callbacks, null by default.
     */
    @JvmField
    var onConfirm: (() -> Unit)? = null
    @JvmField
    var onCancel: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_back_intercept
    }

    override fun prepareViewModel() {

    }

    override fun setupDialog(dialog: Dialog) {
        dialog.setCanceledOnTouchOutside(false)
    }

    override fun setupViews() {
        binding.buttonConfirm.setOnClickListener(CleanDialogClickListener(this, 0))
        binding.buttonCancel.setOnClickListener(CleanDialogClickListener(this, 1))
        // If the fragment has no context, or its context is not an Activity, the whole ad block is
        // skipped and adBannerLayout is left untouched.
        val act = context as? Activity
        if (act != null) {
            // The placement key checked here must match the one passed to loadNativeAd below.
            if (PageAdUtils.isPageAdAllowed(act, "main_quit_function_native_express")) {
                u_2.K0(binding.adBannerLayout)
                AdsLoaderControl.instance.loadNativeAd(
                    act,
                    "main_quit_function_native_express",
                    NativeStyle.CUSTOM_WHITE_BIG,
                    { result ->
                        val adView = ((result as com.zenralix.uniads.loader.d_2?)?.a() as ViewAdSource?)?.getView()
                        // adView is null when the result is null, its source is null, or the
                        // source has no view. Only a non-null view is added to the banner layout.
                        if (adView != null) {
                            binding.adBannerLayout.addView(
                                ((result as com.zenralix.uniads.loader.d_2).a() as ViewAdSource).getView()
                            )
                            u_2.E0(binding.adLottie)
                        } else {
                            u_2.E0(binding.adBannerLayout)
                        }
                    }
                )
            } else {
                // When the placement is not allowed no ad is requested, and only adBannerLayout is
                // passed to u_2.E0.
                u_2.E0(binding.adBannerLayout)
            }
        }
    }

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
        arguments?.let {
            fromRecall = it.getBoolean("key_is_from_recall", false)
            fromRecommend = it.getBoolean("key_is_from_recommend", false)
            source = it.getString("key_source", "")
            // The show event is logged only when arguments are present, as in CleanCancelDialog.
            logEvent("event_clean_cancel_dialog_show")
        }
        // Set after super.onCreate. Together with setupDialog, neither a back press nor an outside
        // touch can close this dialog.
        isCancelable = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("key_activity_is_from_restore", true)
        super.onSaveInstanceState(outState)
    }
}
