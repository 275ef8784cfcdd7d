/*
 * Wraps a single boolean, tradPlusClientRTB, stored as protobuf nano field 1, with parse, size and
 * write methods. Data enters through mergeFrom, called directly or through either parseFrom, and
 * leaves through writeTo. computeSerializedSize must predict writeTo's output size exactly, and
 * the base class caches that size in cachedSize.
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
 * TradPlus Native Express Params
 */
public final class UniAdsProto$TradPlusNativeExpressParams extends ParcelableMessageNano {
    /**
     * Double-checked lazy init: the unlocked check avoids taking the lock once the array exists,
     * and the locked check stops two threads from each creating one.
     */
    private static volatile UniAdsProto$TradPlusNativeExpressParams[] _emptyArray;
    public boolean tradPlusClientRTB;

    public UniAdsProto$TradPlusNativeExpressParams() {
        clear();
    }

    public static UniAdsProto$TradPlusNativeExpressParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$TradPlusNativeExpressParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UniAdsProto$TradPlusNativeExpressParams parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$TradPlusNativeExpressParams(), bytes);
    }

    public static UniAdsProto$TradPlusNativeExpressParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        // The byte-array overload parses the whole array, while this one stops at the stream's end
        // or current limit, or at an end-group tag.
        return new UniAdsProto$TradPlusNativeExpressParams().mergeFrom(input);
    }

    public static final Parcelable.Creator<UniAdsProto$TradPlusNativeExpressParams> CREATOR = new NanoMessageCreator(UniAdsProto$TradPlusNativeExpressParams.class);

    public UniAdsProto$TradPlusNativeExpressParams clear() {
        this.tradPlusClientRTB = false;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        boolean tradPlusClientRTB = this.tradPlusClientRTB;
        // Example: with the flag true the result is the superclass size plus 2 (tag byte 8, value
        // byte 1); with it false the flag contributes 0 bytes.
        return tradPlusClientRTB ? computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(1, tradPlusClientRTB) : computeSerializedSize;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        boolean tradPlusClientRTB = this.tradPlusClientRTB;
        if (tradPlusClientRTB) {
            output.writeBool(1, tradPlusClientRTB);
        }
        super.writeTo(output);
    }

    @Override
    public UniAdsProto$TradPlusNativeExpressParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            // readTag yields 0 at end of input, which finishes the merge normally.
            if (readTag == 0) {
                return this;
            }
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
