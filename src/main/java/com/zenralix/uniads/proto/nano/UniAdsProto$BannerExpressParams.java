/*
 * Groups optional per-network banner settings into one protobuf nano message that can also pass
 * through an Android Parcel, with each setting a nested message in its own field from 1 to 5. Null
 * means a field is absent: clear() nulls all five, and the size and write passes skip null fields
 * and visit the rest in field-number order. computeSerializedSize() must run before writeTo(),
 * because the length prefix written for each nested message comes from that message's cached size,
 * which the size pass fills in; MessageNano.toByteArray keeps this order. mergeFrom() creates
 * nested objects only when their field appears.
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

public final class UniAdsProto$BannerExpressParams extends ParcelableMessageNano {
    private static volatile UniAdsProto$BannerExpressParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$BannerExpressParams> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) UniAdsProto$BannerExpressParams.class);
    public UniAdsProto$AdmobBannerParams admobBannerParams;
    public UniAdsProto$AppLovinBannerParams appLovinBannerParams;
    public UniAdsProto$BannerSlideParams bannerSlideParams;
    public UniAdsProto$TopOnBannerParams topOnBannerParams;
    public UniAdsProto$TradPlusBannerParams tradPlusBannerParams;

    /**
     * Returns one shared empty array, built lazily under the library's init lock with a second
     * null check so that concurrent callers create it only once.
     */
    public static UniAdsProto$BannerExpressParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$BannerExpressParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public UniAdsProto$BannerExpressParams() {
        clear();
    }

    public UniAdsProto$BannerExpressParams clear() {
        this.bannerSlideParams = null;
        this.appLovinBannerParams = null;
        this.topOnBannerParams = null;
        this.tradPlusBannerParams = null;
        this.admobBannerParams = null;
        // Resetting cachedSize to -1 forces the next size request to recompute, instead of reusing
        // a size that still counts the old nested messages.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        UniAdsProto$BannerSlideParams bannerSlideParams = this.bannerSlideParams;
        if (bannerSlideParams != null) {
            // computeMessageSize adds the one-byte tag, a varint length prefix and the nested
            // message's own size; for example, a nested body of 3 bytes costs 1 + 1 + 3 = 5 bytes
            // here.
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, bannerSlideParams);
        }
        UniAdsProto$AppLovinBannerParams appLovinBannerParams = this.appLovinBannerParams;
        if (appLovinBannerParams != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, appLovinBannerParams);
        }
        UniAdsProto$TopOnBannerParams topOnBannerParams = this.topOnBannerParams;
        if (topOnBannerParams != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, topOnBannerParams);
        }
        UniAdsProto$TradPlusBannerParams tradPlusBannerParams = this.tradPlusBannerParams;
        if (tradPlusBannerParams != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(4, tradPlusBannerParams);
        }
        UniAdsProto$AdmobBannerParams admobBannerParams = this.admobBannerParams;
        return admobBannerParams != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(5, admobBannerParams) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields go out in the same order and under the same null checks as in
        // computeSerializedSize, so the computed total matches the bytes written.
        UniAdsProto$BannerSlideParams bannerSlideParams = this.bannerSlideParams;
        if (bannerSlideParams != null) {
            output.writeMessage(1, bannerSlideParams);
        }
        UniAdsProto$AppLovinBannerParams appLovinBannerParams = this.appLovinBannerParams;
        if (appLovinBannerParams != null) {
            output.writeMessage(2, appLovinBannerParams);
        }
        UniAdsProto$TopOnBannerParams topOnBannerParams = this.topOnBannerParams;
        if (topOnBannerParams != null) {
            output.writeMessage(3, topOnBannerParams);
        }
        UniAdsProto$TradPlusBannerParams tradPlusBannerParams = this.tradPlusBannerParams;
        if (tradPlusBannerParams != null) {
            output.writeMessage(4, tradPlusBannerParams);
        }
        UniAdsProto$AdmobBannerParams admobBannerParams = this.admobBannerParams;
        if (admobBannerParams != null) {
            output.writeMessage(5, admobBannerParams);
        }
        // Whatever the base class writes comes after this message's own fields.
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public UniAdsProto$BannerExpressParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tags 10, 18, 26, 34 and 42 are fields 1 to 5 with length-delimited wire type ((n <<
            // 3) | 2). Unknown tags are skipped; a false return from parseUnknownField means an
            // end-group tag, which ends this message.
            if (readTag != 10) {
                if (readTag != 18) {
                    if (readTag != 26) {
                        if (readTag != 34) {
                            if (readTag != 42) {
                                if (!WireFormatNano.parseUnknownField(input, readTag)) {
                                    return this;
                                }
                            } else {
                                // An existing nested object is reused, so a field that appears
                                // twice merges its second copy into the first instead of replacing
                                // it.
                                if (this.admobBannerParams == null) {
                                    this.admobBannerParams = new UniAdsProto$AdmobBannerParams();
                                }
                                input.readMessage(this.admobBannerParams);
                            }
                        } else {
                            if (this.tradPlusBannerParams == null) {
                                this.tradPlusBannerParams = new UniAdsProto$TradPlusBannerParams();
                            }
                            input.readMessage(this.tradPlusBannerParams);
                        }
                    } else {
                        if (this.topOnBannerParams == null) {
                            this.topOnBannerParams = new UniAdsProto$TopOnBannerParams();
                        }
                        input.readMessage(this.topOnBannerParams);
                    }
                } else {
                    if (this.appLovinBannerParams == null) {
                        this.appLovinBannerParams = new UniAdsProto$AppLovinBannerParams();
                    }
                    input.readMessage(this.appLovinBannerParams);
                }
            } else {
                if (this.bannerSlideParams == null) {
                    this.bannerSlideParams = new UniAdsProto$BannerSlideParams();
                }
                input.readMessage(this.bannerSlideParams);
            }
        }
    }

    /**
     * Builds a fresh message and merges the whole byte array into it; malformed input raises
     * InvalidProtocolBufferNanoException.
     */
    public static UniAdsProto$BannerExpressParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$BannerExpressParams(), data);
    }

    public static UniAdsProto$BannerExpressParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$BannerExpressParams().mergeFrom(input);
    }
}
