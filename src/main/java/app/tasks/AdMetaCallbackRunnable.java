/*
 * Defers one of two static callbacks on b that take a controller and an AdMetaInfo, with the kind
 * fixed at construction choosing which one fires when run is called.
 */
package app.tasks;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.controllers.b;

public final class AdMetaCallbackRunnable implements Runnable {
    public final int kind;
    public final b controller;
    public final AdMetaInfo info;
    public AdMetaCallbackRunnable(b controller, AdMetaInfo info, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.info = info;
    }

    @Override
    public void run() {
        AdMetaInfo info = this.info;
        b controller = this.controller;
        // Only kind 0 reaches b.a; every other value, negative ones included, falls to b.b.
        switch (kind) {
            case 0:
                b.a(controller, info);
                return;
            default:
                b.b(controller, info);
                return;
        }
    }
}
