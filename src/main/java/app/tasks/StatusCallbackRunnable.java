/*
 * Carries an e_2 controller and an InMobiAdRequestStatus and, when run, passes both to e_2.l or
 * e_2.r depending on the kind fixed at construction.
 */
package app.tasks;

import com.inmobi.ads.InMobiAdRequestStatus;

public final class StatusCallbackRunnable implements Runnable{
    public final int kind;
    public final InMobiAdRequestStatus status;
    public final com.inmobi.ads.controllers.e_2 controller;
    public StatusCallbackRunnable(com.inmobi.ads.controllers.e_2 controller, InMobiAdRequestStatus status, int kind){
        this.kind = kind;
        this.controller = controller;
        this.status = status;
    }
    @Override
    public void run() {
        InMobiAdRequestStatus status = this.status;
        com.inmobi.ads.controllers.e_2 controller = this.controller;
        // Only kind 0 calls e_2.l; every other value, such as 1 or -3, calls e_2.r, so some call
        // is always made.
        switch (kind) {
            case 0:
                com.inmobi.ads.controllers.e_2.l(controller, status);
                return;

            default:
                com.inmobi.ads.controllers.e_2.r(controller, status);
                return;
        }
    }
}
