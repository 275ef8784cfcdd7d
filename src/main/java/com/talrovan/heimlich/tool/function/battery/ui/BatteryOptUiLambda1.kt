/*
 * Content lambda for an AnimatedVisibility scope that shows the battery scanning screen.
 */
package com.talrovan.heimlich.tool.function.battery.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal val BatteryOptUiLambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
    BatteryScanningUi().Scanning()
}
