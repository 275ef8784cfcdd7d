package com.talrovan.heimlich.tool.function.util.compose

import androidx.compose.ui.unit.TextUnit

/**
 * Font size and line height of auto-sized text. Both carry their unit, so 16.sp and 16.em are
 * unequal; TextUnit.Unspecified is accepted for either.
 */
data class TextSizeState(val fontSize: TextUnit, val lineHeight: TextUnit)
