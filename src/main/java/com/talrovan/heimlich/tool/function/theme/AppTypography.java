package com.talrovan.heimlich.tool.function.theme;

import androidx.compose.material3.Typography;

/**
 * Built once in the static block (by AppTypographyStyles): the body style is the only one set,
 * every other slot takes Typography's default.
 */
public abstract class AppTypography {
   public static final Typography typography;

   static {
      typography = AppTypographyStyles.build();
   }
}
