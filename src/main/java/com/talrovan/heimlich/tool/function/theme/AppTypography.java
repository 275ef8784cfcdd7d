package com.talrovan.heimlich.tool.function.theme;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.SystemFontFamily;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Built once in the static block. textStyle is the only non-null style passed to the Typography
 * constructor, so every other slot takes what that constructor gives for null.
 */
public abstract class AppTypography {
   public static final Typography typography;

   static {
      SystemFontFamily family = FontFamily.Companion.getDefault();
      FontWeight fontWeight = FontWeight.Companion.getNormal();
      long sp = TextUnitKt.getSp(16);
      long sp2 = TextUnitKt.getSp(24);
      long sp3 = TextUnitKt.getSp(0.5);
      // Body text style: 16sp, normal weight, 24sp line height, 0.5sp letter spacing
      TextStyle textStyle = new TextStyle(0L, sp, fontWeight, null, null, family, null, sp3, null, null, null, 0L, null, null,
              null, 0, 0, sp2, null, null, null, 0, 0, null, 16645977, null);
      typography = new Typography(null, null, null, null, null, null, null, null, null, textStyle, null, null, null, null, null,
              32255, null);
   }
}
