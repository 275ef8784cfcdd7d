/*
 * Pairs a d_2 controller with an AdMetaInfo and, on run, passes both to d_2.A or d_2.C depending
 * on the kind set when the task was built.
 */
package app.tasks;

import com.inmobi.ads.AdMetaInfo;

public final class ControllerMetaActionRunnable implements Runnable {
    public final int kind;
    public final com.inmobi.ads.controllers.d_2 controller;
    public final AdMetaInfo info;
    public ControllerMetaActionRunnable(com.inmobi.ads.controllers.d_2 controller, AdMetaInfo info, int kind){
        this.kind = kind;
        this.controller = controller;
        this.info = info;
    }
    @Override
    public void run() {
        AdMetaInfo info = this.info;
        com.inmobi.ads.controllers.d_2 controller = this.controller;
        // Only kind 0 calls A; all other kinds call C, so no kind value leaves run without making
        // a call.
        switch (kind){
            case 0:
                com.inmobi.ads.controllers.d_2.A(controller, info);
                return;
            default:
                com.inmobi.ads.controllers.d_2.C(controller, info);
                return;
        }
    }
}
