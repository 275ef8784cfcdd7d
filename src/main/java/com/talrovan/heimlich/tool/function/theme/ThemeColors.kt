/*
 * Holds the app's Compose palette as fixed ARGB colours. The getter aliases return an existing
 * colour instead of keeping their own value, so changing textPrimary, textSecondary or
 * backgroundColor also changes every alias of it.
 */
package com.talrovan.heimlich.tool.function.theme

import androidx.compose.ui.graphics.Color

/**
 * The app's Compose colours. The code reads one colour under several names (gap-map group 22):
 * textColor = primaryText = textPrimary = titleColor = titleText(Color); textSecondary =
 * subtitleColor; backgroundColor = divider.
 */
object ThemeColors {
    val textPrimary = Color(0xFF1B1D28)
    val textColor get() = textPrimary
    val primaryText get() = textPrimary
    val titleColor get() = textPrimary
    val titleText get() = textPrimary
    val titleTextColor get() = textPrimary
    val textSecondary = Color(0xFF8A8D9A)
    val subtitleColor get() = textSecondary
    val sectionTitle = Color(0xFF5A5D6A)
    val textOnDark = Color(0xFFFFFFFF)
    /**
     * background and pageBackground hold the same value but are separate vals, so changing one
     * leaves the other as it is; backgroundColor below is a different, darker grey.
     */
    val background = Color(0xFFF5F6FA)
    val pageBackground = Color(0xFFF5F6FA)
    val backgroundColor = Color(0xFFEDEEF2)
    val divider get() = backgroundColor
    val cardBackground = Color(0xFFFFFFFF)
    val bannerBackground = Color(0xFFFFFFFF)
    /**
     * The top byte is alpha: 0x99 is 153 of 255, about 60% opaque black, and the shadow's 0x1A is
     * 26, about 10%.
     */
    val overlayColor = Color(0x99000000)
    val shadowColor = Color(0x1A000000)
    val accentColor = Color(0xFF2F6BFF)
    val headerGradientStart = Color(0xFF4F86FF)
    val headerGradientEnd = Color(0xFF2F6BFF)
    val usageStart = Color(0xFF7B6CFF)
    val usageEnd = Color(0xFF5A48F5)
    val batteryColor = Color(0xFF20C260)
    val flowStart = Color(0xFFFFA640)
    val flowEnd = Color(0xFFFF7A1A)
    val networkStart = Color(0xFF33C3FF)
    val networkEnd = Color(0xFF1A8CFF)
    val deviceStart = Color(0xFF4FD1A5)
    val deviceEnd = Color(0xFF21B07D)
}

// The same palette read as top-level values.
val textColor get() = ThemeColors.textPrimary
/**
 * These top-level getters forward to ThemeColors.backgroundColor, so divider and line colours
 * change along with it.
 */
val backgroundColor get() = ThemeColors.backgroundColor
val dividerColor get() = ThemeColors.backgroundColor
val lineColor get() = ThemeColors.backgroundColor
