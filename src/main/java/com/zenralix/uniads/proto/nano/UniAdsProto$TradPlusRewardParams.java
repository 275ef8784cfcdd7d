/*
 * Encodes a single boolean, tradPlusClientRTB, as protobuf nano field 1 and decodes it back. A new
 * instance starts cleared, and mergeFrom overwrites the flag whenever tag 8 appears.
 * computeSerializedSize and writeTo both leave the flag out while it is false, so a default
 * instance and an empty byte array stand for the same value.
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

/**
 * TradPlus Rewarded Video Params
 */
public final class UniAdsProto$TradPlusRewardParams extends ParcelableMessageNano {
    /**
     * Zero-length array shared by all callers, created on first use under the library lock.
     */
    private static volatile UniAdsProto$TradPlusRewardParams[] _emptyArray;
    public boolean tradPlusClientRTB;

    public UniAdsProto$TradPlusRewardParams() {
        clear();
    }

    public static UniAdsProto$TradPlusRewardParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$TradPlusRewardParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UniAdsProto$TradPlusRewardParams parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$TradPlusRewardParams(), bytes);
    }

    public static UniAdsProto$TradPlusRewardParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$TradPlusRewardParams().mergeFrom(input);
    }

    public static final Parcelable.Creator<UniAdsProto$TradPlusRewardParams> CREATOR = new NanoMessageCreator(UniAdsProto$TradPlusRewardParams.class);

    /**
     * Restores the default false and invalidates the cached size; the constructor calls this so
     * fields start in a known state.
     */
    public UniAdsProto$TradPlusRewardParams clear() {
        this.tradPlusClientRTB = false;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        boolean tradPlusClientRTB = this.tradPlusClientRTB;
        return tradPlusClientRTB ? computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(1, tradPlusClientRTB) : computeSerializedSize;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        boolean tradPlusClientRTB = this.tradPlusClientRTB;
        if (tradPlusClientRTB) {
            // Skipping false keeps the output consistent with computeSerializedSize; the
            // superclass then writes its own part.
            output.writeBool(1, tradPlusClientRTB);
        }
        super.writeTo(output);
    }

    @Override
    public UniAdsProto$TradPlusRewardParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            if (readTag == 0) {
                return this;
            }
            // Anything other than tag 8 (field 1, varint) is skipped without being kept; a false
            // return from parseUnknownField means an end-group tag was met and this message is
            // done.
            if (readTag != 8) {
                if (!WireFormatNano.parseUnknownField(input, readTag)) {
                    return this;
                }
            } else {
                this.tradPlusClientRTB = input.readBool();
            }
        }
    }
}
