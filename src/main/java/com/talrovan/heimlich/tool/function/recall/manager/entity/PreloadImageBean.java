/*
 * Value object for one image path. The path alone decides equals, hashCode and toString. The
 * header field is set from i_2.d during construction and takes no part in those methods, so two
 * beans with the same path compare equal whatever their headers hold.
 */
package com.talrovan.heimlich.tool.function.recall.manager.entity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.g_2;
import kotlin.i_2;

public final class PreloadImageBean {

    public final String path;

    // lazily created header, supplied by the compiled lambda singleton
    public final g_2 header = i_2.d(PreloadImageBean$header$2.INSTANCE);

    public PreloadImageBean(String path) {
        // A null path throws here before any field is set, so hashCode can call path.hashCode()
        // with no null check.
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
    }

    @Override
    public final String toString() {
        return androidx.compose.animation.a_2.t(new StringBuilder("PreloadImageBean(path="), path, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PreloadImageBean)) return false;
        PreloadImageBean preloadImageBean = (PreloadImageBean) other;
        if (!Intrinsics.areEqual(path, preloadImageBean.path)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return path.hashCode();
    }

}
