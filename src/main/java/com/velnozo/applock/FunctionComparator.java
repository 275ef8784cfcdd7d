package com.velnozo.applock;

import com.bumptech.glide.d_2;

import java.util.Comparator;

import function.NodeUpdateBlock;

public final class FunctionComparator implements Comparator {
    public final NodeUpdateBlock comparison;

    /**
     * Wraps a two-argument function so it can be passed wherever a Comparator is expected.
     */
    public FunctionComparator(NodeUpdateBlock nodeUpdateBlock) {
        this.comparison = nodeUpdateBlock;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        NodeUpdateBlock comparison = this.comparison;
        d_2.l(comparison, "$tmp0");
        // The function must return a Number; its int value is the usual negative, zero or positive
        // ordering result.
        return ((Number) comparison.invoke(obj, obj2)).intValue();
    }
}
