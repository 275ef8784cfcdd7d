/*
 * Value holder for one bottomNativePageName string, fixed at construction. equals, hashCode and
 * toString are all derived from that single field, so two instances compare by its content.
 */
package com.talrovan.heimlich.tool.function.battery;

import kotlin.jvm.internal.Intrinsics;

public final class AdInner  {
  public final  String bottomNativePageName ="";

    @Override
    public final String toString() {
        return androidx.compose.animation.a_2.t(new StringBuilder("AdInner(bottomNativePageName="), bottomNativePageName, ')');
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so no subclass can exist and instanceof matches exactly AdInner.
        if (!(other instanceof AdInner)) return false;
        AdInner adInner = (AdInner) other;
        if (!Intrinsics.areEqual(this.bottomNativePageName, adInner.bottomNativePageName)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.bottomNativePageName.hashCode());
    }

}
