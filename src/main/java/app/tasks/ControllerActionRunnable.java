/*
 * Wraps one a_2 controller so that one of four static actions on it runs later as a Runnable,
 * picked by the kind fixed at construction.
 */
package app.tasks;

import com.inmobi.ads.controllers.a_2$f;

public final class ControllerActionRunnable implements Runnable {
    public final int kind;
    public final com.inmobi.ads.controllers.a_2 controller;
    public ControllerActionRunnable(com.inmobi.ads.controllers.a_2 controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void run() {
        com.inmobi.ads.controllers.a_2 controller = this.controller;
        // Kinds 0 and 1 call static methods on a_2 itself and kind 2 calls a_2$f.a; any other
        // value, such as 3 or -1, calls a_2$f.b.
        switch (kind){
            case 0:
                com.inmobi.ads.controllers.a_2.d(controller);
                return;
            case 1:
                com.inmobi.ads.controllers.a_2.e(controller);
                return;
            case 2:
                a_2$f.a(controller);
                return;
            default:
                a_2$f.b(controller);
                return;
        }
    }
}
