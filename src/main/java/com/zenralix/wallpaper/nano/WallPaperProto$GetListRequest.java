/*
 * Describes a paged list query: page and tab strings plus pageNum and pageSize integers,
 * serialized with protobuf-nano and parcelable through CREATOR. Two fields are conditional: tab is
 * written only when non-empty, and pageSize only when it differs from 9. A reader that starts from
 * clear() therefore restores those defaults when the fields are absent. computeSerializedSize()
 * and writeTo() apply the same conditions in the same field order.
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

public final class WallPaperProto$GetListRequest extends ParcelableMessageNano {
    private static volatile WallPaperProto$GetListRequest[] _emptyArray;
    public static final Parcelable.Creator<WallPaperProto$GetListRequest> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) WallPaperProto$GetListRequest.class);
    public String page;
    public int pageNum;
    public int pageSize;
    public String tab;

    public static WallPaperProto$GetListRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new WallPaperProto$GetListRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public WallPaperProto$GetListRequest() {
        clear();
    }

    public WallPaperProto$GetListRequest clear() {
        this.page = "";
        this.tab = "";
        this.pageNum = 0;
        // 9 is the default page size and also the value that is omitted in computeSerializedSize
        // and writeTo, so changing it here means changing both checks.
        this.pageSize = 9;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // page and pageNum are always counted, even when empty or zero.
        int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.page);
        if (!this.tab.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.tab);
        }
        computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(3, this.pageNum);
        int i = this.pageSize;
        // With pageSize 9 nothing is added for field 4; with pageSize 20 the field costs 2 bytes,
        // tag 32 plus varint 20.
        if (i != 9) {
            return computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(4, i);
        }
        return computeSerializedSize;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeString(1, this.page);
        // Uses the same non-empty test as the size computation; if the two differed, the byte
        // count would disagree with the output.
        if (!this.tab.equals("")) {
            output.writeString(2, this.tab);
        }
        output.writeInt32(3, this.pageNum);
        int i = this.pageSize;
        if (i != 9) {
            output.writeInt32(4, i);
        }
        super.writeTo(output);
    }

    @Override
    public WallPaperProto$GetListRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tags decode as field << 3 | wire type: 10 and 18 are strings in fields 1 and 2, and
            // 24 and 32 are varints in fields 3 and 4.
            if (readTag == 10) {
                this.page = input.readString();
            } else if (readTag == 18) {
                this.tab = input.readString();
            } else if (readTag == 24) {
                this.pageNum = input.readInt32();
            } else if (readTag != 32) {
                // Unknown fields are skipped; a false return (a group end) stops parsing.
                if (!WireFormatNano.parseUnknownField(input, readTag)) {
                    return this;
                }
            } else {
                this.pageSize = input.readInt32();
            }
        }
    }

    public static WallPaperProto$GetListRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new WallPaperProto$GetListRequest(), data);
    }

    public static WallPaperProto$GetListRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new WallPaperProto$GetListRequest().mergeFrom(input);
    }
}
