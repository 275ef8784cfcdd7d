package com.zenralix.attribute.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.android.ParcelableMessageNano;

public final class AttributeProto$UpdateClientInfoRequest extends ParcelableMessageNano {

    private static volatile AttributeProto$UpdateClientInfoRequest[] _emptyArray;

    public String fcmToken;

    /**
     * Encoded as a plain int64 varint, not zigzag, so its sign changes its size on the wire.
     */
    public long timeZone;

    public String firebaseAppInstanceId;

    public static AttributeProto$UpdateClientInfoRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AttributeProto$UpdateClientInfoRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public AttributeProto$UpdateClientInfoRequest() {
        clear();
    }

    public AttributeProto$UpdateClientInfoRequest clear() {
        fcmToken = "";
        timeZone = 0L;
        firebaseAppInstanceId = "";
        // Marks the cached size stale for the next size request.
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, this.fcmToken);
        // Counted unconditionally. Because this is a plain int64 varint, 0 costs 2 bytes in total,
        // 60 costs 2, and any negative value sign-extends to 10 varint bytes, 11 in total.
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt64Size(2, this.timeZone);
        // Only this field is optional on the wire, and writeTo() applies the same check.
        if (!this.firebaseAppInstanceId.equals("")) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(3, this.firebaseAppInstanceId);
        }
        return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
        // The first two fields go out unconditionally and in field order, matching the size terms.
        output.writeString(1, this.fcmToken);
        output.writeInt64(2, this.timeZone);
        if (!this.firebaseAppInstanceId.equals("")) {
            output.writeString(3, this.firebaseAppInstanceId);
        }
        super.writeTo(output);
    }

    public static AttributeProto$UpdateClientInfoRequest parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new AttributeProto$UpdateClientInfoRequest().mergeFrom(input);
    }

    public static AttributeProto$UpdateClientInfoRequest parseFrom(byte[] data)
            throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        return com.google.protobuf.nano.MessageNano.mergeFrom(new AttributeProto$UpdateClientInfoRequest(), data);
    }

    @Override
    public AttributeProto$UpdateClientInfoRequest mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    this.fcmToken = input.readString();
                    break;
                }
                // 16 is (2 << 3) | 0, field 2 as a varint. readInt64() restores negative values
                // written by writeInt64().
                case 16: {
                    this.timeZone = input.readInt64();
                    break;
                }
                case 26: {
                    this.firebaseAppInstanceId = input.readString();
                    break;
                }
                default: {
                    // Unknown fields are skipped, and only an end-group tag stops parsing early.
                    if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    /**
     * Parcel creator for Android, with the raw Class cast for the constructor's Class<MessageNano>
     * parameter.
     */
    public static final Parcelable.Creator<AttributeProto$UpdateClientInfoRequest> CREATOR = new parcel.NanoMessageCreator((Class<com.google.protobuf.nano.MessageNano>) (Class) AttributeProto$UpdateClientInfoRequest.class);
}
