package com.talrovan.heimlich.tool.function.util.compose

/**
 * The pressed background of clickSelectorBg: a left-to-right gradient from the press colour
 * (main) to the cancel colour (sub).
 */
data class GradientBrush(val press: SolidBrush, val cancel: SolidBrush) {
    val main get() = press.color
    val sub get() = cancel.color
}
