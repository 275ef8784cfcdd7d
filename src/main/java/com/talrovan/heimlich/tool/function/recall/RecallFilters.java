/*
 * Narrows a recall item's template names and display modes to those in lazily loaded "enabled"
 * lists. The caller's order and any duplicates are kept, because retainAll only removes entries.
 * Each filter has its own fallback when nothing is left: notification templates fall back to the
 * default only if it is non-null, dialog templates always fall back to the default, and modes fall
 * back to the single mode 3. The enabled lists are read through Lazy values, so each one is built
 * once, on the first filter call that needs it.
 */
package com.talrovan.heimlich.tool.function.recall;

import com.talrovan.heimlich.tool.function.recall.manager.RecallUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import collections.AppGlobals;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class RecallFilters {

    /**
     * Example: input {"a","b","c"} with enabled ["b","c"] gives ["b","c"]. With nothing enabled
     * and def null, the result is an empty list.
     */
    public static ArrayList<String> filterNotificationTemplates(String def, String[] nInfo) {

        List enable = (List) RecallUtil.notificationEnableStyle.getValue();

        List<String> mutableList = ArraysKt.toMutableList(nInfo);
        mutableList.retainAll((Collection) enable);

        ArrayList<String> arrayList = new ArrayList<String>((Collection) (mutableList.isEmpty() ? EmptyList.INSTANCE : mutableList));
        if (arrayList.isEmpty() && def != null) {
            arrayList.add(def);
        }
        return arrayList;
    }

    /**
     * The default is added whenever nothing matches, with no null check, so the result always has
     * at least one element, which may be def itself even when def is null.
     */
    public static ArrayList<String> filterTemplates(String def, String[] nInfo) {

        List enable = (List) RecallUtil.dialogEnableStyle.getValue();

        List<String> mutableList = ArraysKt.toMutableList(nInfo);
        mutableList.retainAll((Collection) enable);

        ArrayList<String> arrayList = new ArrayList<String>((Collection) (mutableList.isEmpty() ? EmptyList.INSTANCE : mutableList));
        if (arrayList.isEmpty()) {
            arrayList.add(def);
        }
        return arrayList;
    }


    /**
     * Each int is boxed, and only those contained in enableModes are kept, in input order. For
     * example, [1,2,3] with enabled [2] gives [2], and with enabled [] gives [3].
     */
    public static List<Integer> filterModes(int[] iArr) {
        List enable = (List) enableModes.getValue();
        List all_ = new ArrayList(iArr.length);
        for (int i : iArr) {
            all_.add(Integer.valueOf(i));
        }
        List real_ = new ArrayList();
        for (Object next : all_) {
            if (enable.contains(Integer.valueOf(((Number) next).intValue()))) {
                real_.add(next);
            }
        }

        // falls back to mode 3 when none of the requested modes is enabled
        return (List) (real_.isEmpty() ? AppGlobals.listOf(Integer.valueOf(3)) : real_);
    }


    /**
     * Built once from RecallCompatEnableMode, on the first getValue call.
     */
    public static final Lazy enableModes = LazyKt.lazy(RecallCompatEnableMode.INSTANCE);
}
