/*
 * Holds one ad placement as a nano protobuf message that can also be passed in a Parcel through
 * CREATOR. The params oneof lives in a single slot: paramsCase records which field number, 11 to
 * 14, owns params, so each setter replaces whatever case was held before. writeTo and
 * computeSerializedSize both emit base under field 1 and params under paramsCase. mergeFrom reads
 * tags until the input ends and sends each known case through read.
 */
package com.zenralix.uniads.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import parcel.NanoMessageCreator;

import java.io.IOException;

/**
 * One placement: base settings (field 1) and one type's parameters (oneof: 11 interstitial express,
 * 12 ext interstitial express, 13 reward video, 14 native express). A getter of another case
 * returns null.
 */
public final class UniAdsProto$AdsPlacement extends ParcelableMessageNano {
    /**
     * Android uses this to rebuild the message from a Parcel.
     */
    public static final Parcelable.Creator<UniAdsProto$AdsPlacement> CREATOR = new NanoMessageCreator<>(UniAdsProto$AdsPlacement.class);
    public UniAdsProto$BaseAdsPlacement base;
    /**
     * Field number of the held oneof case, or 0 when none is held. A setter given null still
     * records its case, but params stays null, so nothing is written for it.
     */
    private int paramsCase;
    /**
     * Typed only as MessageNano, so each getter casts it. The cast holds because only the matching
     * setter or read stores a message under that number.
     */
    private MessageNano params;

    public UniAdsProto$AdsPlacement() {
        clear();
    }

    public UniAdsProto$AdsPlacement clear() {
        base = null;
        paramsCase = 0;
        params = null;
        // -1 marks the serialized size as not yet computed, so the next size request recomputes
        // it.
        cachedSize = -1;
        return this;
    }

    /**
     * Returns params only when the case matches. For example, after setRewardVideo the case is 13,
     * so getNativeExpress asks for 14 and gets null.
     */
    private MessageNano get(int fieldNumber) {
        return paramsCase == fieldNumber ? params : null;
    }

    /**
     * Overwrites both the case and the message, dropping whatever other case was held.
     */
    private UniAdsProto$AdsPlacement set(int fieldNumber, MessageNano value) {
        paramsCase = fieldNumber;
        params = value;
        return this;
    }

    public UniAdsProto$InterstitialExpressParams getInterstitialExpress() {
        return (UniAdsProto$InterstitialExpressParams) get(11);
    }

    public UniAdsProto$AdsPlacement setInterstitialExpress(UniAdsProto$InterstitialExpressParams value) {
        return set(11, value);
    }

    public UniAdsProto$ExtInterstitialExpressParams getExtInterstitialExpress() {
        return (UniAdsProto$ExtInterstitialExpressParams) get(12);
    }

    public UniAdsProto$AdsPlacement setExtInterstitialExpress(UniAdsProto$ExtInterstitialExpressParams value) {
        return set(12, value);
    }

    public UniAdsProto$RewardParams getRewardVideo() {
        return (UniAdsProto$RewardParams) get(13);
    }

    public UniAdsProto$AdsPlacement setRewardVideo(UniAdsProto$RewardParams value) {
        return set(13, value);
    }

    public UniAdsProto$NativeExpressParams getNativeExpress() {
        return (UniAdsProto$NativeExpressParams) get(14);
    }

    public UniAdsProto$AdsPlacement setNativeExpress(UniAdsProto$NativeExpressParams value) {
        return set(14, value);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (base != null) {
            output.writeMessage(1, base);
        }
        if (params != null) {
            // Written under the case's own field number. For example, case 13 gives tag 13 << 3 |
            // 2 = 106.
            output.writeMessage(paramsCase, params);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (base != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, base);
        }
        if (params != null) {
            // Must add exactly the fields that writeTo writes, or the cached size will not match
            // the bytes written.
            size += CodedOutputByteBufferNano.computeMessageSize(paramsCase, params);
        }
        return size;
    }

    @Override
    public UniAdsProto$AdsPlacement mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A message tag is field number << 3 | 2. So 10 is field 1, and 90, 98, 106 and 114
            // are fields 11 to 14.
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means the input has ended.
                case 0:
                    return this;
                case 10:
                    // A repeated base field merges into the same instance instead of replacing it.
                    if (base == null) {
                        base = new UniAdsProto$BaseAdsPlacement();
                    }
                    input.readMessage(base);
                    break;
                case 90:
                    // When the stream carries case 11 and then case 13, the second read swaps in a
                    // fresh RewardParams, so the last case on the wire wins.
                    input.readMessage(read(11, new UniAdsProto$InterstitialExpressParams()));
                    break;
                case 98:
                    input.readMessage(read(12, new UniAdsProto$ExtInterstitialExpressParams()));
                    break;
                case 106:
                    input.readMessage(read(13, new UniAdsProto$RewardParams()));
                    break;
                case 114:
                    input.readMessage(read(14, new UniAdsProto$NativeExpressParams()));
                    break;
                default:
                    // Unknown fields are skipped. A false return, such as at an end-group tag,
                    // ends this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    /** The message of this case to merge into: the held one, or fresh. */
    private MessageNano read(int fieldNumber, MessageNano fresh) {
        // Another case, or none, is held, so the fresh instance takes over the slot. A repeat of
        // the same case instead merges into the message already held.
        if (paramsCase != fieldNumber) {
            set(fieldNumber, fresh);
        }
        // Now always the message of fieldNumber, ready for readMessage to fill.
        return params;
    }
}
