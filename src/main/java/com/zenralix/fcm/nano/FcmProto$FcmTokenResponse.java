/*
 * Nano protobuf message with no fields, parcelable through CREATOR. Parsing reads and discards
 * every field, so any well-formed payload yields an empty response; clear only resets the cached
 * size.
 */
package com.zenralix.fcm.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import parcel.NanoMessageCreator;

import java.io.IOException;

public final class FcmProto$FcmTokenResponse extends ParcelableMessageNano {
    /**
     * Zero-length array created once under the library lock; volatile keeps the double-checked
     * read in emptyArray from seeing a half-built value.
     */
    private static volatile FcmProto$FcmTokenResponse[] _emptyArray;
    public static final Parcelable.Creator<FcmProto$FcmTokenResponse> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) FcmProto$FcmTokenResponse.class);

    public static FcmProto$FcmTokenResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new FcmProto$FcmTokenResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public FcmProto$FcmTokenResponse() {
        clear();
    }

    public static FcmProto$FcmTokenResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Throws InvalidProtocolBufferNanoException when the bytes are not well-formed protobuf.
        return MessageNano.mergeFrom(new FcmProto$FcmTokenResponse(), data);
    }

    public FcmProto$FcmTokenResponse clear() {
        this.cachedSize = -1;
        return this;
    }

    public static FcmProto$FcmTokenResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new FcmProto$FcmTokenResponse().mergeFrom(input);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public FcmProto$FcmTokenResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int readTag;
        // Skips fields until tag 0 marks the end of input, or until parseUnknownField returns
        // false on an end-group tag.
        do {
            readTag = input.readTag();
            if (readTag == 0) {
                break;
            }
        } while (WireFormatNano.parseUnknownField(input, readTag));
        return this;
    }
}
