/*
 * Defers one of three static calls on a d_2 controller that take only the controller, with kind
 * picking B, D or E.
 */
package app.tasks;

public final class ControllerStepRunnable implements Runnable {
    public final int kind;
    public final com.inmobi.ads.controllers.d_2 controller;
    public ControllerStepRunnable(com.inmobi.ads.controllers.d_2 controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void run() {
        com.inmobi.ads.controllers.d_2 controller = this.controller;
        // 0 maps to B and 1 to D; every remaining value, such as 2 or -1, maps to E.
        switch (kind) {
            case 0:
                com.inmobi.ads.controllers.d_2.B(controller);
                return;
            case 1:
                com.inmobi.ads.controllers.d_2.D(controller);
                return;
            default:
                com.inmobi.ads.controllers.d_2.E(controller);
                return;
        }
    }
}
