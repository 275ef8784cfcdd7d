/*
 * Adapts a two-argument Kotlin function that returns a Number into a java.util.Comparator, so a
 * lambda can drive sorting.
 */
package com.velnozo.applock;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class FunctionComparator implements Comparator {
    public final Function2 comparison;

    public FunctionComparator(Function2 nodeUpdateBlock) {
        this.comparison = nodeUpdateBlock;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Function2 comparison = this.comparison;
        Intrinsics.checkNotNullParameter(comparison, "$tmp0");
        // The function's result must be a Number; its int value gives the sign of the order.
        return ((Number) comparison.invoke(obj, obj2)).intValue();
    }
}
