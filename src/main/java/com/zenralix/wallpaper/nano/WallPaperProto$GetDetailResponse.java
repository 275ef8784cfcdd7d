/*
 * Carries a single string field, originUrl, between protobuf-nano wire bytes and an Android
 * Parcel. Construction calls clear(), so the field starts as an empty string rather than null.
 * writeTo() always emits it, and mergeFrom() keeps the last value seen for field 1 and ignores
 * other fields.
 */
package com.zenralix.wallpaper.nano;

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

public final class WallPaperProto$GetDetailResponse extends ParcelableMessageNano {
    /**
     * Shared zero-length array, built once with double-checked locking on the library lock.
     */
    private static volatile WallPaperProto$GetDetailResponse[] _emptyArray;
    public static final Parcelable.Creator<WallPaperProto$GetDetailResponse> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) WallPaperProto$GetDetailResponse.class);
    public String originUrl;

    public static WallPaperProto$GetDetailResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new WallPaperProto$GetDetailResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public WallPaperProto$GetDetailResponse() {
        clear();
    }

    public WallPaperProto$GetDetailResponse clear() {
        // Empty string is the default; it is still serialized and costs 2 bytes, one for the tag
        // and one for the zero length.
        this.originUrl = "";
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // Must count exactly what writeTo emits, or the cached size used for length prefixes would
        // not match the written bytes.
        return computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(1, this.originUrl);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeString(1, this.originUrl);
        super.writeTo(output);
    }

    @Override
    public WallPaperProto$GetDetailResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2), the encoding used
            // for strings.
            if (readTag != 10) {
                if (!WireFormatNano.parseUnknownField(input, readTag)) {
                    return this;
                }
            } else {
                this.originUrl = input.readString();
            }
        }
    }

    /**
     * Malformed bytes surface as InvalidProtocolBufferNanoException from MessageNano.mergeFrom.
     */
    public static WallPaperProto$GetDetailResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new WallPaperProto$GetDetailResponse(), data);
    }

    /**
     * Consumes tags until readTag reports 0 or a group end, so the stream should hold only this
     * message.
     */
    public static WallPaperProto$GetDetailResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new WallPaperProto$GetDetailResponse().mergeFrom(input);
    }
}
