/*
 * Nano protobuf message carrying one string, token, as field 1. It can be read from bytes or a
 * coded stream and passed in a Parcel through CREATOR. The constructor calls clear, so a new
 * message holds an empty token and a stale cached size; writeTo and mergeFrom use the same field
 * number.
 */
package com.zenralix.fcm.nano;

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

public final class FcmProto$FcmTokenRequest extends ParcelableMessageNano {
    /**
     * Shared zero-length array built once under the library's lazy-init lock; volatile lets the
     * double-checked read in emptyArray see a fully built array.
     */
    private static volatile FcmProto$FcmTokenRequest[] _emptyArray;
    public static final Parcelable.Creator<FcmProto$FcmTokenRequest> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) FcmProto$FcmTokenRequest.class);
    public String token;

    public static FcmProto$FcmTokenRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new FcmProto$FcmTokenRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public FcmProto$FcmTokenRequest() {
        clear();
    }

    public static FcmProto$FcmTokenRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new FcmProto$FcmTokenRequest(), data);
    }

    public FcmProto$FcmTokenRequest clear() {
        this.token = "";
        // -1 marks the cached size as stale so the next size query recomputes it.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // The token is always counted, even when empty: a tag byte, a length varint, then the
        // UTF-8 bytes, so "abc" costs 1 + 1 + 3 = 5 bytes.
        return computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(1, this.token);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeString(1, this.token);
        super.writeTo(output);
    }

    public static FcmProto$FcmTokenRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new FcmProto$FcmTokenRequest().mergeFrom(input);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public FcmProto$FcmTokenRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            if (readTag != 0) {
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). A repeated field 1 overwrites
                // the earlier token. Other tags are skipped until parseUnknownField returns false
                // on an end-group tag.
                if (readTag != 10) {
                    if (!WireFormatNano.parseUnknownField(input, readTag)) {
                        return this;
                    }
                } else {
                    this.token = input.readString();
                }
            } else {
                return this;
            }
        }
    }
}
