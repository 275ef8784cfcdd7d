package binding;

import app.analytics.upload.TrackerCore;
import app.analytics.upload.TrackerEvent;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;

/**
 * The analytics client's consumer (kind 18, owner TrackerCore): each message becomes a JSON record,
 * held in pendingEvents until the upload session exists and then handed to the uploader.
 */
public final class LinearBinding {
    public final Object owner;
    public final int kind;

    public LinearBinding(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public final void add(Map message) {
        TrackerCore core = (TrackerCore) this.owner;
        // A new format on each call, because SimpleDateFormat is not thread-safe; the US locale
        // keeps the digits ASCII.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
        TrackerEvent record = new TrackerEvent(0, TrackerCore.mapToJson(message, format).toString().getBytes());
        // Locked on core so the session check and the add or hand-off see one state; records made
        // before the session exists wait in pendingEvents.
        synchronized (core) {
            if (core.sessionInfo == null) {
                core.pendingEvents.add(record);
            } else {
                core.uploader.p(record);
            }
        }
    }
}
