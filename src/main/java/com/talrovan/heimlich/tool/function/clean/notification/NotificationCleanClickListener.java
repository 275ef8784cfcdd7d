/*
 * Click handler for the notification-clean screen whose action depends on kind: kind 0 goes back,
 * and any other kind sets the view model's page state to 4.
 */
package com.talrovan.heimlich.tool.function.clean.notification;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;


public final class NotificationCleanClickListener implements View.OnClickListener {

    public final int kind;
    public final MCLNotificationCleanActivity activity;

    public NotificationCleanClickListener(MCLNotificationCleanActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Both branches only read the final fields, so one instance can be set on several views
        // that share the same kind.
        int currentKind = kind;
        MCLNotificationCleanActivity activity = this.activity;
        switch (currentKind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Any observers of pageState react to this write, and what 4 means lies with them.
                activity.getViewModel().pageState.setValue(4);
                return;
        }
    }
}
