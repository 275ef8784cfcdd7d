/*
 * Carries two boolean options, appOpenAds as protobuf nano field 1 and tradPlusClientRTB as field
 * 2, and converts them to and from wire bytes. The parseFrom methods run mergeFrom on a fresh
 * instance that the constructor has cleared. writeTo must emit exactly the bytes
 * computeSerializedSize counts, since callers size their output buffer from it.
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
 * TradPlus Interstitial Params
 */
public final class UniAdsProto$TradPlusInterstitialParams extends ParcelableMessageNano {
    /**
     * Shared empty array, created once on first request under the library-wide lock.
     */
    private static volatile UniAdsProto$TradPlusInterstitialParams[] _emptyArray;
    public boolean appOpenAds;
    public boolean tradPlusClientRTB;

    public UniAdsProto$TradPlusInterstitialParams() {
        clear();
    }

    public static UniAdsProto$TradPlusInterstitialParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$TradPlusInterstitialParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UniAdsProto$TradPlusInterstitialParams parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$TradPlusInterstitialParams(), bytes);
    }

    public static UniAdsProto$TradPlusInterstitialParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$TradPlusInterstitialParams().mergeFrom(input);
    }

    public static final Parcelable.Creator<UniAdsProto$TradPlusInterstitialParams> CREATOR = new NanoMessageCreator(UniAdsProto$TradPlusInterstitialParams.class);

    /**
     * Returns this for chaining; cachedSize -1 forces the size to be recomputed after any change.
     */
    public UniAdsProto$TradPlusInterstitialParams clear() {
        this.appOpenAds = false;
        this.tradPlusClientRTB = false;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // Unlike field 2, appOpenAds is counted even when false, so every message is at least 2
        // bytes; with both flags true it is 4.
        int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.computeBoolSize(1, this.appOpenAds);
        boolean tradPlusClientRTB = this.tradPlusClientRTB;
        return tradPlusClientRTB ? computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(2, tradPlusClientRTB) : computeSerializedSize;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Written unconditionally to match the size computed above; only tradPlusClientRTB is
        // skipped when false.
        output.writeBool(1, this.appOpenAds);
        boolean tradPlusClientRTB = this.tradPlusClientRTB;
        if (tradPlusClientRTB) {
            output.writeBool(2, tradPlusClientRTB);
        }
        super.writeTo(output);
    }

    @Override
    public UniAdsProto$TradPlusInterstitialParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tag 8 is field 1 and tag 16 is field 2 (field number shifted left 3, varint type 0).
            // Merging does not clear first, so a field missing from the input keeps its old value,
            // and a repeated field keeps the last one read.
            if (readTag != 8) {
                if (readTag != 16) {
                    if (!WireFormatNano.parseUnknownField(input, readTag)) {
                        return this;
                    }
                } else {
                    this.tradPlusClientRTB = input.readBool();
                }
            } else {
                this.appOpenAds = input.readBool();
            }
        }
    }
}
