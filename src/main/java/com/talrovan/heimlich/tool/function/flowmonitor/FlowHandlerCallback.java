/*
 * Handler callback that calls refreshUsage on the activity for a message whose what is 1086 and
 * ignores every other code.
 */
package com.talrovan.heimlich.tool.function.flowmonitor;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Message;



public final class FlowHandlerCallback implements Handler.Callback {
    public final MCLFlowSortActivity activity;

    public FlowHandlerCallback(MCLFlowSortActivity mCLFlowSortActivity) {
        this.activity = mCLFlowSortActivity;
    }

    @Override
    public final boolean handleMessage(Message message) {
        MCLFlowSortActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(message, "it");
        // Both paths return false, so the Handler still runs its own handleMessage afterwards.
        if (message.what == 1086) {
            activity.refreshUsage();
            return false;
        }
        return false;
    }
}
