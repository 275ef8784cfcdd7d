/*
 * Ad event listener that forwards show and close events to optional callbacks and ignores clicks.
 */
package com.talrovan.heimlich.tool.function.ads;

import adsdk.AdEventListener;
import adsdk.AdInfo;
import kotlin.jvm.functions.Function0;

public final class AdCallbacks implements AdEventListener {

    /**
     * Either callback may be null; a null one makes its event a no-op.
     */
    public final Function0 onShow;

    public final Function0 onClose;

    public AdCallbacks(Function0 onShow, Function0 onClose) {
        this.onShow = onShow;
        this.onClose = onClose;
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        // The AdInfo argument is not passed on, since onClose takes no arguments.
        Function0 function0 = this.onClose;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public void onAdShow() {
        Function0 function0 = this.onShow;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
