/*
 * Holds a versioned collection of preference items as a protobuf nano message that is also
 * Parcelable. writeTo emits the version on every call, even when it is zero, followed by each
 * non-null item as a nested field-2 message. computeSerializedSize counts exactly the same
 * entries. mergeFrom appends the items it reads to the current list rather than replacing it,
 * while parseFrom starts from an empty list.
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

public final class PreferenceProto$PreferenceStorage extends
        ParcelableMessageNano {

    private static volatile PreferenceProto$PreferenceStorage[] _emptyArray;
    public long version;
    public PreferenceProto$PreferenceItem[] list;

    public static final Parcelable.Creator<PreferenceProto$PreferenceStorage> CREATOR =
            new NanoMessageCreator<PreferenceProto$PreferenceStorage>(
                    PreferenceProto$PreferenceStorage.class);

    public static PreferenceProto$PreferenceStorage[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PreferenceProto$PreferenceStorage[0];
                }
            }
        }
        return _emptyArray;
    }

    public PreferenceProto$PreferenceStorage() {
        clear();
    }

    public PreferenceProto$PreferenceStorage clear() {
        version = 0L;
        // Defaults to the item class's shared zero-length array, so an empty storage allocates no
        // array of its own.
        list = PreferenceProto$PreferenceItem.emptyArray();
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        output.writeInt64(1, this.version);
        // Null slots in list are skipped here and in computeSerializedSize alike, so both methods
        // see the same set of items.
        if (this.list != null && this.list.length > 0) {
            for (int i = 0; i < this.list.length; i++) {
                PreferenceProto$PreferenceItem element = this.list[i];
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        size += CodedOutputByteBufferNano.computeInt64Size(1, this.version);
        if (this.list != null && this.list.length > 0) {
            for (int i = 0; i < this.list.length; i++) {
                PreferenceProto$PreferenceItem element = this.list[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
        }
        return size;
    }

    @Override
    public PreferenceProto$PreferenceStorage mergeFrom(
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
                // Tag 8 is field 1 with the varint wire type; a repeated version field overwrites,
                // so the last one read wins.
                case 8: {
                    this.version = input.readInt64();
                    break;
                }
                // Tag 18 is field 2, length-delimited. The new array holds the old items followed
                // by the consecutive incoming ones, so 3 held plus 2 read gives 5. Each incoming
                // item starts from its own clear() defaults before readMessage fills it.
                case 18: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.list == null ? 0 : this.list.length;
                    PreferenceProto$PreferenceItem[] newArray = new PreferenceProto$PreferenceItem[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.list, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new PreferenceProto$PreferenceItem();
                        input.readMessage(newArray[i]);
                        // Consumes the tag of the next item. The final item skips this step
                        // because the outer loop reads the tag that follows it.
                        input.readTag();
                    }
                    // Last one without readTag.
                    newArray[i] = new PreferenceProto$PreferenceItem();
                    input.readMessage(newArray[i]);
                    this.list = newArray;
                    break;
                }
            }
        }
    }

    /**
     * Parses a complete byte array into an empty storage; malformed data raises
     * InvalidProtocolBufferNanoException.
     */
    public static PreferenceProto$PreferenceStorage parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano
                .mergeFrom(new PreferenceProto$PreferenceStorage(), data);
    }

    public static PreferenceProto$PreferenceStorage parseFrom(
            CodedInputByteBufferNano input) throws IOException {
        return new PreferenceProto$PreferenceStorage().mergeFrom(input);
    }
}
