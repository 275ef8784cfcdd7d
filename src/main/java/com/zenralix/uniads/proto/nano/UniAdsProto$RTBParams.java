/*
 * Carries a page name string and a repeated list of key/value ExtraEntry messages as a protobuf
 * nano message; ExtraEntry is nested as its own message type. The outer writeTo() emits pageName
 * on field 1 on every call and each non-null entry on field 2, and computeSerializedSize() mirrors
 * that exactly. ExtraEntry leaves out empty strings instead. mergeFrom() appends entries to the
 * existing array rather than replacing it, growing the array once per run of consecutive field-2
 * tags.
 */
package com.zenralix.uniads.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import parcel.NanoMessageCreator;

import java.io.IOException;

public final class UniAdsProto$RTBParams extends ParcelableMessageNano {
    public static final Parcelable.Creator<UniAdsProto$RTBParams> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) UniAdsProto$RTBParams.class);
    private static volatile UniAdsProto$RTBParams[] _emptyArray;
    /**
     * Set to the shared empty array by clear(); null slots in it are skipped when sizing and
     * writing.
     */
    public ExtraEntry[] extra;
    public String pageName;

    /**
     * Key and value are plain strings on fields 1 and 2; the outer mergeFrom() keeps every entry
     * it reads, so a repeated key stays as separate entries.
     */
    public static final class ExtraEntry extends ParcelableMessageNano {
        public static final Parcelable.Creator<ExtraEntry> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) ExtraEntry.class);
        /**
         * Shared zero-length array that the outer clear() assigns to extra; volatile for its lazy
         * double-checked setup.
         */
        private static volatile ExtraEntry[] _emptyArray;
        public String key;
        public String value;

        public ExtraEntry() {
            clear();
        }

        public static ExtraEntry[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ExtraEntry[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ExtraEntry parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ExtraEntry(), data);
        }

        public ExtraEntry clear() {
            // Empty strings are the defaults and are exactly the values writeTo() leaves off the
            // wire.
            this.key = "";
            this.value = "";
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            // An empty key or value adds nothing; a key "ab" costs one tag byte, one length byte
            // and two data bytes, four in all.
            if (!this.key.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.key);
            }
            return !this.value.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(2, this.value) : computeSerializedSize;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Same emptiness checks as computeSerializedSize(), so the size and the output agree.
            if (!this.key.equals("")) {
                output.writeString(1, this.key);
            }
            if (!this.value.equals("")) {
                output.writeString(2, this.value);
            }
            super.writeTo(output);
        }

        @Override // com.google.protobuf.nano.MessageNano
        public ExtraEntry mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int readTag = input.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag == 10) {
                    // A later field 1 replaces an earlier one; strings do not merge.
                    this.key = input.readString();
                } else if (readTag == 18) {
                    this.value = input.readString();
                } else if (!WireFormatNano.parseUnknownField(input, readTag)) {
                    return this;
                }
            }
        }

        public static ExtraEntry parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
            return new ExtraEntry().mergeFrom(input);
        }
    }

    public UniAdsProto$RTBParams() {
        clear();
    }

    public static UniAdsProto$RTBParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$RTBParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UniAdsProto$RTBParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$RTBParams(), data);
    }

    public UniAdsProto$RTBParams clear() {
        this.pageName = "";
        // Starts from the shared empty array, so mergeFrom() can append to it; emptyArray()
        // returns the same instance every time.
        this.extra = ExtraEntry.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        // pageName is counted even when empty, costing two bytes (tag and zero length) in that
        // case.
        int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.pageName);
        ExtraEntry[] entries = this.extra;
        // The null and length checks make a missing or empty list add nothing.
        if (entries != null && entries.length > 0) {
            int i = 0;
            while (true) {
                ExtraEntry[] currentEntries = this.extra;
                if (i >= currentEntries.length) {
                    break;
                }
                ExtraEntry extraEntry = currentEntries[i];
                if (extraEntry != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, extraEntry);
                }
                i++;
            }
        }
        return computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Written unconditionally, matching computeSerializedSize().
        output.writeString(1, this.pageName);
        ExtraEntry[] entries = this.extra;
        if (entries != null && entries.length > 0) {
            int i = 0;
            while (true) {
                ExtraEntry[] currentEntries = this.extra;
                if (i >= currentEntries.length) {
                    break;
                }
                ExtraEntry extraEntry = currentEntries[i];
                if (extraEntry != null) {
                    // Each entry goes out as its own length-prefixed field-2 record; null slots
                    // leave no trace on the wire.
                    output.writeMessage(2, extraEntry);
                }
                i++;
            }
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public UniAdsProto$RTBParams mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 10) {
                // A later pageName replaces an earlier one.
                this.pageName = input.readString();
            } else if (readTag != 18) {
                if (!WireFormatNano.parseUnknownField(input, readTag)) {
                    return this;
                }
            } else {
                // Counts the field-2 records that sit back to back, starting with the one whose
                // tag was just read, then rewinds the input, so the count includes the current
                // record.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                ExtraEntry[] oldEntries = this.extra;
                int length = oldEntries == null ? 0 : oldEntries.length;
                // New entries go after the old ones. With 2 existing entries and 3 consecutive
                // records, newLength is 5: old entries fill slots 0 and 1, the loop fills slots 2
                // and 3, and the last record lands in slot 4.
                int newLength = repeatedFieldArrayLength + length;
                ExtraEntry[] newEntries = new ExtraEntry[newLength];
                if (length != 0) {
                    System.arraycopy(oldEntries, 0, newEntries, 0, length);
                }
                // every entry but the last is followed by the tag of the next one
                while (length < newLength - 1) {
                    ExtraEntry extraEntry = new ExtraEntry();
                    newEntries[length] = extraEntry;
                    input.readMessage(extraEntry);
                    input.readTag();
                    length++;
                }
                // The last record is read without taking the following tag, so the outer loop's
                // readTag() sees whatever field comes next.
                ExtraEntry lastEntry = new ExtraEntry();
                newEntries[length] = lastEntry;
                input.readMessage(lastEntry);
                // The array is swapped in only after every record in the run has parsed; an
                // IOException partway through leaves the old array in place.
                this.extra = newEntries;
            }
        }
    }

    public static UniAdsProto$RTBParams parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$RTBParams().mergeFrom(input);
    }
}
