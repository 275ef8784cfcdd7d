/*
 * Pairs a c controller with an AdMetaInfo and, when run, passes both to c.A or c.B according to
 * the kind chosen at construction.
 */
package app.tasks;

import com.inmobi.ads.AdMetaInfo;

public final class ControllerMetaRunnable implements Runnable {
    public final int kind;
    public final com.inmobi.ads.controllers.c controller;
    public final AdMetaInfo info;
    public ControllerMetaRunnable(com.inmobi.ads.controllers.c controller, AdMetaInfo info, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.info = info;
    }

    @Override
    public void run() {
        AdMetaInfo info = this.info;
        com.inmobi.ads.controllers.c controller = this.controller;
        // Kind 0 alone selects c.A; any other integer, for example 1 or 5, selects c.B.
        switch (kind) {
            case 0:
                com.inmobi.ads.controllers.c.A(controller, info);
                return;
            default:
                com.inmobi.ads.controllers.c.B(controller, info);
                return;
        }
    }
}
