/*
 * Pairs a tab identifier string, name, with a display string, showName, encoded with protobuf-nano
 * and parcelable through CREATOR. It appears as repeated field 5 of
 * WallPaperProto$GetListResponse, which creates instances and fills them through readMessage, and
 * readMessage calls mergeFrom. Both strings default to empty and are always written.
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

public final class WallPaperProto$TabItem extends ParcelableMessageNano {
    /**
     * Shared zero-length array used by WallPaperProto$GetListResponse.clear() for an empty tab
     * list; double-checked locking creates it once.
     */
    private static volatile WallPaperProto$TabItem[] _emptyArray;
    public static final Parcelable.Creator<WallPaperProto$TabItem> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) WallPaperProto$TabItem.class);
    public String name;
    public String showName;

    public static WallPaperProto$TabItem[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new WallPaperProto$TabItem[0];
                }
            }
        }
        return _emptyArray;
    }

    public WallPaperProto$TabItem() {
        clear();
    }

    public WallPaperProto$TabItem clear() {
        this.name = "";
        this.showName = "";
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // Both strings are counted even when empty; two empty strings make 4 bytes, a tag and a
        // zero length for each.
        return computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(1, this.name) + CodedOutputByteBufferNano.computeStringSize(2, this.showName);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Field 1 is written before field 2, matching the order summed in computeSerializedSize.
        output.writeString(1, this.name);
        output.writeString(2, this.showName);
        super.writeTo(output);
    }

    @Override
    public WallPaperProto$TabItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            if (readTag == 0) {
                return this;
            }
            // 10 and 18 are fields 1 and 2 with length-delimited wire type; if a field repeats,
            // the last value read is kept.
            if (readTag == 10) {
                this.name = input.readString();
            } else if (readTag != 18) {
                // Unknown fields are skipped; a false return stops parsing and returns what has
                // been read so far.
                if (!WireFormatNano.parseUnknownField(input, readTag)) {
                    return this;
                }
            } else {
                this.showName = input.readString();
            }
        }
    }

    public static WallPaperProto$TabItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new WallPaperProto$TabItem(), data);
    }

    public static WallPaperProto$TabItem parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new WallPaperProto$TabItem().mergeFrom(input);
    }
}
