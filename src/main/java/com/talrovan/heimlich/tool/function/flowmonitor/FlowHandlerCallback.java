package com.talrovan.heimlich.tool.function.flowmonitor;

import android.os.Handler;
import android.os.Message;

import com.bumptech.glide.d_2;


/**
 * Refreshes usage when a message with what 1086 arrives.
 */
public final class FlowHandlerCallback implements Handler.Callback {
    public final MCLFlowSortActivity activity;

    public FlowHandlerCallback(MCLFlowSortActivity mCLFlowSortActivity) {
        this.activity = mCLFlowSortActivity;
    }

    @Override
    public final boolean handleMessage(Message message) {
        MCLFlowSortActivity activity = this.activity;
        d_2.l(activity, "this$0");
        d_2.l(message, "it");
        if (message.what == 1086) {
            activity.refreshUsage();
            // Both paths return false, so the Handler's own handleMessage still runs.
            return false;
        }
        return false;
    }
}
