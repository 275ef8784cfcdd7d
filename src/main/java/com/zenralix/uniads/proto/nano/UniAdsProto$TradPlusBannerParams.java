/*
 * Holds one boolean option, tradPlusClientRTB, as protobuf nano field 1 and converts it to and
 * from wire bytes. Both parseFrom methods feed a new, cleared instance into mergeFrom.
 * Serialization relies on computeSerializedSize and writeTo agreeing on what gets written, and
 * CREATOR lets instances travel in Android parcels.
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
 * TradPlus Banner Params
 */
public final class UniAdsProto$TradPlusBannerParams extends ParcelableMessageNano {
    /**
     * Lazily built zero-length array; volatile plus the second null check under the library lock
     * let all callers share one instance.
     */
    private static volatile UniAdsProto$TradPlusBannerParams[] _emptyArray;
    public boolean tradPlusClientRTB;

    public UniAdsProto$TradPlusBannerParams() {
        clear();
    }

    public static UniAdsProto$TradPlusBannerParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$TradPlusBannerParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UniAdsProto$TradPlusBannerParams parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$TradPlusBannerParams(), bytes);
    }

    public static UniAdsProto$TradPlusBannerParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$TradPlusBannerParams().mergeFrom(input);
    }

    public static final Parcelable.Creator<UniAdsProto$TradPlusBannerParams> CREATOR = new NanoMessageCreator(UniAdsProto$TradPlusBannerParams.class);

    /**
     * Setting cachedSize to -1 marks the cached size as stale, so the next size query recomputes
     * it.
     */
    public UniAdsProto$TradPlusBannerParams clear() {
        this.tradPlusClientRTB = false;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        boolean tradPlusClientRTB = this.tradPlusClientRTB;
        // False is the default and is omitted, adding nothing; true adds 2 bytes, one for tag 8
        // and one for the value.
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
    public UniAdsProto$TradPlusBannerParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tag 8 is field 1 with varint wire type (1 << 3 | 0). Other tags are skipped and
            // their data dropped, and parseUnknownField returns false on an end-group tag, which
            // ends this message.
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
