/*
 * Throttles repeated clicks. A lazily created shared instance keeps the last accepted click time
 * for each view, keyed by the view's hash code, or under one common key when the view is null.
 */
package com.talrovan.heimlich.tool.function.files.core.utils;

import android.view.View;

import java.util.HashMap;

public final class ClickThrottler {

    public static ClickThrottler instance;

    public static ClickThrottler getInstance() {
        if (instance == null) {
            instance = new ClickThrottler();
        }
        return instance;
    }

    public final boolean isFastClick(View view) {
        return isDoubleClick(view);
    }
    public final HashMap<String, Long> lastClickTimes = new HashMap<>();

    public final boolean isDoubleClick(View view) {
        String sb;
        if (view == null) {
            sb = "Common";
        } else {
            sb = view.hashCode() + "";
        }
        if (!lastClickTimes.containsKey(sb)) {
            lastClickTimes.put(sb, System.currentTimeMillis());
        } else if (Math.abs(System.currentTimeMillis() - lastClickTimes.get(sb)) > 400) {
            lastClickTimes.put(sb, System.currentTimeMillis());
        } else {
            return true;
        }
        return false;
    }
}
