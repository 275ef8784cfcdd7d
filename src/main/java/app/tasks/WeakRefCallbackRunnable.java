/*
 * Holds an a_2 controller and a WeakReference and, on run, hands both to a_2$k.a or a_2$k.b
 * according to kind, without resolving the reference itself.
 */
package app.tasks;

import com.inmobi.ads.controllers.a_2$k;

import java.lang.ref.WeakReference;

public final class WeakRefCallbackRunnable implements Runnable {
    public final int kind;
    public final WeakReference ref;
    public final com.inmobi.ads.controllers.a_2 controller;
    public WeakRefCallbackRunnable(com.inmobi.ads.controllers.a_2 controller, WeakReference ref, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.ref = ref;
    }

    @Override
    public void run() {
        WeakReference ref = this.ref;
        com.inmobi.ads.controllers.a_2 controller = this.controller;
        // Kind 0 calls a_2$k.a; all other values call a_2$k.b, passing the reference as stored,
        // even if it has since been cleared.
        switch (kind) {
            case 0:
                a_2$k.a(controller, ref);
                return;
            default:
                a_2$k.b(controller, ref);
                return;
        }
    }
}
