/*
 * Lays out the battery detail screen as one vertically scrolling column: battery info, then
 * temperature, then current, separated by 2 dp light grey dividers.
 */
package com.talrovan.heimlich.tool.function.battery.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class BatteryContentUi {

    @Composable
    fun Content(){

        // The scroll state is remembered across recompositions, and all three sections scroll
        // together as a single column.
        Column(
            Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,

            ) {
            //电池信息
            BatteryMsgUi().BatteryMsg()
            Divider(
                thickness = 2.dp, color = Color(0xFFF4F2F2)
            )
            //电池温度
            BatteryTemperatureUi().BatteryTemperatureRoot()
            Divider(
                thickness = 2.dp, color = Color(0xFFF4F2F2)
            )
            //电流
            ElectricCurrentUi().ElectricCurrentRoot()
        }
    }
}
