/*
 * Intercept dialog that promotes one feature and offers an exit. The title and confirm label come
 * from recommendFun. The confirm and cancel buttons each get a QuitDialogClickListener with index
 * 0 or 1. A native ad fills adBannerLayout when the placement is allowed and returns a view;
 * otherwise the ad area and divider are hidden. A show event is logged on creation.
 */
package com.talrovan.heimlich.tool.function.base

import analytics.EventTracker
import android.app.Dialog
import android.os.Bundle
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.ads.AdsLoaderControl
import com.talrovan.heimlich.tool.function.ads.NativeStyle
import com.talrovan.heimlich.tool.function.ads.PageAdUtils
import com.talrovan.heimlich.tool.function.clean.CleanupHelper
import app.databinding.LottieCardBaseBinding
import adsdk.AdLoadResult
import java.util.Locale

class MCLBackAppInterceptDialog : BaseBindingDialog<BaseViewModel, LottieCardBaseBinding>() {

    // Feature promoted by the confirm button: garbage clean until it has been done, then a random other one
    @JvmField
    val recommendFun = if (!CleanupHelper.isJunkCleaned()) {
        Triple(FunctionType.GARBAGE_CLEAN, R.string.common_garbage_clean, R.string.common_instant_clean)
    } else {
        // Shuffling 0..2 and taking the first element is a uniform pick of three. It is fixed once
        // per instance at construction.
        val arr = (0..2).toList().shuffled()
        when (arr[0]) {
            0 -> Triple(FunctionType.APP_USAGE, R.string.common_memory_clean, R.string.common_clean)
            1 -> Triple(FunctionType.FLOW_MONITOR, R.string.common_wifi_boost, R.string.common_clean)
            else -> Triple(FunctionType.DEVICE_INFO, R.string.common_device_info, R.string.common_clean)
        }
    }

    override fun getLayoutId() = R.layout.dialog_back_intercept

    override fun prepareViewModel() = Unit

    override fun setupDialog(dialog: Dialog) {
        // Outside touches never close it; only the buttons or other dismiss paths do.
        dialog.setCanceledOnTouchOutside(false)
    }

    override fun setupViews() {
        val rs = resources
        binding.titleText.text = rs.getString(recommendFun.second)
        // Labels are upper-cased with the device's default locale.
        binding.confirmButton.text = rs.getString(recommendFun.third).uppercase(Locale.getDefault())
        binding.cancelButton.text = rs.getString(R.string.exit).uppercase(Locale.getDefault())
        binding.confirmButton.setOnClickListener(QuitDialogClickListener(this, 0))
        binding.cancelButton.setOnClickListener(QuitDialogClickListener(this, 1))

        // A null activity and a disallowed placement both take this branch, hiding the ad slot
        // without loading.
        if (activity?.let { PageAdUtils.isPageAdAllowed(it, "main_quit_dialog_native_express") } != true) {
            binding.adBannerLayout.gone()
            binding.dividerAd.gone()
        } else {
            AdsLoaderControl.instance.loadNativeAd(
                requireActivity(),
                "main_quit_dialog_native_express",
                NativeStyle.CUSTOM_WHITE_BIG
            ) { result ->
                result as AdLoadResult?
                val adView = result?.toViewAdSource()?.getView()
                // With a view, the ad is added and the lottie placeholders are hidden; a null
                // result or missing view hides the whole ad area instead.
                if (adView != null) {
                    binding.adBannerLayout.addView(result!!.toViewAdSource()!!.getView())
                    binding.adLottie.gone()
                    binding.adLottieBg.gone()
                } else {
                    binding.adBannerLayout.gone()
                    binding.dividerAd.gone()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventTracker.logEvent("event_quit_dialog_show")
    }

}
