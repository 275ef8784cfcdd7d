/*
 * Describes a named event with a channel string and a repeated list of key/value PropertyEntry
 * records. Each is a protobuf nano message that can also be passed in Android parcels through
 * CREATOR. Report$AdReportResponse carries these as its repeated field 1. name and channel are
 * always written, even when empty, while properties are written one record per non-null entry.
 * writeTo and computeSerializedSize follow the same order and rules. mergeFrom overwrites the two
 * strings and appends property runs to the existing array.
 */
package policy.nano;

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

public final class Report$KeyEvent extends ParcelableMessageNano {
    private static volatile Report$KeyEvent[] _emptyArray;
    public static final Parcelable.Creator<Report$KeyEvent> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) Report$KeyEvent.class);
    public String channel;
    public String name;
    /**
     * Reset to the shared empty array by clear(). Null slots are skipped on output.
     */
    public PropertyEntry[] property;

    public static Report$KeyEvent[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Report$KeyEvent[0];
                }
            }
        }
        return _emptyArray;
    }

    public Report$KeyEvent() {
        clear();
    }

    public Report$KeyEvent clear() {
        this.name = "";
        this.channel = "";
        this.property = PropertyEntry.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Both strings are always written, even when empty. They must therefore never be null.
        output.writeString(1, this.name);
        output.writeString(2, this.channel);
        PropertyEntry[] properties = this.property;
        if (properties != null && properties.length > 0) {
            int index = 0;
            while (true) {
                PropertyEntry[] currentProperties = this.property;
                if (index >= currentProperties.length) {
                    break;
                }
                PropertyEntry propertyEntry = currentProperties[index];
                if (propertyEntry != null) {
                    output.writeMessage(3, propertyEntry);
                }
                index++;
            }
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Starts from the two always-present string fields, then adds one field-3 record per
        // non-null property, matching writeTo.
        int total = size + CodedOutputByteBufferNano.computeStringSize(1, this.name) + CodedOutputByteBufferNano.computeStringSize(2, this.channel);
        PropertyEntry[] properties = this.property;
        if (properties == null || properties.length <= 0) {
            return total;
        }
        int index = 0;
        while (true) {
            PropertyEntry[] currentProperties = this.property;
            if (index >= currentProperties.length) {
                return total;
            }
            PropertyEntry propertyEntry = currentProperties[index];
            if (propertyEntry != null) {
                total += CodedOutputByteBufferNano.computeMessageSize(3, propertyEntry);
            }
            index++;
        }
    }

    @Override
    public Report$KeyEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // 10 is the name (field 1), 18 the channel (field 2) and 26 a property record (field
            // 3). All three are length-delimited.
            if (tag == 10) {
                this.name = input.readString();
            } else if (tag == 18) {
                this.channel = input.readString();
            } else if (tag != 26) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                // Looks ahead to count consecutive tag-26 records, including the one just read,
                // without moving the input.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                PropertyEntry[] properties = this.property;
                int oldLength = properties == null ? 0 : properties.length;
                // Keeps the existing properties and appends the run. For example, 0 existing
                // entries and a run of 1 give length 1: the loop below does not run, and only the
                // final read fills slot 0.
                PropertyEntry[] newArray = new PropertyEntry[(arrayLength + oldLength)];
                if (oldLength != 0) {
                    System.arraycopy(properties, 0, newArray, 0, oldLength);
                }
                // Each entry except the last is followed by readTag to consume the next tag 26 of
                // the run. The last entry leaves the following tag for the outer loop.
                while (oldLength < newArray.length - 1) {
                    newArray[oldLength] = new PropertyEntry();
                    input.readMessage(newArray[oldLength]);
                    input.readTag();
                    oldLength++;
                }
                newArray[oldLength] = new PropertyEntry();
                input.readMessage(newArray[oldLength]);
                this.property = newArray;
            }
        }
    }

    /**
     * A key/value string pair used as field 3. Either part is omitted when empty, so an empty pair
     * still appears as a tag with zero length in the parent.
     */
    public static final class PropertyEntry extends ParcelableMessageNano {
        private static volatile PropertyEntry[] _emptyArray;
        public static final Parcelable.Creator<PropertyEntry> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) PropertyEntry.class);
        public String key;
        public String value;

        public static PropertyEntry[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PropertyEntry[0];
                    }
                }
            }
            return _emptyArray;
        }

        public PropertyEntry() {
            clear();
        }

        public PropertyEntry clear() {
            this.key = "";
            this.value = "";
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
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
            // Adds the value's size only under the same non-empty condition that writeTo uses.
            if (this.value.equals("")) {
                return size;
            }
            return size + CodedOutputByteBufferNano.computeStringSize(2, this.value);
        }

        @Override
        public PropertyEntry mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // 10 is the key and 18 is the value. A repeated record for the same field replaces
                // the earlier string.
                if (tag != 10) {
                    if (tag != 18) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.value = input.readString();
                    }
                } else {
                    this.key = input.readString();
                }
            }
        }

        public static PropertyEntry parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PropertyEntry(), data);
        }

        public static PropertyEntry parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PropertyEntry().mergeFrom(input);
        }
    }

    /**
     * Parses a complete byte array into a fresh event.
     */
    public static Report$KeyEvent parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Report$KeyEvent(), data);
    }

    public static Report$KeyEvent parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new Report$KeyEvent().mergeFrom(input);
    }
}
