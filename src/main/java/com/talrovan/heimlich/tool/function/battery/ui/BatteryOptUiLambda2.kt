/*
 * Content lambda for an AnimatedVisibility scope that renders the BatteryContentUi detail column.
 */
package com.talrovan.heimlich.tool.function.battery.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal val BatteryOptUiLambda2: @Composable AnimatedVisibilityScope.() -> Unit = {
    BatteryContentUi().Content()
}
