/*
 * One BroadcastReceiver class whose type, fixed at construction, picks the reaction; every branch
 * acts on the manager's AppLockController. Types 0 and 1 add the intent's package extra to the
 * controller's unlocked set. Type 2 clears that set and stops the periodic check on screen off,
 * and restarts checking on user present. Type 3 starts checking, and any other type only stops the
 * check.
 */
package com.velnozo.applock;

import kotlin.jvm.internal.Intrinsics;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;


public final class LockReceiver extends BroadcastReceiver {
    // selects which broadcast this receiver reacts to
    public final int type;
    public final AppLockManager manager;

    public LockReceiver(AppLockManager appLockManager, int type) {
        this.type = type;
        this.manager = appLockManager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // A missing package extra is ignored, so that broadcast changes nothing.
                String stringExtra = intent.getStringExtra("package");
                if (stringExtra != null) {
                    this.manager.controller.unlockedPackages.add(stringExtra);
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                String stringExtra2 = intent.getStringExtra("package");
                if (stringExtra2 != null) {
                    this.manager.controller.unlockedPackages.add(stringExtra2);
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.SCREEN_OFF")) {
                    // Clearing on screen off means every app must be unlocked again after the
                    // device wakes.
                    this.manager.controller.unlockedPackages.clear();
                    AppLockController controller = this.manager.controller;
                    Handler handler = controller.handler;
                    if (handler != null) {
                        // checkRunnable is a lazy value, so the same Runnable instance that was
                        // posted is the one removed. The handler is a late-initialised property
                        // and must be set before any broadcast arrives, or this throws.
                        handler.removeCallbacks((Runnable) controller.checkRunnable.getValue());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("handler");
                        throw null;
                    }
                } else if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.USER_PRESENT")) {
                    // USER_PRESENT is sent once the keyguard is dismissed, and that is when
                    // checking resumes.
                    this.manager.controller.startChecking();
                }
                intent.getAction();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // Starts checking on every broadcast this receiver gets, whatever its action.
                this.manager.controller.startChecking();
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                AppLockController controller2 = this.manager.controller;
                Handler handler2 = controller2.handler;
                if (handler2 != null) {
                    // Same rule as type 2: the handler must already be initialised, or this throws
                    // instead of stopping the check.
                    handler2.removeCallbacks((Runnable) controller2.checkRunnable.getValue());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("handler");
                    throw null;
                }
        }
    }
}
