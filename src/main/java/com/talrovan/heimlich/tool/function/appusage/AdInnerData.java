/*
 * Immutable holder for one non-null page name, with equality, hash and text form all derived from
 * that single string.
 */
package com.talrovan.heimlich.tool.function.appusage;

import kotlin.jvm.internal.Intrinsics;

public final class AdInnerData {
    public final String bottomNativePageName;

    public AdInnerData(String bottomNativePageName) {
        // Rejecting null here lets hashCode call bottomNativePageName.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(bottomNativePageName, "bottomNativePageName");
        this.bottomNativePageName = bottomNativePageName;
    }

    @Override
    public final String toString() {
        return androidx.compose.animation.a_2.t(
                new StringBuilder("AdInner(bottomNativePageName="),
                bottomNativePageName,
                ')');
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AdInnerData)) {
            return false;
        } else {
            // Equality depends only on the page name, so two instances with the same string are
            // equal.
            String str = ((AdInnerData) o).bottomNativePageName;
            if (!Intrinsics.areEqual(this.bottomNativePageName, str)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return bottomNativePageName.hashCode();
    }
}
