/*
 * Defers one of three static calls on an e_2 controller that take only the controller, with the
 * kind given at construction picking the call.
 */
package app.tasks;

public final class ControllerCleanupRunnable implements Runnable {
    public final int kind;
    public final com.inmobi.ads.controllers.e_2 controller;
    public ControllerCleanupRunnable(com.inmobi.ads.controllers.e_2 controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void run() {
        com.inmobi.ads.controllers.e_2 controller = this.controller;
        // 0 selects e_2.w and 1 selects e_2.v; every other value, such as 2 or 7, reaches e_2.p.
        switch (kind) {
            case 0:
                com.inmobi.ads.controllers.e_2.w(controller);
                return;

            case 1:
                com.inmobi.ads.controllers.e_2.v(controller);
                return;

            default:
                com.inmobi.ads.controllers.e_2.p(controller);
                return;
        }
    }
}
