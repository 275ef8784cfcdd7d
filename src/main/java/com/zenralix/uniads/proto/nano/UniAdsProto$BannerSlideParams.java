/*
 * Carries a single int32, intervalMS, as a protobuf nano message that can also travel through an
 * Android Parcel. The value -1 stands for unset: clear() sets it, and the size and write passes
 * omit field 1 while it holds -1. As a result, mergeFrom() on input without the field leaves -1 in
 * place.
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

public final class UniAdsProto$BannerSlideParams extends ParcelableMessageNano {
    private static volatile UniAdsProto$BannerSlideParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$BannerSlideParams> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) UniAdsProto$BannerSlideParams.class);
    public int intervalMS;

    public static UniAdsProto$BannerSlideParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$BannerSlideParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public UniAdsProto$BannerSlideParams() {
        clear();
    }

    public UniAdsProto$BannerSlideParams clear() {
        // The default is -1 rather than 0, so 0 is a real value that does get written.
        this.intervalMS = -1;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        int intervalMS = this.intervalMS;
        // For intervalMS 3000 this adds 3 bytes: one tag byte and a two-byte varint, since 3000
        // needs 12 bits and each varint byte holds 7. Other negative values become 10-byte
        // varints, making 11 bytes with the tag.
        return intervalMS != -1 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(1, intervalMS) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int intervalMS = this.intervalMS;
        if (intervalMS != -1) {
            output.writeInt32(1, intervalMS);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public UniAdsProto$BannerSlideParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tag 8 is field 1 as a varint, and a later occurrence overwrites an earlier one. An
            // explicit -1 on the wire reads back the same as unset.
            if (readTag != 8) {
                if (!WireFormatNano.parseUnknownField(input, readTag)) {
                    return this;
                }
            } else {
                this.intervalMS = input.readInt32();
            }
        }
    }

    public static UniAdsProto$BannerSlideParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$BannerSlideParams(), data);
    }

    public static UniAdsProto$BannerSlideParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$BannerSlideParams().mergeFrom(input);
    }
}
