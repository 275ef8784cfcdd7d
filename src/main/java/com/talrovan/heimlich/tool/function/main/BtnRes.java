package com.talrovan.heimlich.tool.function.main;

import androidx.compose.ui.graphics.Color;

/**
 * Holds the color and drawable choices for one button style; the color fields are packed Compose
 * color longs, not ARGB ints.
 */
public final class BtnRes {
   public final long btnColor;
   public final long unavailableBtnColor;
   public final int btnCircleRes;
   public final long bgColor;
   public final long txtColor;

   public BtnRes(long btnColor, long unavailableBtnColor, int btnCircleRes, long bgColor, long txtColor) {
      this.btnColor = btnColor;
      this.unavailableBtnColor = unavailableBtnColor;
      this.btnCircleRes = btnCircleRes;
      this.bgColor = bgColor;
      this.txtColor = txtColor;
   }

   @Override
   public final int hashCode() {
      // Each field is folded in with multiplier 31 in declaration order, matching the fields
      // compared in equals, so equal instances hash alike.
      int hash = Color.hashCode_impl(this.btnColor) * 31;
      int withUnavailable = androidx.compose.material.a_2.b(this.unavailableBtnColor, hash, 31);
      int withCircle = androidx.compose.animation.a_2.c(this.btnCircleRes, withUnavailable, 31);
      int withBg = androidx.compose.material.a_2.b(this.bgColor, withCircle, 31);
      return Color.hashCode_impl(this.txtColor) + withBg;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BtnRes)) {
         return false;
      } else {
         BtnRes res = (BtnRes)other;
         if (!Color.equals_impl0(this.btnColor, res.btnColor)) {
            return false;
         } else if (!Color.equals_impl0(this.unavailableBtnColor, res.unavailableBtnColor)) {
            return false;
         } else if (this.btnCircleRes != res.btnCircleRes) {
            return false;
         } else if (!Color.equals_impl0(this.bgColor, res.bgColor)) {
            return false;
         } else {
            return Color.equals_impl0(this.txtColor, res.txtColor);
         }
      }
   }

   @Override
   public final String toString() {
      return "BtnRes(btnColor=" + Color.toString_impl(this.btnColor) + ", unavailableBtnColor=" + Color.toString_impl(this.unavailableBtnColor) + ", btnCircleRes=" + this.btnCircleRes + ", bgColor=" + Color.toString_impl(this.bgColor) + ", txtColor=" + Color.toString_impl(this.txtColor) + ")";
   }
}
