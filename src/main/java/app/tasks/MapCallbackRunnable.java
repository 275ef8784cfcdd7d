/*
 * Carries an e_2 controller and a raw Map and, on run, passes both to e_2.t or e_2.s depending on
 * the stored kind.
 */
package app.tasks;

import java.util.Map;

public final class MapCallbackRunnable implements Runnable {
    public final int kind;
    public final com.inmobi.ads.controllers.e_2 controller;
    public final Map map;
    public MapCallbackRunnable(com.inmobi.ads.controllers.e_2 controller, Map map, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.map = map;
    }

    @Override
    public void run() {
        Map map = this.map;
        com.inmobi.ads.controllers.e_2 controller = this.controller;
        // Kind 0 selects e_2.t; all other kinds select e_2.s, so there is always exactly one call.
        switch (kind) {
            case 0:
                com.inmobi.ads.controllers.e_2.t(controller, map);
                return;

            default:
                com.inmobi.ads.controllers.e_2.s(controller, map);
                return;
        }
    }
}
