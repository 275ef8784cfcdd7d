/*
 * Holds TopOn interstitial settings, topOnClientRTB and appOpenAds, as a nano protobuf message.
 * The two fields follow different write rules: topOnClientRTB is written only when true, while
 * appOpenAds is written on every call, even when false. computeSerializedSize() and writeTo()
 * share these rules, and mergeFrom() reads tags 8 and 16 until the input ends.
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

public final class UniAdsProto$TopOnInterstitialParams extends ParcelableMessageNano {
    /**
     * Lazily created shared empty array, volatile for the double-checked lock in emptyArray().
     */
    private static volatile UniAdsProto$TopOnInterstitialParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$TopOnInterstitialParams> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) UniAdsProto$TopOnInterstitialParams.class);
    public boolean appOpenAds;
    public boolean topOnClientRTB;

    public UniAdsProto$TopOnInterstitialParams() {
        clear();
    }

    public static UniAdsProto$TopOnInterstitialParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$TopOnInterstitialParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UniAdsProto$TopOnInterstitialParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$TopOnInterstitialParams(), data);
    }

    public UniAdsProto$TopOnInterstitialParams clear() {
        this.topOnClientRTB = false;
        this.appOpenAds = false;
        // -1 makes the next size request recompute after the reset.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        boolean topOnClientRTB = this.topOnClientRTB;
        if (topOnClientRTB) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(1, topOnClientRTB);
        }
        // Field 2 is counted unconditionally. A default instance is 2 bytes (tag 16 plus one value
        // byte), and with topOnClientRTB true it is 4 bytes, before the base class total.
        return computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(2, this.appOpenAds);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        boolean topOnClientRTB = this.topOnClientRTB;
        if (topOnClientRTB) {
            output.writeBool(1, topOnClientRTB);
        }
        // This write is unconditional, matching computeSerializedSize(), so an encoded message
        // always carries an explicit appOpenAds value.
        output.writeBool(2, this.appOpenAds);
        super.writeTo(output);
    }

    public static UniAdsProto$TopOnInterstitialParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$TopOnInterstitialParams().mergeFrom(input);
    }

    @Override
    public UniAdsProto$TopOnInterstitialParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            if (readTag != 0) {
                // Tag 8 is field 1 and tag 16 is field 2, both varint booleans; a later occurrence
                // of either overwrites an earlier one. Unknown tags are skipped until end of input
                // or an end-group tag.
                if (readTag != 8) {
                    if (readTag != 16) {
                        if (!WireFormatNano.parseUnknownField(input, readTag)) {
                            return this;
                        }
                    } else {
                        this.appOpenAds = input.readBool();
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
