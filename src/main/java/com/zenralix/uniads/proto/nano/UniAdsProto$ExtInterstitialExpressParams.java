/*
 * Bundles six optional nested messages for an interstitial express ad (native params, media-cache
 * params and four network-specific interstitial param sets) and moves them between protobuf wire
 * bytes and an Android Parcel. Each field stays null until it is set or parsed.
 * computeSerializedSize and writeTo walk the same six fields with numbers 1 to 6, and the buffer
 * sized from the first must be filled exactly by the second. mergeFrom maps each tag back to its
 * field, creating the nested object the first time that field appears.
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

public final class UniAdsProto$ExtInterstitialExpressParams extends ParcelableMessageNano {
    private static volatile UniAdsProto$ExtInterstitialExpressParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$ExtInterstitialExpressParams> CREATOR = new NanoMessageCreator(UniAdsProto$ExtInterstitialExpressParams.class);
    public UniAdsProto$AdmobInterstitialParams admobParams;
    public UniAdsProto$AppLovinInterstitialParams appLovinInterstitialParams;
    /**
     * Numbers here are base 1, media-cache 2 and the four network sets 3 to 6, one higher than in
     * the interstitial express message without base, so bytes of one type do not read back with
     * the same meaning as the other.
     */
    public UniAdsProto$NativeParams base;
    public UniAdsProto$MediaCacheParams mediaCacheParams;
    public UniAdsProto$TopOnInterstitialParams topOnInterstitialParams;
    public UniAdsProto$TradPlusInterstitialParams tradPlusParams;

    public UniAdsProto$ExtInterstitialExpressParams() {
        clear();
    }

    /**
     * Lazily builds one shared empty array; the volatile read and the re-check inside the lock
     * keep every caller on the same instance.
     */
    public static UniAdsProto$ExtInterstitialExpressParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$ExtInterstitialExpressParams[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Parses a complete byte array into a fresh instance; malformed bytes surface as
     * InvalidProtocolBufferNanoException.
     */
    public static UniAdsProto$ExtInterstitialExpressParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$ExtInterstitialExpressParams(), data);
    }

    public UniAdsProto$ExtInterstitialExpressParams clear() {
        this.base = null;
        this.mediaCacheParams = null;
        this.admobParams = null;
        this.appLovinInterstitialParams = null;
        this.tradPlusParams = null;
        this.topOnInterstitialParams = null;
        // -1 marks the cached size as stale so the next size request recomputes it after the
        // reset.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        UniAdsProto$NativeParams base = this.base;
        if (base != null) {
            // Each set field adds key, length varint and payload: a 20-byte base gives 1 + 1 + 20
            // = 22, and one of 200 bytes needs a two-byte length, giving 1 + 2 + 200 = 203.
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, base);
        }
        UniAdsProto$MediaCacheParams mediaCacheParams = this.mediaCacheParams;
        if (mediaCacheParams != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, mediaCacheParams);
        }
        UniAdsProto$AdmobInterstitialParams admobParams = this.admobParams;
        if (admobParams != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, admobParams);
        }
        UniAdsProto$AppLovinInterstitialParams appLovinInterstitialParams = this.appLovinInterstitialParams;
        if (appLovinInterstitialParams != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(4, appLovinInterstitialParams);
        }
        UniAdsProto$TradPlusInterstitialParams tradPlusParams = this.tradPlusParams;
        if (tradPlusParams != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(5, tradPlusParams);
        }
        UniAdsProto$TopOnInterstitialParams topOnInterstitialParams = this.topOnInterstitialParams;
        // The last field is folded into the return; with all six null only the base-class size
        // remains.
        return topOnInterstitialParams != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(6, topOnInterstitialParams) : computeSerializedSize;
    }

    /**
     * Fields go out in ascending number order 1 to 6, matching what computeSerializedSize counted;
     * adding a field to one method but not the other makes the written length differ from the
     * computed one.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        UniAdsProto$NativeParams base = this.base;
        if (base != null) {
            output.writeMessage(1, base);
        }
        UniAdsProto$MediaCacheParams mediaCacheParams = this.mediaCacheParams;
        if (mediaCacheParams != null) {
            output.writeMessage(2, mediaCacheParams);
        }
        UniAdsProto$AdmobInterstitialParams admobParams = this.admobParams;
        if (admobParams != null) {
            output.writeMessage(3, admobParams);
        }
        UniAdsProto$AppLovinInterstitialParams appLovinInterstitialParams = this.appLovinInterstitialParams;
        if (appLovinInterstitialParams != null) {
            output.writeMessage(4, appLovinInterstitialParams);
        }
        UniAdsProto$TradPlusInterstitialParams tradPlusParams = this.tradPlusParams;
        if (tradPlusParams != null) {
            output.writeMessage(5, tradPlusParams);
        }
        UniAdsProto$TopOnInterstitialParams topOnInterstitialParams = this.topOnInterstitialParams;
        if (topOnInterstitialParams != null) {
            output.writeMessage(6, topOnInterstitialParams);
        }
        super.writeTo(output);
    }

    public static UniAdsProto$ExtInterstitialExpressParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$ExtInterstitialExpressParams().mergeFrom(input);
    }

    @Override
    public UniAdsProto$ExtInterstitialExpressParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            if (readTag != 0) {
                // Each case tag is (field << 3) | 2, so 10, 18, 26, 34, 42 and 50 select fields 1
                // to 6 as length-delimited messages; for example 26 = (3 << 3) | 2 picks
                // admobParams.
                if (readTag == 10) {
                    // Creating only when null lets a field seen twice merge into one object, and
                    // also merges into whatever the caller already held when mergeFrom runs on a
                    // filled instance.
                    if (this.base == null) {
                        this.base = new UniAdsProto$NativeParams();
                    }
                    input.readMessage(this.base);
                } else if (readTag == 18) {
                    if (this.mediaCacheParams == null) {
                        this.mediaCacheParams = new UniAdsProto$MediaCacheParams();
                    }
                    input.readMessage(this.mediaCacheParams);
                } else if (readTag == 26) {
                    if (this.admobParams == null) {
                        this.admobParams = new UniAdsProto$AdmobInterstitialParams();
                    }
                    input.readMessage(this.admobParams);
                } else if (readTag == 34) {
                    if (this.appLovinInterstitialParams == null) {
                        this.appLovinInterstitialParams = new UniAdsProto$AppLovinInterstitialParams();
                    }
                    input.readMessage(this.appLovinInterstitialParams);
                } else if (readTag == 42) {
                    if (this.tradPlusParams == null) {
                        this.tradPlusParams = new UniAdsProto$TradPlusInterstitialParams();
                    }
                    input.readMessage(this.tradPlusParams);
                } else if (readTag == 50) {
                    if (this.topOnInterstitialParams == null) {
                        this.topOnInterstitialParams = new UniAdsProto$TopOnInterstitialParams();
                    }
                    input.readMessage(this.topOnInterstitialParams);
                } else if (!WireFormatNano.parseUnknownField(input, readTag)) {
                    return this;
                }
            } else {
                // A zero tag means the input is exhausted and parsing stops.
                return this;
            }
        }
    }
}
