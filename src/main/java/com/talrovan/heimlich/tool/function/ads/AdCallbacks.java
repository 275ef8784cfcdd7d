package com.talrovan.heimlich.tool.function.ads;

import adsdk.AdEventListener;
import adsdk.AdInfo;
import functions.ComposeBlock;

/**
 * Either callback may be null. Clicks are ignored.
 */
public final class AdCallbacks implements AdEventListener {

    public final ComposeBlock onShow;

    public final ComposeBlock onClose;

    public AdCallbacks(ComposeBlock onShow, ComposeBlock onClose) {
        this.onShow = onShow;
        this.onClose = onClose;
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        // A null onClose skips silently, so a close with no callback set does nothing.
        ComposeBlock function0 = this.onClose;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public void onAdShow() {
        ComposeBlock function0 = this.onShow;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
