/*
 * Builds the personal-identifier message from two byte-string ids, an advertising id and an open
 * advertising tracking id. Each setter copies the held instance with copyOnWrite before storing
 * its value.
 */
package app.gateway.builders;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.PiiOuterClass$Pii;

public final class PiiBuilder extends GeneratedMessageLite$Builder<PiiOuterClass$Pii, PiiBuilder> implements MessageLiteOrBuilder {
    public PiiBuilder() {
        super(PiiOuterClass$Pii.DEFAULT_INSTANCE);
    }


    public final void setOpenAdvertisingTrackingId(ByteString value) {
        copyOnWrite();
        ((PiiOuterClass$Pii) instance).setOpenAdvertisingTrackingId(value);
    }


    public final void setAdvertisingId(ByteString value) {
        copyOnWrite();
        ((PiiOuterClass$Pii) instance).setAdvertisingId(value);
    }
}
