/*
 * Carries the TopOn reward flag topOnClientRTB as a nano protobuf message, which RewardParams
 * nests as field 6. The flag is encoded only when true, and mergeFrom() restores it from tag 8, so
 * a missing field leaves the default false.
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

public final class UniAdsProto$TopOnRewardParams extends ParcelableMessageNano {
    /**
     * Lazily created shared empty array, volatile so the double-checked lock publishes it.
     */
    private static volatile UniAdsProto$TopOnRewardParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$TopOnRewardParams> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) UniAdsProto$TopOnRewardParams.class);
    public boolean topOnClientRTB;

    public UniAdsProto$TopOnRewardParams() {
        clear();
    }

    public static UniAdsProto$TopOnRewardParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$TopOnRewardParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UniAdsProto$TopOnRewardParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$TopOnRewardParams(), data);
    }

    public UniAdsProto$TopOnRewardParams clear() {
        this.topOnClientRTB = false;
        // -1 invalidates the cached size after the reset.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        boolean topOnClientRTB = this.topOnClientRTB;
        // True adds two bytes (tag 8 plus the value), and false adds nothing. Because RewardParams
        // writes this message with a length prefix taken from this size, the condition must stay
        // the same as in writeTo().
        return topOnClientRTB ? computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(1, topOnClientRTB) : computeSerializedSize;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        boolean topOnClientRTB = this.topOnClientRTB;
        if (topOnClientRTB) {
            output.writeBool(1, topOnClientRTB);
        }
        // Base content goes after the known field.
        super.writeTo(output);
    }

    public static UniAdsProto$TopOnRewardParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$TopOnRewardParams().mergeFrom(input);
    }

    @Override
    public UniAdsProto$TopOnRewardParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            if (readTag != 0) {
                // Tag 8 is field 1 as a varint. Other tags are skipped, and an end-group tag makes
                // parseUnknownField return false, ending the message.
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
