/*
 * Holds one optional flag, appLovinClientRTB, as a protobuf nano message that can also travel in
 * an Android Parcel through CREATOR. clear() sets the default. computeSerializedSize() and
 * writeTo() emit field 1 only when the flag is true, and mergeFrom() reads it back, so false and
 * absent look the same on the wire. The parseFrom overloads build a fresh instance and merge the
 * input into it.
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

public final class UniAdsProto$AppLovinRewardParams extends ParcelableMessageNano {
    /**
     * Shared zero-length array, created once on first request; volatile plus the second null check
     * under the library lock keep threads from seeing a half-built value.
     */
    private static volatile UniAdsProto$AppLovinRewardParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$AppLovinRewardParams> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) UniAdsProto$AppLovinRewardParams.class);
    public boolean appLovinClientRTB;

    public static UniAdsProto$AppLovinRewardParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$AppLovinRewardParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public UniAdsProto$AppLovinRewardParams() {
        clear();
    }

    public UniAdsProto$AppLovinRewardParams clear() {
        this.appLovinClientRTB = false;
        // -1 marks the cached size as stale, so the next size request recomputes it instead of
        // reusing a value from before the reset.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        boolean appLovinClientRTB = this.appLovinClientRTB;
        // A true flag costs 2 bytes, one tag byte for field 1 and one varint byte for the value;
        // false adds nothing.
        return appLovinClientRTB ? computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(1, appLovinClientRTB) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        boolean appLovinClientRTB = this.appLovinClientRTB;
        if (appLovinClientRTB) {
            output.writeBool(1, appLovinClientRTB);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public UniAdsProto$AppLovinRewardParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tag 8 is field 1 with varint wire type ((1 << 3) | 0), and a repeated occurrence
            // overwrites, so the last value wins. Other tags are skipped until readTag returns 0
            // at end of input or parseUnknownField reports an end-group tag.
            if (readTag != 8) {
                if (!WireFormatNano.parseUnknownField(input, readTag)) {
                    return this;
                }
            } else {
                this.appLovinClientRTB = input.readBool();
            }
        }
    }

    public static UniAdsProto$AppLovinRewardParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$AppLovinRewardParams(), data);
    }

    public static UniAdsProto$AppLovinRewardParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$AppLovinRewardParams().mergeFrom(input);
    }
}
