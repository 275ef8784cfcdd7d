/*
 * Holds the single TopOn banner flag topOnClientRTB as a nano protobuf message. The flag defaults
 * to false and is written only when true, so a default instance serializes to nothing beyond the
 * base class content. mergeFrom() reads field 1 and skips everything else until the input ends.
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

public final class UniAdsProto$TopOnBannerParams extends ParcelableMessageNano {
    /**
     * Shared empty array, made on first use. It is volatile so the double-checked lock in
     * emptyArray() publishes it to all threads.
     */
    private static volatile UniAdsProto$TopOnBannerParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$TopOnBannerParams> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) UniAdsProto$TopOnBannerParams.class);
    public boolean topOnClientRTB;

    public UniAdsProto$TopOnBannerParams() {
        clear();
    }

    public static UniAdsProto$TopOnBannerParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$TopOnBannerParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UniAdsProto$TopOnBannerParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$TopOnBannerParams(), data);
    }

    public UniAdsProto$TopOnBannerParams clear() {
        this.topOnClientRTB = false;
        // -1 flags the cached size as stale so it is recomputed after the reset.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        boolean topOnClientRTB = this.topOnClientRTB;
        // A true flag adds two bytes: one for tag 8 (field 1, varint) and one for the value. This
        // test must match the one in writeTo(), since a parent uses this size as the nested length
        // prefix.
        return topOnClientRTB ? computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(1, topOnClientRTB) : computeSerializedSize;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        boolean topOnClientRTB = this.topOnClientRTB;
        if (topOnClientRTB) {
            output.writeBool(1, topOnClientRTB);
        }
        // Base content is appended after the known field.
        super.writeTo(output);
    }

    public static UniAdsProto$TopOnBannerParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$TopOnBannerParams().mergeFrom(input);
    }

    @Override
    public UniAdsProto$TopOnBannerParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            if (readTag != 0) {
                // Tag 8 is field 1 with wire type 0. Other tags are skipped, and a false return
                // from parseUnknownField at an end-group tag ends parsing.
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
