/*
 * Holds eleven strings and one double, converts them to and from protobuf wire bytes with the nano
 * library, and passes them through Android parcels via CREATOR. clear() sets every field to its
 * empty default and marks the cached size stale. computeSerializedSize() and writeTo() both walk
 * the fields in field-number order, 1 to 12, and must agree byte for byte, because a parent that
 * embeds this message writes the computed size as the length prefix. mergeFrom() reads tags until
 * end of input, assigning known fields and skipping the rest.
 */
package com.zenralix.attribute.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.android.ParcelableMessageNano;

public final class AttributeProto$AdjustData extends ParcelableMessageNano {

    /**
     * Created lazily and then shared. The volatile field plus the second null check under the
     * library lock let concurrent callers all see one fully built instance, and the lock is not
     * taken again after the first call.
     */
    private static volatile AttributeProto$AdjustData[] _emptyArray;

    public String trackerToken;

    public String trackerName;

    public String network;

    public String campaign;

    public String adgroup;

    public String creative;

    public String clickLabel;

    public String adid;

    public String costType;

    public double costAmount;

    public String costCurrency;

    public String fbInstallReferrer;

    public static AttributeProto$AdjustData[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new AttributeProto$AdjustData[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Running clear() here gives a new instance the same defaults as a cleared one: empty strings
     * and 0.0.
     */
    public AttributeProto$AdjustData() {
        clear();
    }

    public AttributeProto$AdjustData clear() {
        trackerToken = "";
        trackerName = "";
        network = "";
        campaign = "";
        adgroup = "";
        creative = "";
        clickLabel = "";
        adid = "";
        costType = "";
        costAmount = 0D;
        costCurrency = "";
        fbInstallReferrer = "";
        // -1 marks any earlier computed size as stale, so the next size request recomputes it for
        // the current contents.
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Every field is counted even when empty or zero, matching writeTo(). A string costs one
        // tag byte, a length varint and its UTF-8 bytes, so "" still adds 2 bytes and "abc" adds
        // 5.
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, this.trackerToken);
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2, this.trackerName);
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(3, this.network);
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(4, this.campaign);
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(5, this.adgroup);
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(6, this.creative);
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(7, this.clickLabel);
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(8, this.adid);
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(9, this.costType);
        // A double is fixed 64-bit: one tag byte plus 8 value bytes, 9 in total whatever the
        // value, including 0.0.
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeDoubleSize(10, this.costAmount);
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(11, this.costCurrency);
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(12, this.fbInstallReferrer);
        return size;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
        // Keeps the same order and the same lack of conditions as computeSerializedSize(). Adding
        // a skip-if-empty check in one method but not the other makes an enclosing length prefix
        // disagree with the bytes actually written.
        output.writeString(1, this.trackerToken);
        output.writeString(2, this.trackerName);
        output.writeString(3, this.network);
        output.writeString(4, this.campaign);
        output.writeString(5, this.adgroup);
        output.writeString(6, this.creative);
        output.writeString(7, this.clickLabel);
        output.writeString(8, this.adid);
        output.writeString(9, this.costType);
        output.writeDouble(10, this.costAmount);
        output.writeString(11, this.costCurrency);
        output.writeString(12, this.fbInstallReferrer);
        super.writeTo(output);
    }

    public static AttributeProto$AdjustData parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        // Parses into a fresh instance, so fields absent from the input keep their cleared
        // defaults.
        return new AttributeProto$AdjustData().mergeFrom(input);
    }

    public static AttributeProto$AdjustData parseFrom(byte[] data)
            throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        // The library helper runs mergeFrom() over the whole array and reports malformed bytes as
        // InvalidProtocolBufferNanoException.
        return com.google.protobuf.nano.MessageNano.mergeFrom(new AttributeProto$AdjustData(), data);
    }

    @Override
    public AttributeProto$AdjustData mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        // A tag is (field number << 3) | wire type. 10 is field 1 as length-delimited, and the
        // tags rise in steps of 8 up to 98 for field 12. readTag() returns 0 at end of input. When
        // a field appears twice, the later value overwrites the earlier one.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    this.trackerToken = input.readString();
                    break;
                }
                case 18: {
                    this.trackerName = input.readString();
                    break;
                }
                case 26: {
                    this.network = input.readString();
                    break;
                }
                case 34: {
                    this.campaign = input.readString();
                    break;
                }
                case 42: {
                    this.adgroup = input.readString();
                    break;
                }
                case 50: {
                    this.creative = input.readString();
                    break;
                }
                case 58: {
                    this.clickLabel = input.readString();
                    break;
                }
                case 66: {
                    this.adid = input.readString();
                    break;
                }
                case 74: {
                    this.costType = input.readString();
                    break;
                }
                // 81 is (10 << 3) | 1, field 10 as a fixed 64-bit value. A costAmount sent with
                // any other wire type has a different tag, reaches the default branch and is
                // skipped.
                case 81: {
                    this.costAmount = input.readDouble();
                    break;
                }
                case 90: {
                    this.costCurrency = input.readString();
                    break;
                }
                case 98: {
                    this.fbInstallReferrer = input.readString();
                    break;
                }
                default: {
                    // Unknown fields are skipped and dropped. false comes back only for an
                    // end-group tag, which stops parsing and returns what has been read so far.
                    if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    /**
     * Android unparcels through a public static field named CREATOR. The cast through raw Class is
     * what lets this class literal be passed where a Class<MessageNano> is expected.
     */
    public static final Parcelable.Creator<AttributeProto$AdjustData> CREATOR = new parcel.NanoMessageCreator((Class<com.google.protobuf.nano.MessageNano>) (Class) AttributeProto$AdjustData.class);
}
