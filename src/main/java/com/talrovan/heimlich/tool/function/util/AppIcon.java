/*
 * Value wrapper around a string, compared and hashed by that string, and used as the data type
 * that the icon fetcher factory accepts.
 */
package com.talrovan.heimlich.tool.function.util;

import kotlin.jvm.internal.Intrinsics;

public final class AppIcon {
   public final String value;

   public AppIcon(String value) {
      this.value = value;
   }

   @Override
   public final String toString() {
      return "PackageName(value=" + this.value + ')';
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppIcon)) {
         return false;
      } else if (!Intrinsics.areEqual(this.value, ((AppIcon)other).value)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // A null value makes this throw NullPointerException, while equals compares null values
      // without error.
      return this.value.hashCode();
   }
}
