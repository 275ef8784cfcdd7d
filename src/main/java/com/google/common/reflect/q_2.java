/*
 * Ranks types by the depth of their supertype graph: a() recurses over the types from c() and e(),
 * caching each depth in one HashMap, and b() fills that map from the collection and sorts its
 * keys, including supertypes reached on the way, by depth in reverse natural order.
 */
package com.google.common.reflect;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.q6_2;
import com.google.common.collect.s6_2;

import java.util.HashMap;
import java.util.Iterator;

public abstract class q_2 {
    public static final o_2 a = new o_2(0);
    public static final o_2 b = new o_2(1);

    public abstract Iterable c(Object type);

    public abstract Class d(Object type);

    public abstract Object e(Object type);

    // Orders the collected types by depth, deepest first.
    public ImmutableList b(ImmutableCollection immutableCollection) {
        HashMap hashMap = new HashMap();
        Iterator it = immutableCollection.iterator();
        while (it.hasNext()) {
            a(it.next(), hashMap);
        }
        return new q6_2(hashMap, s6_2.natural().reverse()).immutableSortedCopy(hashMap.keySet());
    }

    // Memoized depth of a type; interfaces start one level deeper than classes.
    public final int a(Object t, HashMap hashMap) {
        Integer num = (Integer) hashMap.get(t);
        if (num != null) {
            return num.intValue();
        }
        int depth = d(t).isInterface() ? 1 : 0;
        for (Object child : c(t)) {
            depth = Math.max(depth, a(child, hashMap));
        }
        Object superclass = e(t);
        if (superclass != null) {
            depth = Math.max(depth, a(superclass, hashMap));
        }
        // Example: a class with no supertypes scores 1, an interface with none scores 2, and a
        // class extending the first scores max(0, 1) + 1 = 2.
        int result = depth + 1;
        hashMap.put(t, Integer.valueOf(result));
        return result;
    }
}
