package com.zenralix.attribute.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.android.ParcelableMessageNano;

public final class AttributeProto$AttributeResponse extends ParcelableMessageNano {

    private static volatile AttributeProto$AttributeResponse[] _emptyArray;

    public String mediaSource;

    public String installTime;

    public String clickTime;

    public String adSiteId;

    public String adPlanId;

    public String adCampaignId;

    public String adCreativeId;

    public String mtParams;

    /**
     * After clear() this is the shared zero-length array, not null. An empty list therefore adds
     * nothing on the wire, and loops over it do nothing.
     */
    public AttributeProto$AttributeResponse.ExtraEntry[] extra;

    public static AttributeProto$AttributeResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AttributeProto$AttributeResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public AttributeProto$AttributeResponse() {
        clear();
    }

    public AttributeProto$AttributeResponse clear() {
        mediaSource = "";
        installTime = "";
        clickTime = "";
        adSiteId = "";
        adPlanId = "";
        adCampaignId = "";
        adCreativeId = "";
        mtParams = "";
        // All cleared instances point at one zero-length array. It has no slots to fill, so
        // callers replace extra with a new array rather than filling it.
        extra = AttributeProto$AttributeResponse.ExtraEntry.emptyArray();
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.mediaSource.equals("")) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, this.mediaSource);
        }
        if (!this.installTime.equals("")) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2, this.installTime);
        }
        if (!this.clickTime.equals("")) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(3, this.clickTime);
        }
        if (!this.adSiteId.equals("")) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(4, this.adSiteId);
        }
        if (!this.adPlanId.equals("")) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(5, this.adPlanId);
        }
        if (!this.adCampaignId.equals("")) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(6, this.adCampaignId);
        }
        if (!this.adCreativeId.equals("")) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(7, this.adCreativeId);
        }
        if (!this.mtParams.equals("")) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(8, this.mtParams);
        }
        // Field 9 is unused, and entries go under number 10. Null slots are skipped here and in
        // writeTo(), so [a, null, b] sizes and writes as two records.
        if (this.extra != null && this.extra.length > 0) {
            for (int i = 0; i < this.extra.length; i++) {
                AttributeProto$AttributeResponse.ExtraEntry element = this.extra[i];
                if (element != null) {
                    // Each entry costs a tag byte, a length varint and its own size. For example,
                    // key "k" and value "v" give 3 + 3 = 6 inner bytes, 8 in total.
                    size += com.google.protobuf.nano.CodedOutputByteBufferNano
                            .computeMessageSize(10, element);
                }
            }
        }
        return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if (!this.mediaSource.equals("")) {
            output.writeString(1, this.mediaSource);
        }
        if (!this.installTime.equals("")) {
            output.writeString(2, this.installTime);
        }
        if (!this.clickTime.equals("")) {
            output.writeString(3, this.clickTime);
        }
        if (!this.adSiteId.equals("")) {
            output.writeString(4, this.adSiteId);
        }
        if (!this.adPlanId.equals("")) {
            output.writeString(5, this.adPlanId);
        }
        if (!this.adCampaignId.equals("")) {
            output.writeString(6, this.adCampaignId);
        }
        if (!this.adCreativeId.equals("")) {
            output.writeString(7, this.adCreativeId);
        }
        if (!this.mtParams.equals("")) {
            output.writeString(8, this.mtParams);
        }
        // The null check and iteration order mirror the size loop, so the byte count from
        // computeSerializedSize() matches what is written here.
        if (this.extra != null && this.extra.length > 0) {
            for (int i = 0; i < this.extra.length; i++) {
                AttributeProto$AttributeResponse.ExtraEntry element = this.extra[i];
                if (element != null) {
                    output.writeMessage(10, element);
                }
            }
        }
        super.writeTo(output);
    }

    public static AttributeProto$AttributeResponse parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        return new AttributeProto$AttributeResponse().mergeFrom(input);
    }

    public static AttributeProto$AttributeResponse parseFrom(byte[] data)
            throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        return com.google.protobuf.nano.MessageNano.mergeFrom(new AttributeProto$AttributeResponse(), data);
    }

    @Override
    public AttributeProto$AttributeResponse mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            // Tag 82 is (10 << 3) | 2. There is no case for field 9, so a record with tag 74 is
            // skipped in the default branch.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    this.mediaSource = input.readString();
                    break;
                }
                case 18: {
                    this.installTime = input.readString();
                    break;
                }
                case 26: {
                    this.clickTime = input.readString();
                    break;
                }
                case 34: {
                    this.adSiteId = input.readString();
                    break;
                }
                case 42: {
                    this.adPlanId = input.readString();
                    break;
                }
                case 50: {
                    this.adCampaignId = input.readString();
                    break;
                }
                case 58: {
                    this.adCreativeId = input.readString();
                    break;
                }
                case 66: {
                    this.mtParams = input.readString();
                    break;
                }
                case 82: {
                    // Counts how many field-10 records sit back to back from here, including the
                    // one whose tag was just read. The input is then rewound so those records can
                    // be read again below.
                    int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(
                            input, 82);
                    // i starts at the current length, so new entries are appended after those from
                    // earlier runs or an earlier mergeFrom() call on the same instance.
                    int i = this.extra == null ? 0 : this.extra.length;
                    int newArraySize = i + arrayLength;
                    AttributeProto$AttributeResponse.ExtraEntry[] newArray = new AttributeProto$AttributeResponse.ExtraEntry[newArraySize];
                    if (i != 0) {
                        java.lang.System.arraycopy(this.extra, 0, newArray, 0, i);
                    }
                    // Every element except the last is followed by a readTag() that consumes the
                    // next field-10 tag. The tag after the last element is left for the outer
                    // loop. Example: with 2 existing entries and 3 new records, newArraySize is 5,
                    // the loop fills slots 2 and 3, and slot 4 is filled after it.
                    for (; i < newArraySize - 1; i++) {
                        newArray[i] = new AttributeProto$AttributeResponse.ExtraEntry();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }

                    newArray[i] = new AttributeProto$AttributeResponse.ExtraEntry();
                    input.readMessage(newArray[i]);
                    // A fresh array replaces the old one, so any reference still held to the old
                    // array keeps its previous contents.
                    this.extra = newArray;
                    break;
                }
                default: {
                    if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    /**
     * One key/value pair in extra. Each string is omitted when empty, so a pair with both ""
     * serializes to zero bytes, yet the parent still writes a 2-byte record for it (tag plus zero
     * length).
     */
    public static final class ExtraEntry extends ParcelableMessageNano {
        /**
         * This is the array that AttributeProto$AttributeResponse.clear() assigns to extra. It is
         * created once under the library lock and shared.
         */
        private static volatile AttributeProto$AttributeResponse.ExtraEntry[] _emptyArray;

        public String key;

        public String value;

        public static AttributeProto$AttributeResponse.ExtraEntry[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AttributeProto$AttributeResponse.ExtraEntry[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ExtraEntry() {
            clear();
        }

        public AttributeProto$AttributeResponse.ExtraEntry clear() {
            key = "";
            value = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // key and value are checked independently, so a pair with an empty key is written with
            // only its value.
            if (!this.key.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, this.key);
            }
            if (!this.value.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2, this.value);
            }
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!this.key.equals("")) {
                output.writeString(1, this.key);
            }
            if (!this.value.equals("")) {
                output.writeString(2, this.value);
            }
            super.writeTo(output);
        }

        public static AttributeProto$AttributeResponse.ExtraEntry parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new AttributeProto$AttributeResponse.ExtraEntry().mergeFrom(input);
        }

        public static AttributeProto$AttributeResponse.ExtraEntry parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new AttributeProto$AttributeResponse.ExtraEntry(), data);
        }

        @Override
        public AttributeProto$AttributeResponse.ExtraEntry mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                // 10 and 18 are fields 1 and 2 as length-delimited strings. A repeated key or
                // value field keeps the last one read.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        this.key = input.readString();
                        break;
                    }
                    case 18: {
                        this.value = input.readString();
                        break;
                    }
                    default: {
                        if (!com.google.protobuf.nano.WireFormatNano
                                .parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Parcel creator for a single entry, with the same raw Class cast as the outer message.
         */
        public static final Parcelable.Creator<AttributeProto$AttributeResponse.ExtraEntry> CREATOR = new parcel.NanoMessageCreator((Class<com.google.protobuf.nano.MessageNano>) (Class) AttributeProto$AttributeResponse.ExtraEntry.class);
    }

    /**
     * Parcel creator for the whole response. Entries travel inside it as part of the message, not
     * as separate parcels.
     */
    public static final Parcelable.Creator<AttributeProto$AttributeResponse> CREATOR = new parcel.NanoMessageCreator((Class<com.google.protobuf.nano.MessageNano>) (Class) AttributeProto$AttributeResponse.class);
}
