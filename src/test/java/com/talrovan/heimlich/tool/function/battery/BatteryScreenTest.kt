package com.talrovan.heimlich.tool.function.battery

import android.os.BatteryManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.talrovan.heimlich.tool.MApp
import com.talrovan.heimlich.tool.function.main.me.setting.temperature.TemperatureManager
import com.talrovan.heimlich.tool.function.main.me.setting.temperature.TemperatureType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BatteryScreenTest {
    @Test
    fun scanThenShowsBatteryStateAndSwitchesRange() {
        sendBattery(57, BatteryManager.BATTERY_STATUS_DISCHARGING, 0, temperature = 312, voltage = 4012)
        TemperatureManager.getInstance().setTemperatureType(MApp.get(), TemperatureType.CENTIGRADE_DEGREE)
        val activity = Robolectric.buildActivity(MCLBatteryOptimizationActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)

        val root = nodes(activity.window.decorView)
        val texts = root.flatMap { texts(it) }
        assertTrue(texts.toString(), texts.containsAll(listOf("Battery optimization", "57%", "Good", "4012 mV", "31.2 ℃")))

        val hourTab = root.flatMap { all(it) }.first { SemanticsActions.OnClick in it.config && "1Hour" in texts(it) }
        hourTab.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(2, ViewModelProvider(activity)[BatteryViewModel::class.java].selectedIndex.intValue)
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun texts(node: SemanticsNode): List<String> = all(node).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }
}
