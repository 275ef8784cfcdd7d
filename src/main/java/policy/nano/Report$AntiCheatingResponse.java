/*
 * Holds a boolean flag (field 1) and a string of tags (field 2) in a protobuf nano message that
 * can also be passed in Android parcels through CREATOR. The encoding is asymmetric: the boolean
 * is always written, even when false, while the string is written only when it is non-empty.
 * writeTo and computeSerializedSize keep the same rule. mergeFrom lets the last record of each
 * field win.
 */
package policy.nano;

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

public final class Report$AntiCheatingResponse extends ParcelableMessageNano {
    private static volatile Report$AntiCheatingResponse[] _emptyArray;
    public static final Parcelable.Creator<Report$AntiCheatingResponse> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) Report$AntiCheatingResponse.class);
    public boolean permBanned;
    public String tags;

    public static Report$AntiCheatingResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Report$AntiCheatingResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public Report$AntiCheatingResponse() {
        clear();
    }

    public Report$AntiCheatingResponse clear() {
        this.permBanned = false;
        // Must stay non-null, because writeTo and computeSerializedSize call equals on it.
        this.tags = "";
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Written even when false, so every encoding has at least this field (tag 8 plus a
        // one-byte varint).
        output.writeBool(1, this.permBanned);
        if (!this.tags.equals("")) {
            output.writeString(2, this.tags);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeBoolSize(1, this.permBanned);
        // Adds the string size only under the same non-empty condition that writeTo uses.
        return !this.tags.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(2, this.tags) : size;
    }

    @Override
    public Report$AntiCheatingResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // 8 is field 1 as a varint bool, and 18 is field 2 as a length-delimited string.
            // Anything else is skipped, and an end-group tag stops parsing.
            if (tag != 8) {
                if (tag != 18) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.tags = input.readString();
                }
            } else {
                this.permBanned = input.readBool();
            }
        }
    }

    /**
     * Parses a complete byte array into a fresh response.
     */
    public static Report$AntiCheatingResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Report$AntiCheatingResponse(), data);
    }

    public static Report$AntiCheatingResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new Report$AntiCheatingResponse().mergeFrom(input);
    }
}
