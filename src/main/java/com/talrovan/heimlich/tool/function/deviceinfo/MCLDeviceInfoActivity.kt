/*
 * Shows the device detection screen: a title bar, an optional top banner ad, and a container that
 * holds MCLDeviceInfoScanFragment. Loading starts at once on the IO dispatcher, and results reach
 * DeviceInfoViewModel's LiveData. Back navigation first runs a standalone ad and then returns to
 * MCLMainActivity, with viewModel.initialized guarding against repeated presses.
 */
package com.talrovan.heimlich.tool.function.deviceinfo

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.graphics.toColorInt
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import androidx.lifecycle.viewModelScope
import analytics.EventTracker
import coil.decode.u_2
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.ads.AdsLoaderControl
import com.talrovan.heimlich.tool.function.ads.PageAdUtils
import com.talrovan.heimlich.tool.function.base.BaseTaskActivity
import com.talrovan.heimlich.tool.function.base.FunctionType
import com.talrovan.heimlich.tool.function.main.MCLMainActivity
import app.databinding.LayoutTitleBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MCLDeviceInfoActivity : BaseTaskActivity() {
    private val binding by lazy {
        LayoutTitleBinding.inflate(layoutInflater)
    }
    /**
     * viewModels() scopes this view model to the activity, so it outlives configuration changes.
     * Work launched in its viewModelScope is cancelled only when the activity finishes for good.
     */
    private val viewModel: DeviceInfoViewModel by viewModels()

    override fun getFunctionType(): FunctionType = FunctionType.DEVICE_INFO

    override fun navigateFunction(type: FunctionType) {
        // no-op
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fullscreen layout flag lets content draw behind the status bar, which is tinted
        // translucent black.
        window?.apply {
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = "#33000000".toColorInt()
        }
        setContentView(binding.root)
        // Push the content below the status bar
        val contentFrame: View = binding.contentFrame
        val statusBarHeight = u_2.l0(contentFrame.context)
        contentFrame.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = statusBarHeight }
        val adUnit = com.bumptech.glide.c.pageAdKey(this, "device_info_top_banner")
        // Which banner branch runs depends only on PageAdUtils.canShow for the key built from
        // "device_info_top_banner".
        if (!PageAdUtils.canShow(this, adUnit)) {
            u_2.E0(binding.adBannerLayout)
        } else {
            u_2.r0(this, binding.adBannerLayout, adUnit) {
                u_2.E0(binding.adBannerLayout)
                u_2.E0(binding.adDivider)
            }
            u_2.K0(binding.adBannerLayout)
        }

        binding.titleLayout.setTitle(R.string.device_detection)
        binding.titleLayout.setBackClick { onBackPressed() }
        // onCreate does not check savedInstanceState, so after recreation the restored fragment is
        // replaced by a fresh one. allowStateLoss lets the commit proceed even after state has
        // been saved.
        supportFragmentManager.commit(allowStateLoss = true) {
            setReorderingAllowed(true)
            replace<MCLDeviceInfoScanFragment>(R.id.fragment_container_view)
        }
        // Each onCreate, including one after a rotation, launches another load, and each load
        // posts its own snapshot.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            LoadDeviceInfoCoroutine(viewModel).invokeSuspend()

        }
        EventTracker.logEvent("event_device_scan_page_show")
    }

    override fun onBackPressed() {
        // While the ad flow started by an earlier press is pending, further back presses return
        // here until the callback clears the flag.
        if (viewModel.initialized) return

        viewModel.initialized = true
        // Assigning value directly is allowed because onBackPressed runs on the main thread.
        viewModel.loadingLiveData.value = false

        println("lbe-sec onBackPressed ")
        val replace = "return_device_info_standalone"
        // The callback clears the guard, opens the main screen, then finishes this activity.
        AdsLoaderControl.loadStandaloneAdsAndShow(AdsLoaderControl.instance, this, replace) {
            viewModel.initialized = false
            println("lbe-sec remarkFun ")
            MCLMainActivity.start(this)
            finish()
        }

    }
}
