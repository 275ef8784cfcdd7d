/*
 * Value class describing how a button looks: its colour, its colour when unavailable, a circle
 * drawable resource, a background colour and a text colour. The of factory maps a storage state to
 * one of these through BtnResLambdaKt. Equality, hashing and the string form all cover all five
 * fields, so two instances built from the same values compare equal.
 */
package com.talrovan.heimlich.tool.function.main;

import com.talrovan.heimlich.tool.function.util.GarbageState;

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

   /** The button style for a storage state: blue below 30 % used, orange to 69 %, red from 70 %. */
   public static BtnRes of(GarbageState status) {
      return BtnResLambdaKt.btnResOf(status);
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order by multiplying by 31 at each step; for example,
      // btnColor 1 with every other field 0 is multiplied by 31 four times, giving 923521.
      int hash = Long.hashCode(this.btnColor) * 31;
      int withUnavailable = (hash + Long.hashCode(this.unavailableBtnColor)) * 31;
      int withCircle = (withUnavailable + this.btnCircleRes) * 31;
      int withBg = (withCircle + Long.hashCode(this.bgColor)) * 31;
      return Long.hashCode(this.txtColor) + withBg;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BtnRes)) {
         return false;
      } else {
         BtnRes res = (BtnRes)other;
         if (this.btnColor != res.btnColor) {
            return false;
         } else if (this.unavailableBtnColor != res.unavailableBtnColor) {
            return false;
         } else if (this.btnCircleRes != res.btnCircleRes) {
            return false;
         } else if (this.bgColor != res.bgColor) {
            return false;
         } else {
            return this.txtColor == res.txtColor;
         }
      }
   }

   @Override
   public final String toString() {
      // Colours print as unsigned hex, so a negative long shows as sixteen hex digits, while the
      // resource id prints in decimal.
      return "BtnRes(btnColor=" + Long.toHexString(this.btnColor) + ", unavailableBtnColor=" + Long.toHexString(this.unavailableBtnColor) + ", btnCircleRes=" + this.btnCircleRes + ", bgColor=" + Long.toHexString(this.bgColor) + ", txtColor=" + Long.toHexString(this.txtColor) + ")";
   }
}
