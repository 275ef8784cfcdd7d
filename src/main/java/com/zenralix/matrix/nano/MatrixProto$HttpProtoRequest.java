/*
 * Nano protobuf envelope with two nested messages at fields 1 and 2, an int32 version at 3, and
 * raw bytes at 4 that hold the serialized inner request. Unlike its nested messages, it leaves
 * default values out of both size and output: null messages, a zero version and empty bytes. An
 * all-default request therefore serializes to zero bytes. clear resets to those defaults, and
 * parseFrom builds a fresh message from a byte array.
 */
package com.zenralix.matrix.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/** Envelope of every request to the backend: who asks (device, client), the API version and the request message's bytes. */
public final class MatrixProto$HttpProtoRequest extends MessageNano {
    public MatrixProto$DeviceInfo deviceInfo;
    public MatrixProto$ClientInfo clientInfo;
    public int apiVersion;
    public byte[] data;

    public MatrixProto$HttpProtoRequest() {
        clear();
    }

    public MatrixProto$HttpProtoRequest clear() {
        deviceInfo = null;
        clientInfo = null;
        apiVersion = 0;
        // EMPTY_BYTES is a shared zero-length array, so the length checks below need no null test.
        // data must not be set to null, or sizing and writing throw.
        data = WireFormatNano.EMPTY_BYTES;
        cachedSize = -1;
        return this;
    }

    public static MatrixProto$HttpProtoRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        // Runs mergeFrom over the whole array. Malformed input raises
        // InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new MatrixProto$HttpProtoRequest(), bytes);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // computeMessageSize adds the tag, a length varint and the nested message's own size. A
        // DeviceInfo with all three strings empty adds 1 + 1 + 6 = 8.
        if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, deviceInfo);
        if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, clientInfo);
        // A zero version looks the same as an unset one on the wire. A negative int32 is
        // sign-extended, so it costs ten bytes plus the tag.
        if (apiVersion != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, apiVersion);
        if (data.length != 0) size += CodedOutputByteBufferNano.computeBytesSize(4, data);
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // The conditions here must match those in computeSerializedSize field for field, because
        // the cached size is what enclosing writers use.
        if (deviceInfo != null) output.writeMessage(1, deviceInfo);
        if (clientInfo != null) output.writeMessage(2, clientInfo);
        if (apiVersion != 0) output.writeInt32(3, apiVersion);
        if (data.length != 0) output.writeBytes(4, data);
        super.writeTo(output);
    }

    @Override
    public MatrixProto$HttpProtoRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A field 1 or 2 that appears again merges into the existing nested message
                    // instead of replacing it, so later strings overwrite earlier ones one field
                    // at a time.
                    if (deviceInfo == null) deviceInfo = new MatrixProto$DeviceInfo();
                    input.readMessage(deviceInfo);
                    break;
                case 18:
                    if (clientInfo == null) clientInfo = new MatrixProto$ClientInfo();
                    input.readMessage(clientInfo);
                    break;
                // Tag 24 is field 3 as a varint, and 34 is field 4, length-delimited.
                case 24:
                    apiVersion = input.readInt32();
                    break;
                case 34:
                    data = input.readBytes();
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }
}
