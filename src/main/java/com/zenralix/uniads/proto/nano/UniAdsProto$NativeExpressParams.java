/*
 * Holds native express ad settings as a protobuf nano message. It has a nested base NativeParams,
 * an integer play policy and four optional nested per-network messages, on field numbers 1 to 6.
 * The constructor runs clear() to set defaults. computeSerializedSize() and writeTo() must visit
 * the same fields, in the same order, with the same null checks, so the predicted length matches
 * the bytes written. mergeFrom() reads tags until the input ends and fills the fields or merges
 * into them, and CREATOR makes the message Parcelable.
 */
package com.zenralix.uniads.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import parcel.NanoMessageCreator;

import java.io.IOException;

public final class UniAdsProto$NativeExpressParams extends ParcelableMessageNano {
    /**
     * The cast through the raw Class type lets this class object be passed where a
     * Class<MessageNano> is expected; the creator is what Android uses to rebuild the message from
     * a Parcel.
     */
    public static final Parcelable.Creator<UniAdsProto$NativeExpressParams> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) UniAdsProto$NativeExpressParams.class);
    /**
     * One zero-length array shared by every caller of emptyArray(); volatile so the double-checked
     * setup in emptyArray() publishes it to other threads.
     */
    private static volatile UniAdsProto$NativeExpressParams[] _emptyArray;
    public UniAdsProto$AdmobNativeExpressParams admobNativeExpressParams;
    public UniAdsProto$AppLovinNativeExpressParams appLovinNativeExpressParams;
    public UniAdsProto$NativeParams base;
    public UniAdsProto$TopOnNativeExpressParams topOnNativeExpressParams;
    public UniAdsProto$TradPlusNativeExpressParams tradPlusNativeExpressParams;
    /**
     * Defaults to 1 after clear(); mergeFrom() only ever stores 0, 1 or 2 here.
     */
    public int vivoPlayPolicy;

    public UniAdsProto$NativeExpressParams() {
        clear();
    }

    /**
     * Lazily builds the shared empty array under the library's init lock; the inner null check
     * stops two threads that both passed the outer check from each building one.
     */
    public static UniAdsProto$NativeExpressParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$NativeExpressParams[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Parses a complete byte array into a fresh cleared instance; malformed bytes raise
     * InvalidProtocolBufferNanoException.
     */
    public static UniAdsProto$NativeExpressParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$NativeExpressParams(), data);
    }

    public UniAdsProto$NativeExpressParams clear() {
        this.base = null;
        // The default is 1, not 0, so even a newly built message writes field 2 with value 1.
        this.vivoPlayPolicy = 1;
        this.appLovinNativeExpressParams = null;
        this.topOnNativeExpressParams = null;
        this.tradPlusNativeExpressParams = null;
        this.admobNativeExpressParams = null;
        // -1 marks the cached size as not yet computed, so the next size query recomputes it
        // rather than reusing a stale value.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        // Sums the encoded length of each present field: tag, length prefix and body for each
        // nested message, with null nested messages adding nothing.
        int computeSerializedSize = super.computeSerializedSize();
        UniAdsProto$NativeParams base = this.base;
        if (base != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, base);
        }
        // Field 2 is counted with no default check, so it always costs at least two bytes: one tag
        // byte and one varint byte for a value of 0, 1 or 2.
        int computeInt32Size = computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(2, this.vivoPlayPolicy);
        UniAdsProto$AppLovinNativeExpressParams appLovinNativeExpressParams = this.appLovinNativeExpressParams;
        if (appLovinNativeExpressParams != null) {
            computeInt32Size += CodedOutputByteBufferNano.computeMessageSize(3, appLovinNativeExpressParams);
        }
        UniAdsProto$TopOnNativeExpressParams topOnNativeExpressParams = this.topOnNativeExpressParams;
        if (topOnNativeExpressParams != null) {
            computeInt32Size += CodedOutputByteBufferNano.computeMessageSize(4, topOnNativeExpressParams);
        }
        UniAdsProto$TradPlusNativeExpressParams tradPlusNativeExpressParams = this.tradPlusNativeExpressParams;
        if (tradPlusNativeExpressParams != null) {
            computeInt32Size += CodedOutputByteBufferNano.computeMessageSize(5, tradPlusNativeExpressParams);
        }
        UniAdsProto$AdmobNativeExpressParams admobNativeExpressParams = this.admobNativeExpressParams;
        return admobNativeExpressParams != null ? computeInt32Size + CodedOutputByteBufferNano.computeMessageSize(6, admobNativeExpressParams) : computeInt32Size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields go out in ascending field number with the same null checks as
        // computeSerializedSize(). If the two disagree, the length prefix a parent writes from the
        // computed size no longer matches the bytes that follow it.
        UniAdsProto$NativeParams base = this.base;
        if (base != null) {
            output.writeMessage(1, base);
        }
        // Written even at its default of 1, so a reader always sees an explicit value.
        output.writeInt32(2, this.vivoPlayPolicy);
        UniAdsProto$AppLovinNativeExpressParams appLovinNativeExpressParams = this.appLovinNativeExpressParams;
        if (appLovinNativeExpressParams != null) {
            output.writeMessage(3, appLovinNativeExpressParams);
        }
        UniAdsProto$TopOnNativeExpressParams topOnNativeExpressParams = this.topOnNativeExpressParams;
        if (topOnNativeExpressParams != null) {
            output.writeMessage(4, topOnNativeExpressParams);
        }
        UniAdsProto$TradPlusNativeExpressParams tradPlusNativeExpressParams = this.tradPlusNativeExpressParams;
        if (tradPlusNativeExpressParams != null) {
            output.writeMessage(5, tradPlusNativeExpressParams);
        }
        UniAdsProto$AdmobNativeExpressParams admobNativeExpressParams = this.admobNativeExpressParams;
        if (admobNativeExpressParams != null) {
            output.writeMessage(6, admobNativeExpressParams);
        }
        // The superclass output is written after all known fields.
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public UniAdsProto$NativeExpressParams mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Each tag packs field number and wire type as number*8+type: 10 is field 1
            // length-delimited, 16 is field 2 varint, and 26, 34, 42 and 50 are fields 3 to 6
            // length-delimited.
            int readTag = input.readTag();
            // Tag 0 means the input is used up, so the message is complete.
            if (readTag == 0) {
                return this;
            }
            if (readTag != 10) {
                if (readTag != 16) {
                    if (readTag != 26) {
                        if (readTag != 34) {
                            if (readTag != 42) {
                                if (readTag != 50) {
                                    // Unrecognised fields are skipped; parseUnknownField returns
                                    // false on an end-group tag, which ends this message.
                                    if (!WireFormatNano.parseUnknownField(input, readTag)) {
                                        return this;
                                    }
                                } else {
                                    // An existing nested message is reused, so a second field 6
                                    // merges into it rather than replacing it; fields 1, 3, 4 and
                                    // 5 behave the same way.
                                    if (this.admobNativeExpressParams == null) {
                                        this.admobNativeExpressParams = new UniAdsProto$AdmobNativeExpressParams();
                                    }
                                    input.readMessage(this.admobNativeExpressParams);
                                }
                            } else {
                                if (this.tradPlusNativeExpressParams == null) {
                                    this.tradPlusNativeExpressParams = new UniAdsProto$TradPlusNativeExpressParams();
                                }
                                input.readMessage(this.tradPlusNativeExpressParams);
                            }
                        } else {
                            if (this.topOnNativeExpressParams == null) {
                                this.topOnNativeExpressParams = new UniAdsProto$TopOnNativeExpressParams();
                            }
                            input.readMessage(this.topOnNativeExpressParams);
                        }
                    } else {
                        if (this.appLovinNativeExpressParams == null) {
                            this.appLovinNativeExpressParams = new UniAdsProto$AppLovinNativeExpressParams();
                        }
                        input.readMessage(this.appLovinNativeExpressParams);
                    }
                } else {
                    int readInt32 = input.readInt32();
                    // Values outside 0 to 2 are read and dropped, leaving the previous policy in
                    // place; a 5 on the wire keeps the default 1.
                    if (readInt32 == 0 || readInt32 == 1 || readInt32 == 2) {
                        this.vivoPlayPolicy = readInt32;
                    }
                }
            } else {
                if (this.base == null) {
                    this.base = new UniAdsProto$NativeParams();
                }
                input.readMessage(this.base);
            }
        }
    }

    public static UniAdsProto$NativeExpressParams parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
        // Reads until the stream ends, into a fresh cleared instance.
        return new UniAdsProto$NativeExpressParams().mergeFrom(input);
    }
}
