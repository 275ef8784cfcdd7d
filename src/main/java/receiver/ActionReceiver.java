/*
 * On every broadcast it submits the owning session's timeout task to that session's executor, so
 * the upload runs off the receiver's thread; the intent's action is not checked.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.analytics.upload.TrackerSession;

/** Connectivity changes (kind 10, owner TrackerSession): runs the tracker upload. */
public final class ActionReceiver extends BroadcastReceiver {
    public final Object owner;
    public final int kind;

    public ActionReceiver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The owner has to be a TrackerSession, or this cast throws.
        TrackerSession session = (TrackerSession) this.owner;
        session.executor.execute(session.timeoutTask);
    }
}
