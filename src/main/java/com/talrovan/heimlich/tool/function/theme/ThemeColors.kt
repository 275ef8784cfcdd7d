package com.talrovan.heimlich.tool.function.theme

import androidx.compose.ui.graphics.Color

/** The app's Compose colours. */
object ThemeColors {
    val background = Color(0xFFF5F6FA)
    val bannerBackground = Color(0xFFFFFFFF)
}
