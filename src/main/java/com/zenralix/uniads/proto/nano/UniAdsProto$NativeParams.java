/*
 * Wraps one optional nested MediaCacheParams on field 1 as a protobuf nano message that is also
 * Parcelable. clear() resets the field to absent. computeSerializedSize() and writeTo() include it
 * only when it is non-null. mergeFrom() reads tags until the input ends and merges repeated
 * occurrences into one object.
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

public final class UniAdsProto$NativeParams extends ParcelableMessageNano {
    public static final Parcelable.Creator<UniAdsProto$NativeParams> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) UniAdsProto$NativeParams.class);
    /**
     * Shared zero-length array; volatile so its lazy double-checked setup is seen by other
     * threads.
     */
    private static volatile UniAdsProto$NativeParams[] _emptyArray;
    public UniAdsProto$MediaCacheParams mediaCacheParams;

    public UniAdsProto$NativeParams() {
        clear();
    }

    /**
     * The second null check inside the lock keeps racing threads from each building an array.
     */
    public static UniAdsProto$NativeParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$NativeParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UniAdsProto$NativeParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Malformed bytes raise InvalidProtocolBufferNanoException instead of returning a partial
        // message.
        return MessageNano.mergeFrom(new UniAdsProto$NativeParams(), data);
    }

    public UniAdsProto$NativeParams clear() {
        this.mediaCacheParams = null;
        // -1 forces the next size query to recompute.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        // When mediaCacheParams is null only the superclass size is returned, so an empty
        // NativeParams adds no field bytes of its own.
        int computeSerializedSize = super.computeSerializedSize();
        UniAdsProto$MediaCacheParams mediaCacheParams = this.mediaCacheParams;
        return mediaCacheParams != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(1, mediaCacheParams) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Must match computeSerializedSize(): field 1 is written only when non-null.
        UniAdsProto$MediaCacheParams mediaCacheParams = this.mediaCacheParams;
        if (mediaCacheParams != null) {
            output.writeMessage(1, mediaCacheParams);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public UniAdsProto$NativeParams mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            if (readTag == 0) {
                return this;
            }
            // Only tag 10 (field 1, length-delimited) is known; other fields are skipped, and an
            // end-group tag stops the parse.
            if (readTag != 10) {
                if (!WireFormatNano.parseUnknownField(input, readTag)) {
                    return this;
                }
            } else {
                // Reusing the existing instance merges a second field-1 occurrence into the first
                // instead of discarding it.
                if (this.mediaCacheParams == null) {
                    this.mediaCacheParams = new UniAdsProto$MediaCacheParams();
                }
                input.readMessage(this.mediaCacheParams);
            }
        }
    }

    public static UniAdsProto$NativeParams parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$NativeParams().mergeFrom(input);
    }
}
