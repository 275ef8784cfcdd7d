package com.talrovan.heimlich.tool.function.util.compose;

import com.bumptech.glide.d_2;

/**
 * Pairs two SolidBrush values; constructor order is press first, then cancel.
 */
public final class GradientBrush {
   public final SolidBrush press;
   public final SolidBrush cancel;

   public GradientBrush(SolidBrush brush1, SolidBrush brush2) {
      this.press = brush1;
      this.cancel = brush2;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GradientBrush)) {
         return false;
      } else if (!d_2.d(this.press, ((GradientBrush)other).press)) {
         return false;
      } else if (!d_2.d(this.cancel, ((GradientBrush)other).cancel)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Neither brush is checked when built, so a null one makes this throw NullPointerException.
      var result = this.press.hashCode();
      return result * 31 + this.cancel.hashCode();
   }

   @Override
   public final String toString() {
      return "BgSelector(press=" + this.press + ", cancel=" + this.cancel + ")";
   }
}
