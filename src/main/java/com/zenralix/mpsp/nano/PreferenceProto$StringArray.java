/*
 * Holds a list of strings as a protobuf nano message that is also Parcelable, with each element
 * encoded as its own field-1 length-delimited string. writeTo and computeSerializedSize both skip
 * null elements, so those elements are gone after a round trip. mergeFrom appends incoming strings
 * after any already held.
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
 * 字符串数组
 */
public final class PreferenceProto$StringArray extends
        ParcelableMessageNano {

    private static volatile PreferenceProto$StringArray[] _emptyArray;
    public String[] value;

    public static final Parcelable.Creator<PreferenceProto$StringArray> CREATOR =
            new NanoMessageCreator<PreferenceProto$StringArray>(
                    PreferenceProto$StringArray.class);

    public static PreferenceProto$StringArray[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PreferenceProto$StringArray[0];
                }
            }
        }
        return _emptyArray;
    }

    public PreferenceProto$StringArray() {
        clear();
    }

    public PreferenceProto$StringArray clear() {
        // The shared empty string array comes from the library, and cachedSize -1 marks the size
        // as not yet computed.
        value = WireFormatNano.EMPTY_STRING_ARRAY;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // Null elements are left out, so a list with nulls reads back shorter than it was written.
        if (value != null && value.length > 0) {
            for (int i = 0; i < value.length; i++) {
                String element = value[i];
                if (element != null) {
                    output.writeString(1, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Counts tag bytes only for non-null elements, matching what writeTo emits. For {"a",
        // null, "bc"} the data is (1+1) + (1+2) = 5 bytes, and adding 2 one-byte tags gives 7.
        if (value != null && value.length > 0) {
            int dataCount = 0;
            int dataSize = 0;
            for (int i = 0; i < value.length; i++) {
                String element = value[i];
                if (element != null) {
                    dataCount++;
                    dataSize += CodedOutputByteBufferNano
                            .computeStringSizeNoTag(element);
                }
            }
            size += dataSize;
            size += 1 * dataCount;
        }
        return size;
    }

    @Override
    public PreferenceProto$StringArray mergeFrom(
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
                // Tag 10 is field 1, length-delimited. Consecutive strings are counted first so
                // the array is grown once, with the old elements kept in front.
                case 10: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = value == null ? 0 : value.length;
                    String[] newArray = new String[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(value, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readString();
                        // Consumes the next element's tag. The final string is read after the loop
                        // without one because the outer loop reads the tag that follows.
                        input.readTag();
                    }
                    // Last one without readTag.
                    newArray[i] = input.readString();
                    value = newArray;
                    break;
                }
            }
        }
    }

    /**
     * Parses a complete byte array into an empty list; malformed data raises
     * InvalidProtocolBufferNanoException.
     */
    public static PreferenceProto$StringArray parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano
                .mergeFrom(new PreferenceProto$StringArray(), data);
    }

    public static PreferenceProto$StringArray parseFrom(
            CodedInputByteBufferNano input) throws IOException {
        return new PreferenceProto$StringArray().mergeFrom(input);
    }
}
