/*
 * Lookup table from FunctionType ordinal to a small case number: GARBAGE_CLEAN maps to 1,
 * WHAT_APPS_CLEAN to 2, and every other constant to 0.
 */
package com.talrovan.heimlich.tool.function.clean;

import com.talrovan.heimlich.tool.function.base.FunctionType;

public abstract class FunctionTypeOrdinalMap {
    public static final int[] $SwitchMap$com$intelligent$heimlich$tool$function$base$FunctionType;

    static {
        int[] mapping = new int[FunctionType.values().length];
        try {
            // If a constant is missing from the FunctionType loaded at run time, the
            // NoSuchFieldError is swallowed and its slot stays 0.
            mapping[FunctionType.GARBAGE_CLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FunctionType.WHAT_APPS_CLEAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$intelligent$heimlich$tool$function$base$FunctionType = mapping;
    }
}
