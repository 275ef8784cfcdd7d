package androidx.compose.ui.graphics.layer;

import android.os.Handler;
import android.os.Message;

import com.talrovan.heimlich.tool.function.recall.manager.RecallLaunchData;
import com.talrovan.heimlich.tool.function.recall.manager.RecallNotifier;

/** Handler callbacks switched by kind; 3: a recall icon load timed out (what = launch counter). */
public final class c implements Handler.Callback {
    /**
     * For kind 3 this must be a RecallNotifier.
     */
    public final Object target;
    public final int kind;

    public c(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // The task's error callback shows the notification with the bundled icon.
        RecallLaunchData task = ((RecallNotifier) target).activeRequests.get(msg.what);
        // A counter with no entry in activeRequests is skipped. Returning true tells the Handler
        // the message is handled either way.
        if (task != null) {
            task.errorCallback.invoke(task, msg.what);
        }
        return true;
    }
}
