/*
 * Holds an a_2 controller and an la payload and, when run, hands both to one of two static methods
 * on a_2, chosen by kind.
 */
package app.tasks;

import com.inmobi.media.la;

public final class ControllerCallbackRunnable implements Runnable {
    public final int kind;
    public final com.inmobi.ads.controllers.a_2 controller;
    public final la payload;

    public ControllerCallbackRunnable(com.inmobi.ads.controllers.a_2 controller, la payload, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.payload = payload;
    }

    @Override
    public void run() {
        la payload = this.payload;
        com.inmobi.ads.controllers.a_2 controller = this.controller;
        // Kind 0 goes to a_2.b; any other kind reaches a_2.c, so an unexpected value still fires a
        // callback rather than doing nothing.
        switch (kind) {
            case 0:
                com.inmobi.ads.controllers.a_2.b(controller, payload);
                return;
            default:
                com.inmobi.ads.controllers.a_2.c(controller, payload);
                return;
        }
    }
}
