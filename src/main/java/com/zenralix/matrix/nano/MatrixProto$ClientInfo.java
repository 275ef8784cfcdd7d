/*
 * Nano protobuf message with three string fields: package name at 1, version name at 2 and
 * language at 3. It sizes, writes and parses itself. computeSerializedSize and writeTo both emit
 * every field, even an empty one, and they must stay in step, or the length prefix that an
 * enclosing message writes will not match the bytes. mergeFrom reads tags until the input ends.
 */
package com.zenralix.matrix.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/** The app build a request comes from (part of HttpProtoRequest). */
public final class MatrixProto$ClientInfo extends MessageNano {
    public String packageName;
    public String versionName;
    public String language;

    public MatrixProto$ClientInfo() {
        packageName = "";
        versionName = "";
        language = "";
        // -1 marks the cached size as not yet computed.
        cachedSize = -1;
    }

    @Override
    protected int computeSerializedSize() {
        // Each string costs a tag, a length varint and its UTF-8 bytes. An empty string still
        // costs two bytes, so a message with all three fields empty sizes to 6.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, packageName)
                + CodedOutputByteBufferNano.computeStringSize(2, versionName) + CodedOutputByteBufferNano.computeStringSize(3, language);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeString(1, packageName);
        output.writeString(2, versionName);
        output.writeString(3, language);
        super.writeTo(output);
    }

    @Override
    public MatrixProto$ClientInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // A tag is the field number shifted left by three, plus wire type 2 for
                // length-delimited data, so 10, 18 and 26 are fields 1, 2 and 3. If a field
                // appears twice, the later value wins.
                case 10:
                    packageName = input.readString();
                    break;
                case 18:
                    versionName = input.readString();
                    break;
                case 26:
                    language = input.readString();
                    break;
                default:
                    // Unknown fields are skipped. An end-group tag makes parseUnknownField return
                    // false, and parsing stops there.
                    if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }
}
