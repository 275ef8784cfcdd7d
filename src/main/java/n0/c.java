package n0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talrovan.heimlich.tool.function.recall.handler.RecallHeadsUpLooperHandlerP2;

/**
 * Receivers switched by kind; 8: screen off / user present restart the recall heads-up loop while
 * entries are waiting.
 */
public final class c extends BroadcastReceiver {
    public final Object target;
    public final int kind;

    public c(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The cast assumes target is the handler; kind is not consulted here.
        RecallHeadsUpLooperHandlerP2 handler = (RecallHeadsUpLooperHandlerP2) target;
        // The hasMessages check stops repeated broadcasts from queueing a second loop message.
        // With an empty queue there is nothing to restart.
        if (!handler.queue.isEmpty() && !handler.hasMessages(1)) {
            handler.sendEmptyMessage(1);
        }
    }
}
