/*
 * Holds one 64-bit identifier and converts it to and from protobuf-nano wire bytes, and through
 * CREATOR to an Android Parcel. clear() sets the default and resets the cached size.
 * computeSerializedSize() and writeTo() must agree on the bytes emitted. mergeFrom() reads tags
 * until the input ends and overwrites id each time field 1 appears.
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

public final class WallPaperProto$GetDetailRequest extends ParcelableMessageNano {
    /**
     * Zero-length array shared by all callers and created lazily under the library's lock;
     * volatile lets the unsynchronized first check see a completed assignment.
     */
    private static volatile WallPaperProto$GetDetailRequest[] _emptyArray;
    public static final Parcelable.Creator<WallPaperProto$GetDetailRequest> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) WallPaperProto$GetDetailRequest.class);
    public long id;

    public static WallPaperProto$GetDetailRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new WallPaperProto$GetDetailRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public WallPaperProto$GetDetailRequest() {
        clear();
    }

    public WallPaperProto$GetDetailRequest clear() {
        this.id = 0;
        // -1 marks the size as not yet computed, so the next size query recalculates it instead of
        // reusing a stale value.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // The id is counted even when zero: id 0 takes one tag byte plus one varint byte, 2 bytes
        // in all.
        return computeSerializedSize + CodedOutputByteBufferNano.computeInt64Size(1, this.id);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeInt64(1, this.id);
        super.writeTo(output);
    }

    @Override
    public WallPaperProto$GetDetailRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tag 8 is field 1 with varint wire type (1 << 3 | 0); any other tag is skipped, and a
            // false return from the skip ends parsing.
            if (readTag != 8) {
                if (!WireFormatNano.parseUnknownField(input, readTag)) {
                    return this;
                }
            } else {
                this.id = input.readInt64();
            }
        }
    }

    public static WallPaperProto$GetDetailRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new WallPaperProto$GetDetailRequest(), data);
    }

    public static WallPaperProto$GetDetailRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new WallPaperProto$GetDetailRequest().mergeFrom(input);
    }
}
