/*
 * Maps a NativeStyle to the layout resource id of its native ad view.
 */
package com.talrovan.heimlich.tool.function.ads;

public final class NativeAdCache {
    public final NativeStyle style;

    public NativeAdCache(NativeStyle nativeStyle) {
        this.style = nativeStyle;
    }

    public final int layoutRes() {
        NativeStyle nativeStyle = this.style;
        // Zero is the no-layout result, returned for a null style and for any style other than the
        // three custom white ones.
        if (nativeStyle == null) {
            return 0;
        }
        switch (nativeStyle) {
            case CUSTOM_WHITE_BIG:
                return 2131492919;
            case CUSTOM_WHITE_CORNER:
                return 2131492920;
            case CUSTOM_WHITE:
                return 2131492921;
            default:
                return 0;
        }
    }
}
