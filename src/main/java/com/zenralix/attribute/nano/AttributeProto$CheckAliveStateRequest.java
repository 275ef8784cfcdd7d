package com.zenralix.attribute.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.android.ParcelableMessageNano;

public final class AttributeProto$CheckAliveStateRequest extends ParcelableMessageNano {

    /**
     * A lazily built zero-length array shared by all callers, guarded by the library's
     * initialisation lock.
     */
    private static volatile AttributeProto$CheckAliveStateRequest[] _emptyArray;

    public String gaid;

    public static AttributeProto$CheckAliveStateRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AttributeProto$CheckAliveStateRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public AttributeProto$CheckAliveStateRequest() {
        clear();
    }

    public AttributeProto$CheckAliveStateRequest clear() {
        gaid = "";
        // Marks the cached size stale, so the next size request recomputes it after the reset.
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Counted even when "": an empty gaid still costs 2 bytes (tag and zero length), and a
        // 36-character ASCII value costs 38.
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, this.gaid);
        return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
        // Written unconditionally, matching the size term above, so the two methods stay in
        // agreement.
        output.writeString(1, this.gaid);
        super.writeTo(output);
    }

    public static AttributeProto$CheckAliveStateRequest parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new AttributeProto$CheckAliveStateRequest().mergeFrom(input);
    }

    public static AttributeProto$CheckAliveStateRequest parseFrom(byte[] data)
            throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        return com.google.protobuf.nano.MessageNano.mergeFrom(new AttributeProto$CheckAliveStateRequest(), data);
    }

    @Override
    public AttributeProto$CheckAliveStateRequest mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // 0 marks end of input. 10 is (1 << 3) | 2, field 1 as length-delimited.
                case 0:
                    return this;
                case 10: {
                    this.gaid = input.readString();
                    break;
                }
                default: {
                    // Other fields are skipped and lost. Only an end-group tag stops parsing
                    // early.
                    if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    /**
     * Parcel creator required by Android, with the raw Class cast needed for the constructor's
     * parameter type.
     */
    public static final Parcelable.Creator<AttributeProto$CheckAliveStateRequest> CREATOR = new parcel.NanoMessageCreator((Class<com.google.protobuf.nano.MessageNano>) (Class) AttributeProto$CheckAliveStateRequest.class);
}
