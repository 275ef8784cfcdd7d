/*
 * Carries the TopOn native express flag topOnClientRTB as a nano protobuf message. Size, write and
 * parse agree on one rule: field 1 appears only when the flag is true. A missing field on input
 * therefore leaves the default false set by clear().
 */
package com.zenralix.uniads.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import parcel.NanoMessageCreator;

import java.io.IOException;

public final class UniAdsProto$TopOnNativeExpressParams extends ParcelableMessageNano {
    /**
     * Zero-length array shared by emptyArray() callers. It is volatile so the lazily set reference
     * is seen by other threads.
     */
    private static volatile UniAdsProto$TopOnNativeExpressParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$TopOnNativeExpressParams> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) UniAdsProto$TopOnNativeExpressParams.class);
    public boolean topOnClientRTB;

    public UniAdsProto$TopOnNativeExpressParams() {
        clear();
    }

    /**
     * Checks for null again inside the lock so two threads racing here still end with a single
     * array.
     */
    public static UniAdsProto$TopOnNativeExpressParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$TopOnNativeExpressParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UniAdsProto$TopOnNativeExpressParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$TopOnNativeExpressParams(), data);
    }

    public UniAdsProto$TopOnNativeExpressParams clear() {
        this.topOnClientRTB = false;
        // Marks the cached size stale so it is recomputed.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        boolean topOnClientRTB = this.topOnClientRTB;
        // Adds two bytes when true (tag 8 and one value byte) and nothing when false. This must
        // agree with writeTo(), or a parent's length prefix for this message would be wrong.
        return topOnClientRTB ? computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(1, topOnClientRTB) : computeSerializedSize;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        boolean topOnClientRTB = this.topOnClientRTB;
        if (topOnClientRTB) {
            output.writeBool(1, topOnClientRTB);
        }
        super.writeTo(output);
    }

    public static UniAdsProto$TopOnNativeExpressParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$TopOnNativeExpressParams().mergeFrom(input);
    }

    @Override
    public UniAdsProto$TopOnNativeExpressParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            if (readTag != 0) {
                // Any tag other than 8 is skipped, and parseUnknownField returning false at an
                // end-group tag ends the message early.
                if (readTag != 8) {
                    if (!WireFormatNano.parseUnknownField(input, readTag)) {
                        return this;
                    }
                } else {
                    this.topOnClientRTB = input.readBool();
                }
            } else {
                return this;
            }
        }
    }
}
