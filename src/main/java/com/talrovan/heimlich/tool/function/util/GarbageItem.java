/*
 * Immutable storage amount: the raw size plus two ready-made texts, one in 1000-based and one in
 * 1024-based units. Equality, hash and text form take in all three fields, and
 * getFormatSizeCapacity joins the 1000-based text's parts.
 */
package com.talrovan.heimlich.tool.function.util;

import kotlin.jvm.internal.Intrinsics;

public final class GarbageItem {
   public final long size;
   public final GarbageText format1000;
   public final GarbageText format1024;

   public GarbageItem(long size, GarbageText format1000, GarbageText format1024) {
      this.size = size;
      this.format1000 = format1000;
      this.format1024 = format1024;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GarbageItem)) {
         return false;
      } else if (this.size != ((GarbageItem)other).size) {
         return false;
      } else if (!Intrinsics.areEqual(this.format1000, ((GarbageItem)other).format1000)) {
         return false;
      } else if (!Intrinsics.areEqual(this.format1024, ((GarbageItem)other).format1024)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      var result = Long.hashCode(this.size);
      // Standard 31-multiplier combination; a null text here throws NullPointerException.
      result = result * 31 + this.format1000.hashCode();
      return result * 31 + this.format1024.hashCode();
   }

   @Override
   public final String toString() {
      return "StorageItem(size=" + this.size + ", format1000=" + this.format1000 + ", format1024=" + this.format1024 + ")";
   }

   /** The 1000-based size text, e.g. "12.5GB". */
   public final String getFormatSizeCapacity() {
      // Gives the same string as format1000.toString(), since GarbageText joins value and suffix
      // the same way.
      return format1000.value + format1000.suffix;
   }
}
