package com.applovin.exoplayer2.b;

import android.view.View;

/** Runnable switched by kind; 3: AdFragmentLayoutUpdate's re-layout of an ad container, now and once more after the delay (the ad fragment fills it late). */
public final class z_2 implements Runnable {
    private final Object target;
    private final long delay;
    private final int kind;

    public z_2(Object target, long delay, int kind) {
        this.target = target;
        this.delay = delay;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            View view = (View) target;
            view.requestLayout();
            // The second pass catches content that fills the container after the first; delay is
            // in milliseconds.
            view.postDelayed(view::requestLayout, delay);
        }
    }
}
