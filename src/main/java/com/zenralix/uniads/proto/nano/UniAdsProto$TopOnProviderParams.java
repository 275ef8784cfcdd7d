/*
 * Holds the TopOn provider appKey string as a nano protobuf message. Unlike the flag messages,
 * appKey is sized and written on every call, even when it is the empty string that clear() sets.
 * mergeFrom() reads it from tag 10 until the input ends.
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

public final class UniAdsProto$TopOnProviderParams extends ParcelableMessageNano {
    /**
     * Shared zero-length array, created on first use under the nano lazy-init lock.
     */
    private static volatile UniAdsProto$TopOnProviderParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$TopOnProviderParams> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) UniAdsProto$TopOnProviderParams.class);
    public String appKey;

    public UniAdsProto$TopOnProviderParams() {
        clear();
    }

    public static UniAdsProto$TopOnProviderParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$TopOnProviderParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UniAdsProto$TopOnProviderParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$TopOnProviderParams(), data);
    }

    public UniAdsProto$TopOnProviderParams clear() {
        // The default is an empty string rather than null; computeSerializedSize() and writeTo()
        // pass appKey straight to the encoder with no null test.
        this.appKey = "";
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // Counted unconditionally as a tag byte, a length varint, then the UTF-8 bytes. For
        // example, a five-character ASCII key costs 1 + 1 + 5 = 7 bytes.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.appKey);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Always written, mirroring computeSerializedSize(), so every encoding carries field 1.
        output.writeString(1, this.appKey);
        super.writeTo(output);
    }

    public static UniAdsProto$TopOnProviderParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$TopOnProviderParams().mergeFrom(input);
    }

    @Override
    public UniAdsProto$TopOnProviderParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            if (readTag != 0) {
                // Tag 10 is field 1 with wire type 2 (length-delimited). A repeated occurrence
                // replaces the earlier string, and other tags are skipped until end of input or an
                // end-group tag.
                if (readTag != 10) {
                    if (!WireFormatNano.parseUnknownField(input, readTag)) {
                        return this;
                    }
                } else {
                    this.appKey = input.readString();
                }
            } else {
                return this;
            }
        }
    }
}
