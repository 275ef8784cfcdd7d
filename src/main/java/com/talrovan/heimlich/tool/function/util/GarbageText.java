/*
 * Immutable pair of a number text and its unit suffix, such as value "12.5" with suffix "GB",
 * which toString shows together as "12.5GB". Only value is checked for null at construction.
 */
package com.talrovan.heimlich.tool.function.util;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.d_2;

public final class GarbageText {
   public final String value;
   public final String suffix;

   public GarbageText(String value, String suffix) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.value = value;
      this.suffix = suffix;
   }

   @Override
   public final String toString() {
      return this.value + this.suffix;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GarbageText)) {
         return false;
      } else if (!Intrinsics.areEqual(this.value, ((GarbageText)other).value)) {
         return false;
      } else if (!Intrinsics.areEqual(this.suffix, ((GarbageText)other).suffix)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      var result = this.value.hashCode();
      // A null suffix passes the constructor but makes this call throw NullPointerException, while
      // equals accepts it and toString prints "null".
      return result * 31 + this.suffix.hashCode();
   }
}
