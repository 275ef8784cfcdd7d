/*
 * Holds one stored preference: a key, a type code, a user-override flag, a page name, and at most
 * one value from a oneof of eleven possible kinds. The oneof lives in two shared fields:
 * valueCase_ names the wire field number of the active kind, and value_ holds the value boxed.
 * Every setter overwrites both fields, so setting one kind discards any other. writeTo and
 * computeSerializedSize walk the same fields in the same order and must stay in step. mergeFrom
 * updates only the fields it reads, so calling it on an item that has not been cleared merges into
 * the existing state.
 */
package com.zenralix.mpsp.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import parcel.NanoMessageCreator;

import java.io.IOException;

public final class PreferenceProto$PreferenceItem extends
        ParcelableMessageNano {

    /**
     * Shared zero-length array created once by emptyArray under the library lock.
     */
    private static volatile PreferenceProto$PreferenceItem[] _emptyArray;
    public String key;
    /**
     * Holds a field number from the value oneof (11 to 17 or 31 to 34) and defaults to 11; nothing
     * in this class checks that it agrees with valueCase_.
     */
    public int valueType;
    public boolean userOverride;
    public String page;
    /**
     * Holds 0 when no value is set; otherwise it holds the field number of the active oneof
     * member, which decides the cast applied to value_.
     */
    private int valueCase_ = 0;
    /**
     * Holds a boxed Boolean, Integer, Long, Double or Float, a String, a byte[], or a nested
     * message, depending on valueCase_.
     */
    private Object value_;

    /**
     * Parcelable creator, given this class so instances can be rebuilt from a Parcel.
     */
    public static final Parcelable.Creator<PreferenceProto$PreferenceItem> CREATOR =
            new NanoMessageCreator<PreferenceProto$PreferenceItem>(
                    PreferenceProto$PreferenceItem.class);

    public static PreferenceProto$PreferenceItem[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PreferenceProto$PreferenceItem[0];
                }
            }
        }
        return _emptyArray;
    }

    public PreferenceProto$PreferenceItem() {
        clear();
    }

    /**
     * The defaults set here are the values writeTo tests for when it decides to omit userOverride
     * and page, so a default changed here without changing those checks would change what gets
     * written.
     */
    public PreferenceProto$PreferenceItem clear() {
        key = "";
        valueType = 11;
        userOverride = true;
        page = "page_default";
        clearValue();
        cachedSize = -1;
        return this;
    }

    /**
     * Clears only the oneof; the other fields and the cached size are left as they are.
     */
    public PreferenceProto$PreferenceItem clearValue() {
        valueCase_ = 0;
        value_ = null;
        return this;
    }

    /**
     * These constants equal both the oneof wire field numbers and the valueCase_ codes used
     * throughout the class.
     */
    public static final int BOOLVALUE_FIELD_NUMBER = 11;
    public static final int INT32VALUE_FIELD_NUMBER = 12;
    public static final int INT64VALUE_FIELD_NUMBER = 13;
    public static final int DOUBLEVALUE_FIELD_NUMBER = 14;
    public static final int STRINGVALUE_FIELD_NUMBER = 15;
    public static final int BYTESVALUE_FIELD_NUMBER = 16;
    public static final int FLOATVALUE_FIELD_NUMBER = 17;
    public static final int TIMEINTERVALVALUE_FIELD_NUMBER = 31;
    public static final int STRINGARRAYVALUE_FIELD_NUMBER = 32;
    public static final int INTARRAYVALUE_FIELD_NUMBER = 33;
    public static final int STRINGMAPVALUE_FIELD_NUMBER = 34;

    public boolean hasBoolValue() {
        return valueCase_ == 11;
    }

    /**
     * Returns false when another kind or nothing is set, so a caller that must tell an unset value
     * from false should check hasBoolValue first.
     */
    public boolean getBoolValue() {
        if (valueCase_ == 11) {
            return (Boolean) value_;
        }
        return false;
    }

    /**
     * Replaces any previously set oneof member, whatever its kind.
     */
    public PreferenceProto$PreferenceItem setBoolValue(boolean value) {
        valueCase_ = 11;
        value_ = value;
        return this;
    }

    public boolean hasInt32Value() {
        return valueCase_ == 12;
    }

    public int getInt32Value() {
        if (valueCase_ == 12) {
            return (Integer) value_;
        }
        return 0;
    }

    public PreferenceProto$PreferenceItem setInt32Value(int value) {
        valueCase_ = 12;
        value_ = value;
        return this;
    }

    public boolean hasInt64Value() {
        return valueCase_ == 13;
    }

    public long getInt64Value() {
        if (valueCase_ == 13) {
            return (Long) value_;
        }
        return 0L;
    }

    public PreferenceProto$PreferenceItem setInt64Value(long value) {
        valueCase_ = 13;
        value_ = value;
        return this;
    }

    public boolean hasDoubleValue() {
        return valueCase_ == 14;
    }

    public double getDoubleValue() {
        if (valueCase_ == 14) {
            return (Double) value_;
        }
        return 0;
    }

    public PreferenceProto$PreferenceItem setDoubleValue(double value) {
        valueCase_ = 14;
        value_ = value;
        return this;
    }

    public boolean hasStringValue() {
        return valueCase_ == 15;
    }

    public String getStringValue() {
        if (valueCase_ == 15) {
            return (String) value_;
        }
        return "";
    }

    public PreferenceProto$PreferenceItem setStringValue(String value) {
        valueCase_ = 15;
        value_ = value;
        return this;
    }

    public boolean hasBytesValue() {
        return valueCase_ == 16;
    }

    public byte[] getBytesValue() {
        if (valueCase_ == 16) {
            return (byte[]) value_;
        }
        return WireFormatNano.EMPTY_BYTES;
    }

    public PreferenceProto$PreferenceItem setBytesValue(byte[] value) {
        valueCase_ = 16;
        value_ = value;
        return this;
    }

    public boolean hasFloatValue() {
        return valueCase_ == 17;
    }

    public float getFloatValue() {
        if (valueCase_ == 17) {
            return (Float) value_;
        }
        return 0;
    }

    public PreferenceProto$PreferenceItem setFloatValue(float value) {
        valueCase_ = 17;
        value_ = value;
        return this;
    }

    public boolean hasTimeIntervalValue() {
        return valueCase_ == 31;
    }

    /**
     * Message-typed getters return null, not an empty message, when this kind is not active.
     */
    public PreferenceProto$TimeInterval getTimeIntervalValue() {
        if (valueCase_ == 31) {
            return (PreferenceProto$TimeInterval) value_;
        }
        return null;
    }

    /**
     * A null message is refused with NullPointerException before the oneof is touched, so the
     * previous value survives the failed call.
     */
    public PreferenceProto$PreferenceItem setTimeIntervalValue(
            PreferenceProto$TimeInterval value) {
        if (value == null) {
            throw new NullPointerException();
        }
        valueCase_ = 31;
        value_ = value;
        return this;
    }

    public boolean hasStringArrayValue() {
        return valueCase_ == 32;
    }

    public PreferenceProto$StringArray getStringArrayValue() {
        if (valueCase_ == 32) {
            return (PreferenceProto$StringArray) value_;
        }
        return null;
    }

    public PreferenceProto$PreferenceItem setStringArrayValue(
            PreferenceProto$StringArray value) {
        if (value == null) {
            throw new NullPointerException();
        }
        valueCase_ = 32;
        value_ = value;
        return this;
    }

    public boolean hasIntArrayValue() {
        return valueCase_ == 33;
    }

    public PreferenceProto$IntArray getIntArrayValue() {
        if (valueCase_ == 33) {
            return (PreferenceProto$IntArray) value_;
        }
        return null;
    }

    public PreferenceProto$PreferenceItem setIntArrayValue(
            PreferenceProto$IntArray value) {
        if (value == null) {
            throw new NullPointerException();
        }
        valueCase_ = 33;
        value_ = value;
        return this;
    }

    public boolean hasStringMapValue() {
        return valueCase_ == 34;
    }

    public PreferenceProto$StringMap getStringMapValue() {
        if (valueCase_ == 34) {
            return (PreferenceProto$StringMap) value_;
        }
        return null;
    }

    public PreferenceProto$PreferenceItem setStringMapValue(
            PreferenceProto$StringMap value) {
        if (value == null) {
            throw new NullPointerException();
        }
        valueCase_ = 34;
        value_ = value;
        return this;
    }

    /**
     * Returns 0 when nothing is set, and otherwise one of the field-number constants above.
     */
    public int getValueCase() {
        return this.valueCase_;
    }

    /**
     * The key and valueType are written on every call, even when empty or default. userOverride
     * and page are skipped when they hold their clear() defaults, and at most one oneof branch
     * matches valueCase_.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        output.writeString(1, this.key);
        output.writeInt32(2, this.valueType);
        // Only false is written; a reader that finds no field 3 keeps the true set by clear().
        if (this.userOverride != true) {
            output.writeBool(3, this.userOverride);
        }
        if (!this.page.equals("page_default")) {
            output.writeString(4, this.page);
        }
        // Each cast depends on value_ having been stored by the setter or mergeFrom branch for the
        // same case.
        if (this.valueCase_ == 11) {
            output.writeBool(11,
                    (Boolean) this.value_);
        }
        if (this.valueCase_ == 12) {
            output.writeInt32(12,
                    (Integer) this.value_);
        }
        if (this.valueCase_ == 13) {
            output.writeInt64(13,
                    (Long) this.value_);
        }
        if (this.valueCase_ == 14) {
            output.writeDouble(14,
                    (Double) this.value_);
        }
        if (this.valueCase_ == 15) {
            output.writeString(15,
                    (String) this.value_);
        }
        if (this.valueCase_ == 16) {
            output.writeBytes(16,
                    (byte[]) this.value_);
        }
        if (this.valueCase_ == 17) {
            output.writeFloat(17,
                    (Float) this.value_);
        }
        if (this.valueCase_ == 31) {
            output.writeMessage(31,
                    (MessageNano) this.value_);
        }
        if (this.valueCase_ == 32) {
            output.writeMessage(32,
                    (MessageNano) this.value_);
        }
        if (this.valueCase_ == 33) {
            output.writeMessage(33,
                    (MessageNano) this.value_);
        }
        if (this.valueCase_ == 34) {
            output.writeMessage(34,
                    (MessageNano) this.value_);
        }
        super.writeTo(output);
    }

    /**
     * Mirrors writeTo branch for branch so the predicted size equals the bytes written; a field
     * added to one must be added to the other.
     */
    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // For key "k" this adds 1 tag byte + 1 length byte + 1 data byte = 3, and a valueType of
        // 11 then adds 1 tag byte + 1 varint byte = 2.
        size += CodedOutputByteBufferNano.computeStringSize(1, this.key);
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.valueType);
        if (this.userOverride != true) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, this.userOverride);
        }
        if (!this.page.equals("page_default")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.page);
        }
        if (this.valueCase_ == 11) {
            size += CodedOutputByteBufferNano.computeBoolSize(11,
                    (Boolean) this.value_);
        }
        if (this.valueCase_ == 12) {
            size += CodedOutputByteBufferNano.computeInt32Size(12,
                    (Integer) this.value_);
        }
        if (this.valueCase_ == 13) {
            size += CodedOutputByteBufferNano.computeInt64Size(13,
                    (Long) this.value_);
        }
        if (this.valueCase_ == 14) {
            size += CodedOutputByteBufferNano.computeDoubleSize(14,
                    (Double) this.value_);
        }
        if (this.valueCase_ == 15) {
            size += CodedOutputByteBufferNano.computeStringSize(15,
                    (String) this.value_);
        }
        if (this.valueCase_ == 16) {
            size += CodedOutputByteBufferNano.computeBytesSize(16,
                    (byte[]) this.value_);
        }
        if (this.valueCase_ == 17) {
            size += CodedOutputByteBufferNano.computeFloatSize(17,
                    (Float) this.value_);
        }
        if (this.valueCase_ == 31) {
            size += CodedOutputByteBufferNano.computeMessageSize(31,
                    (MessageNano) this.value_);
        }
        if (this.valueCase_ == 32) {
            size += CodedOutputByteBufferNano.computeMessageSize(32,
                    (MessageNano) this.value_);
        }
        if (this.valueCase_ == 33) {
            size += CodedOutputByteBufferNano.computeMessageSize(33,
                    (MessageNano) this.value_);
        }
        if (this.valueCase_ == 34) {
            size += CodedOutputByteBufferNano.computeMessageSize(34,
                    (MessageNano) this.value_);
        }
        return size;
    }

    /**
     * Reads tags until the end of input. Each tag is the field number times eight plus the wire
     * type: for example, 10 is field 1 length-delimited and 16 is field 2 varint.
     */
    @Override
    public PreferenceProto$PreferenceItem mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    this.key = input.readString();
                    break;
                }
                // Values outside the known field numbers are read and dropped, leaving valueType
                // as it was rather than storing an unknown code.
                case 16: {
                    int value = input.readInt32();
                    switch (value) {
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 31:
                        case 32:
                        case 33:
                        case 34:
                            this.valueType = value;
                            break;
                    }
                    break;
                }
                case 24: {
                    this.userOverride = input.readBool();
                    break;
                }
                case 34: {
                    this.page = input.readString();
                    break;
                }
                // 88 = 11·8 + 0, the varint wire type. A later oneof tag in the same input
                // replaces this value, so the last oneof member on the wire wins.
                case 88: {
                    this.value_ = input.readBool();
                    this.valueCase_ = 11;
                    break;
                }
                case 96: {
                    this.value_ = input.readInt32();
                    this.valueCase_ = 12;
                    break;
                }
                case 104: {
                    this.value_ = input.readInt64();
                    this.valueCase_ = 13;
                    break;
                }
                // 113 = 14·8 + 1, the fixed 64-bit wire type used for doubles.
                case 113: {
                    this.value_ = input.readDouble();
                    this.valueCase_ = 14;
                    break;
                }
                case 122: {
                    this.value_ = input.readString();
                    this.valueCase_ = 15;
                    break;
                }
                case 130: {
                    this.value_ = input.readBytes();
                    this.valueCase_ = 16;
                    break;
                }
                // 141 = 17·8 + 5, the fixed 32-bit wire type used for floats.
                case 141: {
                    this.value_ = input.readFloat();
                    this.valueCase_ = 17;
                    break;
                }
                // 250 = 31·8 + 2. When a time interval is already active, the nested message is
                // merged into the existing instance, so repeated occurrences combine field by
                // field. Otherwise a fresh instance replaces whatever value_ held.
                case 250: {
                    if (this.valueCase_ != 31) {
                        this.value_ = new PreferenceProto$TimeInterval();
                    }
                    input.readMessage((MessageNano) this.value_);
                    this.valueCase_ = 31;
                    break;
                }
                case 258: {
                    if (this.valueCase_ != 32) {
                        this.value_ = new PreferenceProto$StringArray();
                    }
                    input.readMessage((MessageNano) this.value_);
                    this.valueCase_ = 32;
                    break;
                }
                case 266: {
                    if (this.valueCase_ != 33) {
                        this.value_ = new PreferenceProto$IntArray();
                    }
                    input.readMessage((MessageNano) this.value_);
                    this.valueCase_ = 33;
                    break;
                }
                case 274: {
                    if (this.valueCase_ != 34) {
                        this.value_ = new PreferenceProto$StringMap();
                    }
                    input.readMessage((MessageNano) this.value_);
                    this.valueCase_ = 34;
                    break;
                }
                // Unrecognised tags are skipped and not kept, and a false result, as for an
                // end-group tag, ends the merge. Being the last case, it needs no break.
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                }
            }
        }
    }

    /**
     * Parses a complete byte array into a new item that starts from the clear() defaults;
     * malformed data raises InvalidProtocolBufferNanoException.
     */
    public static PreferenceProto$PreferenceItem parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano
                .mergeFrom(new PreferenceProto$PreferenceItem(), data);
    }

    public static PreferenceProto$PreferenceItem parseFrom(
            CodedInputByteBufferNano input) throws IOException {
        return new PreferenceProto$PreferenceItem().mergeFrom(input);
    }
}
