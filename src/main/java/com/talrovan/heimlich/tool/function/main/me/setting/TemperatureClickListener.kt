/*
 * Applies a temperature unit chosen in the settings dialog. Index 0 selects CENTIGRADE_DEGREE and
 * any other index selects FAHRENHEIT. Each tap updates the shared Ref, saves the unit through
 * TemperatureManager, and then has the activity refresh its displayed unit.
 */
package com.talrovan.heimlich.tool.function.main.me.setting

import android.view.View
import com.talrovan.heimlich.tool.function.main.me.setting.temperature.TemperatureManager
import com.talrovan.heimlich.tool.function.main.me.setting.temperature.TemperatureType
import kotlin.jvm.internal.Ref

class TemperatureClickListener(
    val currentType: Ref.ObjectRef<TemperatureType>,
    val activity: MCLSettingActivity,
    val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                // The Ref is written before saving, so the dialog code sharing this holder sees
                // the new unit too.
                currentType.element = TemperatureType.CENTIGRADE_DEGREE
                TemperatureManager.getInstance()
                    .setTemperatureType(activity, currentType.element)
                activity.updateTemperatureUnit(currentType.element)
            }
            else -> {
                currentType.element = TemperatureType.FAHRENHEIT
                TemperatureManager.getInstance()
                    .setTemperatureType(activity, currentType.element)
                activity.updateTemperatureUnit(currentType.element)
            }
        }
    }
}
