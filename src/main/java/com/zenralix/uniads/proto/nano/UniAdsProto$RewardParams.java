/*
 * Holds reward-ad settings as a nano protobuf message: three report flags plus optional nested
 * parameter messages for media caching and for the AppLovin, TopOn and TradPlus providers. clear()
 * sets the defaults, and computeSerializedSize() and writeTo() both skip any field still at its
 * default. mergeFrom() reads fields back by tag until the input ends. The size and write methods
 * must test the same conditions in the same field order, because a parent message uses the
 * computed size as the length prefix for this one. CREATOR lets instances cross Android Parcels.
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

public final class UniAdsProto$RewardParams extends ParcelableMessageNano {
    /**
     * Shared zero-length array, created lazily. It is volatile so the double-checked lock in
     * emptyArray() publishes it safely to other threads.
     */
    private static volatile UniAdsProto$RewardParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$RewardParams> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) UniAdsProto$RewardParams.class);
    public UniAdsProto$AppLovinRewardParams appLovinRewardParams;
    public UniAdsProto$MediaCacheParams mediaCacheParams;
    public boolean reportClick;
    /**
     * Field 3. Unlike the other flags its default is true, so only a false value is ever written,
     * and an input without field 3 leaves it true.
     */
    public boolean reportReward;
    public boolean reportVideoComplete;
    public UniAdsProto$TopOnRewardParams topOnRewardParams;
    public UniAdsProto$TradPlusRewardParams tradPlusRewardParams;

    /**
     * The constructor runs clear() so a new instance starts from the message defaults rather than
     * Java's zero values, which matters for reportReward.
     */
    public UniAdsProto$RewardParams() {
        clear();
    }

    /**
     * Returns one shared empty array. The second null check inside the lock stops two threads that
     * both saw null from each creating one.
     */
    public static UniAdsProto$RewardParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$RewardParams[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Parses a whole byte array into a fresh instance; malformed bytes raise
     * InvalidProtocolBufferNanoException.
     */
    public static UniAdsProto$RewardParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$RewardParams(), data);
    }

    public UniAdsProto$RewardParams clear() {
        this.mediaCacheParams = null;
        this.reportClick = false;
        this.reportReward = true;
        this.reportVideoComplete = false;
        this.appLovinRewardParams = null;
        this.topOnRewardParams = null;
        this.tradPlusRewardParams = null;
        // -1 marks the cached size as stale, so the next size request recomputes it after the
        // reset.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // Starts from the base class total, then adds each non-default field. For example, a
        // default instance adds nothing, while setting reportReward to false adds
        // computeBoolSize(3, false): one tag byte and one value byte, so 2 bytes.
        int computeSerializedSize = super.computeSerializedSize();
        UniAdsProto$MediaCacheParams mediaCacheParams = this.mediaCacheParams;
        if (mediaCacheParams != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, mediaCacheParams);
        }
        boolean reportClick = this.reportClick;
        if (reportClick) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(2, reportClick);
        }
        boolean reportReward = this.reportReward;
        // The test is inverted because true is the default, so only false costs bytes; this must
        // match the check in writeTo().
        if (!reportReward) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(3, reportReward);
        }
        boolean reportVideoComplete = this.reportVideoComplete;
        if (reportVideoComplete) {
            computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(4, reportVideoComplete);
        }
        UniAdsProto$AppLovinRewardParams appLovinRewardParams = this.appLovinRewardParams;
        if (appLovinRewardParams != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(5, appLovinRewardParams);
        }
        UniAdsProto$TopOnRewardParams topOnRewardParams = this.topOnRewardParams;
        if (topOnRewardParams != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(6, topOnRewardParams);
        }
        UniAdsProto$TradPlusRewardParams tradPlusRewardParams = this.tradPlusRewardParams;
        return tradPlusRewardParams != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(7, tradPlusRewardParams) : computeSerializedSize;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Writes fields in ascending number order with the same skip rules as
        // computeSerializedSize(), and the base writeTo() runs last.
        UniAdsProto$MediaCacheParams mediaCacheParams = this.mediaCacheParams;
        if (mediaCacheParams != null) {
            output.writeMessage(1, mediaCacheParams);
        }
        boolean reportClick = this.reportClick;
        if (reportClick) {
            output.writeBool(2, reportClick);
        }
        boolean reportReward = this.reportReward;
        if (!reportReward) {
            output.writeBool(3, reportReward);
        }
        boolean reportVideoComplete = this.reportVideoComplete;
        if (reportVideoComplete) {
            output.writeBool(4, reportVideoComplete);
        }
        UniAdsProto$AppLovinRewardParams appLovinRewardParams = this.appLovinRewardParams;
        if (appLovinRewardParams != null) {
            output.writeMessage(5, appLovinRewardParams);
        }
        UniAdsProto$TopOnRewardParams topOnRewardParams = this.topOnRewardParams;
        if (topOnRewardParams != null) {
            output.writeMessage(6, topOnRewardParams);
        }
        UniAdsProto$TradPlusRewardParams tradPlusRewardParams = this.tradPlusRewardParams;
        if (tradPlusRewardParams != null) {
            output.writeMessage(7, tradPlusRewardParams);
        }
        super.writeTo(output);
    }

    /**
     * Parses from a stream positioned at this message, reading until readTag() returns 0.
     */
    public static UniAdsProto$RewardParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$RewardParams().mergeFrom(input);
    }

    @Override
    public UniAdsProto$RewardParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Each tag is the field number shifted left three bits plus the wire type. Tags 10,
            // 42, 50 and 58 are the length-delimited fields 1, 5, 6 and 7, while 16, 24 and 32 are
            // the varint booleans 2, 3 and 4.
            int readTag = input.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag != 10) {
                if (readTag != 16) {
                    if (readTag != 24) {
                        if (readTag != 32) {
                            if (readTag != 42) {
                                if (readTag != 50) {
                                    if (readTag != 58) {
                                        // Any other tag is skipped. A false return means an
                                        // end-group tag was reached, which also ends this message.
                                        if (!WireFormatNano.parseUnknownField(input, readTag)) {
                                            return this;
                                        }
                                    } else {
                                        // An existing nested instance is reused so that a repeated
                                        // field 7 merges into it instead of replacing it; the same
                                        // holds for fields 1, 5 and 6.
                                        if (this.tradPlusRewardParams == null) {
                                            this.tradPlusRewardParams = new UniAdsProto$TradPlusRewardParams();
                                        }
                                        input.readMessage(this.tradPlusRewardParams);
                                    }
                                } else {
                                    if (this.topOnRewardParams == null) {
                                        this.topOnRewardParams = new UniAdsProto$TopOnRewardParams();
                                    }
                                    input.readMessage(this.topOnRewardParams);
                                }
                            } else {
                                if (this.appLovinRewardParams == null) {
                                    this.appLovinRewardParams = new UniAdsProto$AppLovinRewardParams();
                                }
                                input.readMessage(this.appLovinRewardParams);
                            }
                        } else {
                            this.reportVideoComplete = input.readBool();
                        }
                    } else {
                        this.reportReward = input.readBool();
                    }
                } else {
                    this.reportClick = input.readBool();
                }
            } else {
                if (this.mediaCacheParams == null) {
                    this.mediaCacheParams = new UniAdsProto$MediaCacheParams();
                }
                input.readMessage(this.mediaCacheParams);
            }
        }
    }
}
