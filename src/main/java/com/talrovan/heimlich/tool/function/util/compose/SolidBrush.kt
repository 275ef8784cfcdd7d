package com.talrovan.heimlich.tool.function.util.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** One background colour with its shape (a rectangle). */
data class SolidBrush(val color: Color, val shape: Shape = RectangleShape)
