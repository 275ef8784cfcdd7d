/*
 * Builds a Timestamps message from two values, a long session timestamp and a protobuf Timestamp.
 * Each setter calls copyOnWrite before writing, so the builder edits its own copy of the message,
 * and the two values can be set in either order.
 */
package app.gateway.builders;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.d5_2;

import gateway.v1.TimestampsOuterClass$Timestamps;

public final class TimestampsBuilder extends GeneratedMessageLite$Builder implements d5_2 {
    public TimestampsBuilder() {
        super(TimestampsOuterClass$Timestamps.DEFAULT_INSTANCE);
    }

    public final void setSessionTimestamp(long sessionTimestamp) {
        copyOnWrite();
        ((TimestampsOuterClass$Timestamps) this.instance).setSessionTimestamp(sessionTimestamp);
    }

    public final void setTimestamp(Timestamp timestamp) {
        copyOnWrite();
        ((TimestampsOuterClass$Timestamps) this.instance).setTimestamp(timestamp);
    }
}
