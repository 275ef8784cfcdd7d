/*
 * Describes one wallpaper entry in a list result: a 64-bit id, a preview image URL string and an
 * int ttype, all written unconditionally in field order 1 to 3. WallPaperProto$GetListResponse
 * nests these as its repeated field 3, creating each instance and reading it from a length-limited
 * part of the stream. clear() resets all three fields to zero or empty.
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

public final class WallPaperProto$WallPaperItem extends ParcelableMessageNano {
    /**
     * Shared zero-length array, lazily created under the library lock, used by
     * WallPaperProto$GetListResponse.clear() for an empty item list.
     */
    private static volatile WallPaperProto$WallPaperItem[] _emptyArray;
    public static final Parcelable.Creator<WallPaperProto$WallPaperItem> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) WallPaperProto$WallPaperItem.class);
    public long id;
    public String previewImgUrl;
    public int ttype;

    public static WallPaperProto$WallPaperItem[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new WallPaperProto$WallPaperItem[0];
                }
            }
        }
        return _emptyArray;
    }

    public WallPaperProto$WallPaperItem() {
        clear();
    }

    public WallPaperProto$WallPaperItem clear() {
        this.id = 0;
        this.previewImgUrl = "";
        this.ttype = 0;
        // Resets the cached size so that a reused, cleared instance is measured again.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // All fields count even at their defaults: id 0, an empty URL and ttype 0 come to 6 bytes,
        // two per field.
        int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt64Size(1, this.id);
        return computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(2, this.previewImgUrl) + CodedOutputByteBufferNano.computeInt32Size(3, this.ttype);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeInt64(1, this.id);
        output.writeString(2, this.previewImgUrl);
        // The int32 encoding sign-extends a negative ttype to a 10-byte varint, and the size
        // computation counts it the same way.
        output.writeInt32(3, this.ttype);
        super.writeTo(output);
    }

    @Override
    public WallPaperProto$WallPaperItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            if (readTag == 0) {
                return this;
            }
            // 8 and 24 are the varint fields 1 and 3; 18 is the length-delimited string of field
            // 2.
            if (readTag == 8) {
                this.id = input.readInt64();
            } else if (readTag == 18) {
                this.previewImgUrl = input.readString();
            } else if (readTag != 24) {
                // Other tags are skipped; a false return from the skip ends parsing early.
                if (!WireFormatNano.parseUnknownField(input, readTag)) {
                    return this;
                }
            } else {
                this.ttype = input.readInt32();
            }
        }
    }

    public static WallPaperProto$WallPaperItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new WallPaperProto$WallPaperItem(), data);
    }

    public static WallPaperProto$WallPaperItem parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new WallPaperProto$WallPaperItem().mergeFrom(input);
    }
}
