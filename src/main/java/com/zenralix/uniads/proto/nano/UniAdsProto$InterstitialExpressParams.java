/*
 * Groups five optional nested messages for an interstitial express ad (media-cache params and four
 * network-specific interstitial param sets) and moves them between protobuf wire bytes and an
 * Android Parcel. Every field is null until set or parsed. computeSerializedSize and writeTo cover
 * the same five fields with numbers 1 to 5, and the two must stay in step because the written
 * bytes have to match the computed size. mergeFrom reads tags until input ends, creating each
 * nested object on first sight and merging later copies into it.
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

public final class UniAdsProto$InterstitialExpressParams extends ParcelableMessageNano {
    private static volatile UniAdsProto$InterstitialExpressParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$InterstitialExpressParams> CREATOR = new NanoMessageCreator(UniAdsProto$InterstitialExpressParams.class);
    public UniAdsProto$AdmobInterstitialParams admobParams;
    public UniAdsProto$AppLovinInterstitialParams appLovinInterstitialParams;
    /**
     * Media-cache is field 1 here but field 2 in the extended interstitial message that adds base,
     * so the two encodings are not interchangeable.
     */
    public UniAdsProto$MediaCacheParams mediaCacheParams;
    public UniAdsProto$TopOnInterstitialParams topOnInterstitialParams;
    public UniAdsProto$TradPlusInterstitialParams tradPlusParams;

    public UniAdsProto$InterstitialExpressParams() {
        clear();
    }

    /**
     * Double-checked lazy creation of a single shared empty array, guarded by the library-wide
     * lock.
     */
    public static UniAdsProto$InterstitialExpressParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$InterstitialExpressParams[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Parses a full byte array into a new instance; bad input raises
     * InvalidProtocolBufferNanoException.
     */
    public static UniAdsProto$InterstitialExpressParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$InterstitialExpressParams(), data);
    }

    public UniAdsProto$InterstitialExpressParams clear() {
        this.mediaCacheParams = null;
        this.admobParams = null;
        this.appLovinInterstitialParams = null;
        this.tradPlusParams = null;
        this.topOnInterstitialParams = null;
        // -1 means no size has been computed yet, so a cleared message never reports its old size.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        UniAdsProto$MediaCacheParams mediaCacheParams = this.mediaCacheParams;
        // Each present field adds its key byte, a length varint and its payload; a 10-byte
        // mediaCacheParams adds 1 + 1 + 10 = 12.
        if (mediaCacheParams != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, mediaCacheParams);
        }
        UniAdsProto$AdmobInterstitialParams admobParams = this.admobParams;
        if (admobParams != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, admobParams);
        }
        UniAdsProto$AppLovinInterstitialParams appLovinInterstitialParams = this.appLovinInterstitialParams;
        if (appLovinInterstitialParams != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, appLovinInterstitialParams);
        }
        UniAdsProto$TradPlusInterstitialParams tradPlusParams = this.tradPlusParams;
        if (tradPlusParams != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(4, tradPlusParams);
        }
        UniAdsProto$TopOnInterstitialParams topOnInterstitialParams = this.topOnInterstitialParams;
        // The fifth field is folded into the return; if every field is null the result is just the
        // base-class size.
        return topOnInterstitialParams != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(5, topOnInterstitialParams) : computeSerializedSize;
    }

    /**
     * Writes the present fields in ascending number order, using the same numbers that
     * computeSerializedSize counted; a mismatch would leave the written length different from the
     * computed one.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        UniAdsProto$MediaCacheParams mediaCacheParams = this.mediaCacheParams;
        if (mediaCacheParams != null) {
            output.writeMessage(1, mediaCacheParams);
        }
        UniAdsProto$AdmobInterstitialParams admobParams = this.admobParams;
        if (admobParams != null) {
            output.writeMessage(2, admobParams);
        }
        UniAdsProto$AppLovinInterstitialParams appLovinInterstitialParams = this.appLovinInterstitialParams;
        if (appLovinInterstitialParams != null) {
            output.writeMessage(3, appLovinInterstitialParams);
        }
        UniAdsProto$TradPlusInterstitialParams tradPlusParams = this.tradPlusParams;
        if (tradPlusParams != null) {
            output.writeMessage(4, tradPlusParams);
        }
        UniAdsProto$TopOnInterstitialParams topOnInterstitialParams = this.topOnInterstitialParams;
        if (topOnInterstitialParams != null) {
            output.writeMessage(5, topOnInterstitialParams);
        }
        super.writeTo(output);
    }

    public static UniAdsProto$InterstitialExpressParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$InterstitialExpressParams().mergeFrom(input);
    }

    @Override
    public UniAdsProto$InterstitialExpressParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            if (readTag != 0) {
                // Case tags are (field << 3) | 2: 10, 18, 26, 34 and 42 for fields 1 to 5; for
                // example 34 = (4 << 3) | 2 selects tradPlusParams.
                if (readTag == 10) {
                    // Creating only when null lets a repeated field, or a call on an already
                    // filled instance, merge into the existing object.
                    if (this.mediaCacheParams == null) {
                        this.mediaCacheParams = new UniAdsProto$MediaCacheParams();
                    }
                    input.readMessage(this.mediaCacheParams);
                } else if (readTag == 18) {
                    if (this.admobParams == null) {
                        this.admobParams = new UniAdsProto$AdmobInterstitialParams();
                    }
                    input.readMessage(this.admobParams);
                } else if (readTag == 26) {
                    if (this.appLovinInterstitialParams == null) {
                        this.appLovinInterstitialParams = new UniAdsProto$AppLovinInterstitialParams();
                    }
                    input.readMessage(this.appLovinInterstitialParams);
                } else if (readTag == 34) {
                    if (this.tradPlusParams == null) {
                        this.tradPlusParams = new UniAdsProto$TradPlusInterstitialParams();
                    }
                    input.readMessage(this.tradPlusParams);
                } else if (readTag == 42) {
                    if (this.topOnInterstitialParams == null) {
                        this.topOnInterstitialParams = new UniAdsProto$TopOnInterstitialParams();
                    }
                    input.readMessage(this.topOnInterstitialParams);
                } else if (!WireFormatNano.parseUnknownField(input, readTag)) {
                    return this;
                }
            } else {
                // Zero from readTag means no bytes remain.
                return this;
            }
        }
    }
}
