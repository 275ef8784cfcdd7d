package com.talrovan.heimlich.tool.function.theme

import androidx.compose.ui.text.font.FontFamily

/** Fonts of the Compose pages: numbers and values use the system sans-serif (no font file ships with the app). */
object ThemeFonts {
    /**
     * SansSerif resolves to the device's own sans-serif font, so glyphs can differ between
     * devices.
     */
    val valueFontFamily: FontFamily = FontFamily.SansSerif
}
