/*
 * Nano protobuf envelope for backend answers. It holds an int32 status at field 1, raw bytes at
 * field 2 carrying the serialized inner response, and an error string at field 3. Size and output
 * both skip defaults: zero status, empty bytes and empty error. A default response therefore
 * encodes to nothing and parses back to the same defaults. clear restores them, and parseFrom
 * builds a new message from an array.
 */
package com.zenralix.matrix.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/** Envelope of every backend answer: status (0 success, 100 no change), the response message's bytes and an error text. */
public final class MatrixProto$HttpProtoResponse extends MessageNano {
    public int status;
    public byte[] data;
    public String error;

    public MatrixProto$HttpProtoResponse() {
        clear();
    }

    public MatrixProto$HttpProtoResponse clear() {
        status = 0;
        data = WireFormatNano.EMPTY_BYTES;
        // Both the bytes and the error start non-null because size and write call length and
        // isEmpty on them without null checks.
        error = "";
        cachedSize = -1;
        return this;
    }

    public static MatrixProto$HttpProtoResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new MatrixProto$HttpProtoResponse(), bytes);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // A status of 0 is never written, so a response without field 1 reads back as 0.
        if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, status);
        if (data.length != 0) size += CodedOutputByteBufferNano.computeBytesSize(2, data);
        if (!error.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, error);
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // The field order and skip conditions mirror computeSerializedSize exactly.
        if (status != 0) output.writeInt32(1, status);
        if (data.length != 0) output.writeBytes(2, data);
        if (!error.isEmpty()) output.writeString(3, error);
        super.writeTo(output);
    }

    @Override
    public MatrixProto$HttpProtoResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint. Tags 18 and 26 are fields 2 and 3,
                // length-delimited. A later occurrence overwrites an earlier one.
                case 8:
                    status = input.readInt32();
                    break;
                case 18:
                    data = input.readBytes();
                    break;
                case 26:
                    error = input.readString();
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }
}
