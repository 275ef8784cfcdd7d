package com.talrovan.heimlich.tool.function

import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.main.me.setting.MCLSettingActivity
import com.talrovan.heimlich.tool.function.main.me.setting.temperature.TemperatureManager
import com.talrovan.heimlich.tool.function.main.me.setting.temperature.TemperatureType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingTest {
    @Test
    fun chosenTemperatureUnitIsStoredAndShown() {
        val activity = Robolectric.buildActivity(MCLSettingActivity::class.java).setup().get()
        assertEquals(activity.getString(R.string.temperature_unit_f), activity.binding.tvTemperatureUnit.text.toString())

        activity.binding.llTemperature.performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.rb_c).performClick()

        assertEquals(TemperatureType.CENTIGRADE_DEGREE, TemperatureManager.getInstance().getTemperatureType(activity))
        assertEquals(activity.getString(R.string.temperature_unit_celsius), activity.binding.tvTemperatureUnit.text.toString())
    }
}
