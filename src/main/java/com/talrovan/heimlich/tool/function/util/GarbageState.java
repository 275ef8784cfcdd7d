/*
 * Immutable snapshot of storage usage: used, total and free amounts as GarbageItem values, plus
 * the used share as an int out of 100, stored as given and never recomputed from the sizes. The
 * three getters hand back the used item, the total item and that percentage; free has no getter
 * and is read through its field.
 */
package com.talrovan.heimlich.tool.function.util;

import kotlin.jvm.internal.Intrinsics;

public final class GarbageState {
   public final GarbageItem use;
   public final GarbageItem total;
   public final GarbageItem free;
   public final int useProgressIn100;

   public GarbageState(GarbageItem use, GarbageItem total, GarbageItem free, int useProgressIn100) {
      this.use = use;
      this.total = total;
      this.free = free;
      this.useProgressIn100 = useProgressIn100;
   }

   @Override
   public final String toString() {
      return "Storage(use=" + use + ", total=" + total + ", free=" + free + ", useProgressIn100=" + this.useProgressIn100 + ')';
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GarbageState)) {
         return false;
      } else if (!Intrinsics.areEqual(this.use, ((GarbageState)other).use)) {
         return false;
      } else if (!Intrinsics.areEqual(this.total, ((GarbageState)other).total)) {
         return false;
      } else if (!Intrinsics.areEqual(this.free, ((GarbageState)other).free)) {
         return false;
      } else if (this.useProgressIn100 != ((GarbageState)other).useProgressIn100) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      var result = this.use.hashCode();
      result = result * 31 + this.total.hashCode();
      result = result * 31 + this.free.hashCode();
      // Fields are folded in declaration order with multiplier 31, so swapping use and free
      // usually gives a different hash.
      return result * 31 + this.useProgressIn100;
   }

   public final GarbageItem getUsedSize() {
      return use;
   }

   public final GarbageItem getTotalSize() {
      return total;
   }

   public final int getUsedPercent() {
      return useProgressIn100;
   }
}
