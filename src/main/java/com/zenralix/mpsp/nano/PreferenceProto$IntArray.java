/*
 * Holds a list of 32-bit integers as a protobuf nano message that can also be passed as an Android
 * Parcelable. writeTo emits each element as its own field-1 varint, and computeSerializedSize
 * predicts exactly those bytes. mergeFrom appends incoming elements after any already held, and it
 * accepts both one-tag-per-element and packed encodings of the same field. clear resets the list
 * to the library's shared empty array.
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
 * 整数数组
 */
public final class PreferenceProto$IntArray extends
        ParcelableMessageNano {

    /**
     * Lazily created zero-length array shared by every caller of emptyArray; volatile so the
     * double-checked initialisation below is visible to other threads.
     */
    private static volatile PreferenceProto$IntArray[] _emptyArray;
    public int[] value;

    public static final Parcelable.Creator<PreferenceProto$IntArray> CREATOR =
            new NanoMessageCreator<PreferenceProto$IntArray>(
                    PreferenceProto$IntArray.class);

    /**
     * Double-checked locking on the library-wide lock creates the array at most once, and later
     * calls skip the lock.
     */
    public static PreferenceProto$IntArray[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PreferenceProto$IntArray[0];
                }
            }
        }
        return _emptyArray;
    }

    public PreferenceProto$IntArray() {
        clear();
    }

    /**
     * cachedSize -1 is the marker that the serialized size has not been computed yet.
     */
    public PreferenceProto$IntArray clear() {
        value = WireFormatNano.EMPTY_INT_ARRAY;
        cachedSize = -1;
        return this;
    }

    /**
     * Writes an unpacked repeated field, one tag-and-varint pair per element, so an empty or null
     * array writes nothing of its own.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (value != null && value.length > 0) {
            for (int i = 0; i < value.length; i++) {
                output.writeInt32(1, value[i]);
            }
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (value != null && value.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < value.length; i++) {
                int element = value[i];
                dataSize += CodedOutputByteBufferNano
                        .computeInt32SizeNoTag(element);
            }
            size += dataSize;
            // Every element carries its own field-1 varint tag, which is the single byte 8. For
            // value {1, -1} the data is 1 + 10 bytes, because a negative int32 takes ten varint
            // bytes, and adding 2 tag bytes gives 13.
            size += 1 * value.length;
        }
        return size;
    }

    @Override
    public PreferenceProto$IntArray mergeFrom(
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
                // Tag 8 (field 1, varint) is one unpacked element. The library counts the
                // consecutive tag-8 entries, and the new array keeps the old elements in front:
                // with 2 held and 3 incoming, the length becomes 5 and the old 2 are copied first.
                case 8: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                    int i = value == null ? 0 : value.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(value, 0, newArray, 0, i);
                    }
                    // Each readTag consumes the tag of the next element. The last element is read
                    // without one because the outer loop reads the tag that follows it.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    // Last one without readTag.
                    newArray[i] = input.readInt32();
                    value = newArray;
                    break;
                }
                // Tag 10 (field 1, length-delimited) is the packed form: a byte length followed by
                // back-to-back varints, all appended after the existing elements.
                case 10: {
                    int length = input.readRawVarint32();
                    // The limit confines reads to the packed block. The first pass only counts
                    // varints so the array can be sized exactly, then the position is rewound for
                    // a second pass that stores them.
                    int limit = input.pushLimit(length);
                    int arrayLength = 0;
                    int startPos = input.getPosition();
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength++;
                    }
                    input.rewindToPosition(startPos);
                    int i = value == null ? 0 : value.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(value, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readInt32();
                    }
                    value = newArray;
                    // Restores the outer limit so parsing continues with whatever follows the
                    // packed block.
                    input.popLimit(limit);
                    break;
                }
            }
        }
    }

    /**
     * Parses a complete byte array into a fresh instance; malformed input surfaces as
     * InvalidProtocolBufferNanoException.
     */
    public static PreferenceProto$IntArray parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano
                .mergeFrom(new PreferenceProto$IntArray(), data);
    }

    public static PreferenceProto$IntArray parseFrom(
            CodedInputByteBufferNano input) throws IOException {
        return new PreferenceProto$IntArray().mergeFrom(input);
    }
}
