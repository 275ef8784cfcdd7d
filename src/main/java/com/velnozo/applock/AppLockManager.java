/*
 * Wires the app-lock pieces around one controller. It keeps the context and the controller, and
 * creates LockReceiver instances of types 0 to 4. Each receiver sends a different broadcast back
 * to the controller's unlocked-package set or to its check loop. It also creates a counter that
 * starts at 0.
 */
package com.velnozo.applock;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;


public final class AppLockManager {
    public final Context context;
    public final AppLockController controller;
    public final LockReceiver packageReceiver;
    public final AppLockCounter counter;
    public final LockReceiver screenReceiver;
    public final LockReceiver presentReceiver;
    public final LockReceiver removeReceiver;

    public AppLockManager(Context context2, AppLockController appLockController) {
        Intrinsics.checkNotNullParameter(context2, "context");
        this.context = context2;
        this.controller = appLockController;
        // Type 0 adds the intent's package extra to the controller's unlocked set.
        this.packageReceiver = new LockReceiver(this, 0);
        new LockReceiver(this, 1);
        this.counter = new AppLockCounter(0);
        this.screenReceiver = new LockReceiver(this, 2);
        this.presentReceiver = new LockReceiver(this, 3);
        this.removeReceiver = new LockReceiver(this, 4);
    }
}
