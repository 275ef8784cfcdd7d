package com.bumptech.glide;

import android.animation.AnimatorSet;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's null checks and small shared helpers, under the short names its Java code calls.
 */
public final class d_2 {
    private d_2() {
    }

    /** A parameter that must not be null. */
    public static void l(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** An expression that must not give null. */
    public static void k(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void i(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean d(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** A lateinit property read before it was set. */
    public static void R(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /** Stops an animator set and all its children. */
    public static void g(AnimatorSet set) {
        set.cancel();
    }

    /** Called before each backend request; what it checked is unknown, so it does nothing. */
    public static void e() {
    }
}
