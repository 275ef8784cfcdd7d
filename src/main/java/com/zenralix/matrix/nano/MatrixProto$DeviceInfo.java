/*
 * Nano protobuf message with three string fields: Android id at 1, model at 2 and OS version at 3.
 * Like ClientInfo, it counts and writes every field even when it is empty, so size and output
 * agree for any content. mergeFrom reads tagged fields until the input ends and skips any it does
 * not know.
 */
package com.zenralix.matrix.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/** The device a request comes from (part of HttpProtoRequest). */
public final class MatrixProto$DeviceInfo extends MessageNano {
    public String androidId;
    public String model;
    public String osVersion;

    public MatrixProto$DeviceInfo() {
        androidId = "";
        model = "";
        osVersion = "";
        // -1 marks the cached size as stale until computeSerializedSize runs.
        cachedSize = -1;
    }

    @Override
    protected int computeSerializedSize() {
        // Any field order would give the same total, but writeTo must emit exactly these three
        // fields. Three empty strings total 6 bytes.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, androidId)
                + CodedOutputByteBufferNano.computeStringSize(2, model) + CodedOutputByteBufferNano.computeStringSize(3, osVersion);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeString(1, androidId);
        output.writeString(2, model);
        output.writeString(3, osVersion);
        super.writeTo(output);
    }

    @Override
    public MatrixProto$DeviceInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 10, 18 and 26 are fields 1 to 3 with the length-delimited wire type. A
                // repeated field overwrites the earlier value.
                case 10:
                    androidId = input.readString();
                    break;
                case 18:
                    model = input.readString();
                    break;
                case 26:
                    osVersion = input.readString();
                    break;
                default:
                    // Fields not listed above are skipped. Only an end-group tag stops the loop
                    // early.
                    if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }
}
