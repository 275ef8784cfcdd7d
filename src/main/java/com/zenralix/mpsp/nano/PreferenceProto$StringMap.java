/*
 * Represents a string-to-string mapping as a repeated list of key/value entry messages, encoded in
 * protobuf nano form and Parcelable. The outer message writes each non-null ValueEntry as a nested
 * field-1 message and appends entries on merge. It does no lookup, so entries keep their arrival
 * order and a key that appears twice stays as two entries. ValueEntry leaves an empty key or value
 * out of its output, and a missing field reads back as empty, so after a round trip an empty
 * string cannot be told apart from an absent one.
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

/**
 * Map<String,String>
 */
public final class PreferenceProto$StringMap extends
        ParcelableMessageNano {

    private static volatile PreferenceProto$StringMap[] _emptyArray;
    /**
     * Holds the entries in arrival order; null slots are skipped by writeTo and
     * computeSerializedSize.
     */
    public ValueEntry[] value;

    public static final Parcelable.Creator<PreferenceProto$StringMap> CREATOR =
            new NanoMessageCreator<PreferenceProto$StringMap>(
                    PreferenceProto$StringMap.class);

    public static PreferenceProto$StringMap[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PreferenceProto$StringMap[0];
                }
            }
        }
        return _emptyArray;
    }

    public PreferenceProto$StringMap() {
        clear();
    }

    public PreferenceProto$StringMap clear() {
        // Starts from the shared zero-length entry array rather than allocating a new one.
        value = ValueEntry.emptyArray();
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (value != null && value.length > 0) {
            for (int i = 0; i < value.length; i++) {
                ValueEntry element = value[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (value != null && value.length > 0) {
            for (int i = 0; i < value.length; i++) {
                ValueEntry element = value[i];
                if (element != null) {
                    // Each entry's size includes its one-byte tag, its length prefix and its own
                    // encoded fields.
                    size += CodedOutputByteBufferNano
                            .computeMessageSize(1, element);
                }
            }
        }
        return size;
    }

    @Override
    public PreferenceProto$StringMap mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // An unrecognised tag is skipped and not kept; a false result, as for an end-group
                // tag, ends the merge.
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 10 is field 1, length-delimited, and each occurrence is one entry.
                // Consecutive entries are counted, then read into new ValueEntry objects appended
                // after the existing ones.
                case 10: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = value == null ? 0 : value.length;
                    ValueEntry[] newArray = new ValueEntry[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(value, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new ValueEntry();
                        input.readMessage(newArray[i]);
                        // Reads the next entry's tag. The final entry is read after the loop
                        // without one because the outer loop reads the tag that follows.
                        input.readTag();
                    }
                    // Last one without readTag.
                    newArray[i] = new ValueEntry();
                    input.readMessage(newArray[i]);
                    value = newArray;
                    break;
                }
            }
        }
    }

    /**
     * One key/value pair, with both strings defaulting to empty in clear().
     */
    public static final class ValueEntry extends
            ParcelableMessageNano {

        private static volatile ValueEntry[] _emptyArray;
        public String key;
        public String value;

        public static final Parcelable.Creator<ValueEntry> CREATOR =
                new NanoMessageCreator<ValueEntry>(
                        ValueEntry.class);

        public static ValueEntry[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ValueEntry[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ValueEntry() {
            clear();
        }

        public ValueEntry clear() {
            key = "";
            value = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // An empty key or value is left out, and clear() restores it on read. So {"", "x"}
            // encodes as field 2 only: 1 tag byte + 1 length byte + 1 data byte = 3 bytes.
            if (!this.key.equals("")) {
                output.writeString(1, this.key);
            }
            if (!this.value.equals("")) {
                output.writeString(2, this.value);
            }
            super.writeTo(output);
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.key.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.key);
            }
            if (!this.value.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.value);
            }
            return size;
        }

        @Override
        public ValueEntry mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tags 10 and 18 are fields 1 (key) and 2 (value), both length-delimited; a
                    // repeated field overwrites, so the last occurrence wins.
                    case 10: {
                        this.key = input.readString();
                        break;
                    }
                    case 18: {
                        this.value = input.readString();
                        break;
                    }
                }
            }
        }

        public static ValueEntry parseFrom(
                byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano
                    .mergeFrom(new ValueEntry(), data);
        }

        public static ValueEntry parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new ValueEntry().mergeFrom(input);
        }
    }

    /**
     * Parses a complete byte array into an empty map; malformed data raises
     * InvalidProtocolBufferNanoException.
     */
    public static PreferenceProto$StringMap parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano
                .mergeFrom(new PreferenceProto$StringMap(), data);
    }

    public static PreferenceProto$StringMap parseFrom(
            CodedInputByteBufferNano input) throws IOException {
        return new PreferenceProto$StringMap().mergeFrom(input);
    }
}
