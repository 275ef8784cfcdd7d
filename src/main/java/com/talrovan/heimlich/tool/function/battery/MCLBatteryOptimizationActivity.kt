package com.talrovan.heimlich.tool.function.battery

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import com.talrovan.heimlich.tool.MApp
import com.talrovan.heimlich.tool.function.base.BaseTaskActivity
import com.talrovan.heimlich.tool.function.base.FunctionType
import com.talrovan.heimlich.tool.function.battery.info.BatteryBaseInfoObserver
import com.talrovan.heimlich.tool.function.battery.info.BatteryObserver
import com.talrovan.heimlich.tool.function.battery.info.CallbackUnregisterObserver
import com.talrovan.heimlich.tool.function.battery.info.TimerLifecycleObserver
import com.talrovan.heimlich.tool.function.battery.ui.BatteryOptContent

/** Battery optimization: the Compose screen on one BatteryViewModel, fed by the two samplers while the screen lives. */
class MCLBatteryOptimizationActivity : BaseTaskActivity() {
    private val viewModel: BatteryViewModel by viewModels()

    override fun getFunctionType(): FunctionType = FunctionType.BATTERY_OPT

    override fun navigateFunction(type: FunctionType) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The poller runs first at once and then every 1000 ms, on its own timer thread. The
        // lifecycle observer gets this same poller, so the timer is tied to this screen.
        val poller = BatteryBaseInfoObserver(MApp.get())
        poller.viewModel = BatteryViewModelHolder(viewModel)
        poller.timer.value.schedule(poller, 0, 1000)
        lifecycle.addObserver(TimerLifecycleObserver(poller))
        val handler = BatteryObserver.start().callbackHandler
        val listener = BatteryInfoListener(viewModel)
        // The handler is shared. Only this listener is handed to CallbackUnregisterObserver, so
        // only this screen's listener is taken off again.
        handler.callbacks.add(listener)
        lifecycle.addObserver(CallbackUnregisterObserver(handler, listener))
        setContent {
            // Everything under BatteryOptContent reads the view model through
            // LocalBatteryViewModel. Reading it outside this provider throws "no
            // BatteryViewModel".
            CompositionLocalProvider(LocalBatteryViewModel provides viewModel) {
                BatteryOptContent(openNotification = false, onBackPress = { onBackPressed() })
            }
        }
    }

    companion object {
        @JvmField
        val LocalBatteryViewModel = staticCompositionLocalOf<BatteryViewModel> { error("no BatteryViewModel") }
        val localBatteryViewModel get() = LocalBatteryViewModel
    }
}
