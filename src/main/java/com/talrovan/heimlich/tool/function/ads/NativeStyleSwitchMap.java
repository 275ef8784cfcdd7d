/*
 * Table indexed by NativeStyle ordinal that gives three styles the numbers 1 to 3 and leaves every
 * other ordinal at 0.
 */
package com.talrovan.heimlich.tool.function.ads;

public abstract class NativeStyleSwitchMap {

    public static final int[] $SwitchMap$com$intelligent$heimlich$tool$function$ads$NativeStyle;

    static {
        int[] iArr = new int[NativeStyle.values().length];
        // A NoSuchFieldError for a missing constant is swallowed, so that entry stays 0 and the
        // remaining ones are still filled.
        try {
            iArr[NativeStyle.CUSTOM_WHITE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[NativeStyle.CUSTOM_WHITE_CORNER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[NativeStyle.CUSTOM_WHITE_BIG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$intelligent$heimlich$tool$function$ads$NativeStyle = iArr;
    }
}
