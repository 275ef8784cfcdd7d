package com.zenralix.attribute.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.android.ParcelableMessageNano;

public final class AttributeProto$CheckAliveStateResponse extends ParcelableMessageNano {

    private static volatile AttributeProto$CheckAliveStateResponse[] _emptyArray;

    public boolean isInitAF;

    public String mediaSource;

    public boolean isInitADJ;

    public static AttributeProto$CheckAliveStateResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AttributeProto$CheckAliveStateResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public AttributeProto$CheckAliveStateResponse() {
        clear();
    }

    public AttributeProto$CheckAliveStateResponse clear() {
        isInitAF = false;
        mediaSource = "";
        isInitADJ = false;
        // Marks the cached size stale for the next size request.
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // isInitAF is counted even when false, so it always costs 2 bytes (tag 8 and a one-byte
        // varint). isInitADJ below is counted only when true.
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBoolSize(1, this.isInitAF);
        if (!this.mediaSource.equals("")) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2, this.mediaSource);
        }
        if (this.isInitADJ != false) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBoolSize(3, this.isInitADJ);
        }
        return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
        // Written unconditionally, mirroring the size term, while the other two fields carry the
        // same conditions as in computeSerializedSize().
        output.writeBool(1, this.isInitAF);
        if (!this.mediaSource.equals("")) {
            output.writeString(2, this.mediaSource);
        }
        if (this.isInitADJ != false) {
            output.writeBool(3, this.isInitADJ);
        }
        super.writeTo(output);
    }

    public static AttributeProto$CheckAliveStateResponse parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new AttributeProto$CheckAliveStateResponse().mergeFrom(input);
    }

    public static AttributeProto$CheckAliveStateResponse parseFrom(byte[] data)
            throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        return com.google.protobuf.nano.MessageNano.mergeFrom(new AttributeProto$CheckAliveStateResponse(), data);
    }

    @Override
    public AttributeProto$CheckAliveStateResponse mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            // 8 is field 1 and 24 is field 3, both varints, and 18 is field 2 as length-delimited.
            // readBool() treats any nonzero varint as true.
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    this.isInitAF = input.readBool();
                    break;
                }
                case 18: {
                    this.mediaSource = input.readString();
                    break;
                }
                case 24: {
                    this.isInitADJ = input.readBool();
                    break;
                }
                default: {
                    // Unknown fields are skipped, and parsing ends early only on an end-group tag.
                    if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    /**
     * Parcel creator for Android, with the raw Class cast that adapts the class literal.
     */
    public static final Parcelable.Creator<AttributeProto$CheckAliveStateResponse> CREATOR = new parcel.NanoMessageCreator((Class<com.google.protobuf.nano.MessageNano>) (Class) AttributeProto$CheckAliveStateResponse.class);
}
