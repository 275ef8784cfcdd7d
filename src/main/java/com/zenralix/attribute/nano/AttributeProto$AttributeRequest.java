package com.zenralix.attribute.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.android.ParcelableMessageNano;

public final class AttributeProto$AttributeRequest extends ParcelableMessageNano {

    private static volatile AttributeProto$AttributeRequest[] _emptyArray;

    public String androidId;

    public String gaid;

    public String oaid;

    public String imei;

    public boolean isNewInstall;

    public String installTime;

    public String userAgent;

    public String userAgent2;

    public String idfv;

    public String idfa;

    /**
     * null means absent. clear() resets it to null, and mergeFrom() creates it only when field 11
     * arrives.
     */
    public AttributeProto$AdjustData adjust;

    public static AttributeProto$AttributeRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AttributeProto$AttributeRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public AttributeProto$AttributeRequest() {
        clear();
    }

    public AttributeProto$AttributeRequest clear() {
        androidId = "";
        gaid = "";
        oaid = "";
        imei = "";
        isNewInstall = false;
        installTime = "";
        userAgent = "";
        userAgent2 = "";
        idfv = "";
        idfa = "";
        // Unlike the string fields, the nested message defaults to null, so code that reads adjust
        // has to check for null first.
        adjust = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // androidId is counted even when "", costing 2 bytes (tag plus zero length), so field 1 is
        // always on the wire. A fully cleared request therefore sizes to exactly 2 bytes.
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, this.androidId);
        // From here on each field is counted only when it differs from its default, and writeTo()
        // repeats exactly these checks.
        if (!this.gaid.equals("")) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2, this.gaid);
        }
        if (!this.oaid.equals("")) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(3, this.oaid);
        }
        if (!this.imei.equals("")) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(4, this.imei);
        }
        // A true bool costs 2 bytes: tag 40 and a one-byte varint.
        if (this.isNewInstall != false) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBoolSize(5, this.isNewInstall);
        }
        if (!this.installTime.equals("")) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(6, this.installTime);
        }
        if (!this.userAgent.equals("")) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(7, this.userAgent);
        }
        if (!this.idfv.equals("")) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(8, this.idfv);
        }
        if (!this.idfa.equals("")) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(9, this.idfa);
        }
        // userAgent2 is field 10, so it is counted after idfa (field 9) even though it is declared
        // earlier. Both methods go by field number, not by declaration order.
        if (!this.userAgent2.equals("")) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(10, this.userAgent2);
        }
        if (this.adjust != null) {
            // An embedded message costs one tag byte, a varint holding its length, and the nested
            // message's own computed size.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(11, this.adjust);
        }
        return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
        // Written unconditionally, matching its size term, so a receiver always sees field 1.
        output.writeString(1, this.androidId);
        if (!this.gaid.equals("")) {
            output.writeString(2, this.gaid);
        }
        if (!this.oaid.equals("")) {
            output.writeString(3, this.oaid);
        }
        if (!this.imei.equals("")) {
            output.writeString(4, this.imei);
        }
        if (this.isNewInstall != false) {
            output.writeBool(5, this.isNewInstall);
        }
        if (!this.installTime.equals("")) {
            output.writeString(6, this.installTime);
        }
        if (!this.userAgent.equals("")) {
            output.writeString(7, this.userAgent);
        }
        if (!this.idfv.equals("")) {
            output.writeString(8, this.idfv);
        }
        if (!this.idfa.equals("")) {
            output.writeString(9, this.idfa);
        }
        if (!this.userAgent2.equals("")) {
            output.writeString(10, this.userAgent2);
        }
        if (this.adjust != null) {
            // writeMessage writes the nested length first and then the nested bytes, so adjust's
            // computeSerializedSize() and writeTo() must agree for this record to parse.
            output.writeMessage(11, this.adjust);
        }
        super.writeTo(output);
    }

    public static AttributeProto$AttributeRequest parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new AttributeProto$AttributeRequest().mergeFrom(input);
    }

    public static AttributeProto$AttributeRequest parseFrom(byte[] data)
            throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        return com.google.protobuf.nano.MessageNano.mergeFrom(new AttributeProto$AttributeRequest(), data);
    }

    @Override
    public AttributeProto$AttributeRequest mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            // 40 is field 5 as a varint, 82 is field 10 and 90 is field 11, both as
            // length-delimited. Tags not listed here go to the default branch.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    this.androidId = input.readString();
                    break;
                }
                case 18: {
                    this.gaid = input.readString();
                    break;
                }
                case 26: {
                    this.oaid = input.readString();
                    break;
                }
                case 34: {
                    this.imei = input.readString();
                    break;
                }
                case 40: {
                    this.isNewInstall = input.readBool();
                    break;
                }
                case 50: {
                    this.installTime = input.readString();
                    break;
                }
                case 58: {
                    this.userAgent = input.readString();
                    break;
                }
                case 66: {
                    this.idfv = input.readString();
                    break;
                }
                case 74: {
                    this.idfa = input.readString();
                    break;
                }
                case 82: {
                    this.userAgent2 = input.readString();
                    break;
                }
                case 90: {
                    // Reusing an existing adjust means a second field 11 in the stream merges into
                    // the first one instead of replacing it. A string set only in the first
                    // occurrence survives, while one set in both takes the later value.
                    if (this.adjust == null) {
                        this.adjust = new AttributeProto$AdjustData();
                    }
                    // readMessage reads the length prefix and limits the nested mergeFrom() to
                    // that many bytes, so the outer loop resumes right after the nested record.
                    input.readMessage(this.adjust);
                    break;
                }
                default: {
                    // Unrecognised fields are skipped, not kept, so re-serializing a parsed
                    // request drops them. Parsing stops early only on an end-group tag.
                    if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    /**
     * Parcel creator for Android. The raw Class cast adapts the class literal to the constructor's
     * Class<MessageNano> parameter.
     */
    public static final Parcelable.Creator<AttributeProto$AttributeRequest> CREATOR = new parcel.NanoMessageCreator((Class<com.google.protobuf.nano.MessageNano>) (Class) AttributeProto$AttributeRequest.class);
}
