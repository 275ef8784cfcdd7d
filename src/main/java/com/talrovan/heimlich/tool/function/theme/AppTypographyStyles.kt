package com.talrovan.heimlich.tool.function.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** AppTypography's styles, built in Kotlin (Java cannot call Compose's TextStyle/Typography constructors). */
object AppTypographyStyles {
    /** Body text style: 16sp, normal weight, 24sp line height, 0.5sp letter spacing; the other slots keep Typography's defaults. */
    @JvmStatic
    fun build() = Typography(
        bodyLarge = TextStyle(fontFamily = FontFamily.Default, fontWeight = FontWeight.Normal, fontSize = 16.sp, lineHeight = 24.sp, letterSpacing = 0.5.sp)
    )
}
