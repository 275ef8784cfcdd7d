package com.talrovan.heimlich.tool.function.util.compose;

import androidx.compose.ui.unit.TextUnit;

public final class TextSizeState {
   /**
    * Both fields are packed TextUnit values that carry their unit, so 16.sp and 16.em are unequal.
    */
   public final long fontSize;
   public final long lineHeight;

   /**
    * Stored as given with no validation, so TextUnit.Unspecified is accepted for either field.
    */
   public TextSizeState(long fontSize, long lineHeight) {
      this.fontSize = fontSize;
      this.lineHeight = lineHeight;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextSizeState)) {
         return false;
      } else if (!TextUnit.equals_impl0(this.fontSize, ((TextSizeState)other).fontSize)) {
         return false;
      } else if (!TextUnit.equals_impl0(this.lineHeight, ((TextSizeState)other).lineHeight)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      var result = TextUnit.hashCode_impl(this.fontSize);
      return result * 31 + TextUnit.hashCode_impl(this.lineHeight);
   }

   @Override
   public final String toString() {
      return "InnerMetrics(fontSize=" + TextUnit.toString_impl(this.fontSize) + ", lineHeight=" + TextUnit.toString_impl(this.lineHeight) + ")";
   }
}
