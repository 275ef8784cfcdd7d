/*
 * Defines the ad report request: scalar fields 1 to 12, an optional nested Report$AdPaidInfo as
 * field 8, and a repeated key/value ExtraEntry list as field 20. All of these are Parcelable
 * through CREATOR. writeTo and computeSerializedSize walk the fields in the same order, and both
 * skip any field at its default (0, empty string, null message or null entry). The two methods
 * must be changed together, or a parent's length prefix will disagree with the bytes. mergeFrom
 * accepts fields in any order, overwrites scalars, merges into an existing adPaidInfo and appends
 * extra entries.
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

public final class Report$AdReportRequest extends ParcelableMessageNano {
    private static volatile Report$AdReportRequest[] _emptyArray;
    public static final Parcelable.Creator<Report$AdReportRequest> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) Report$AdReportRequest.class);
    public int actionType;
    /**
     * Null means absent: nothing is written or counted for field 8.
     */
    public Report$AdPaidInfo adPaidInfo;
    public String adsType;
    /**
     * Set to the shared empty array by clear(). Null slots are neither written nor sized.
     */
    public ExtraEntry[] extra;
    public String gaid;
    public int ecpm;
    public String pageName;
    public String placementId;
    public String platform;
    public int provider;
    public String tag;
    public long upTime;
    public String uuid;

    public static Report$AdReportRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Report$AdReportRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public Report$AdReportRequest() {
        clear();
    }

    public Report$AdReportRequest clear() {
        this.actionType = 0;
        // Strings default to "" rather than null, and writeTo and computeSerializedSize call
        // equals on each one. These fields must therefore stay non-null.
        this.pageName = "";
        this.placementId = "";
        this.provider = 0;
        this.ecpm = 0;
        this.upTime = 0;
        this.gaid = "";
        this.adPaidInfo = null;
        this.uuid = "";
        this.adsType = "";
        this.platform = "";
        this.tag = "";
        // The shared array from ExtraEntry.emptyArray(), so a fresh message allocates no array for
        // its entries.
        this.extra = ExtraEntry.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // A field at its default value is omitted, and a reader then takes it from clear(). So 0
        // written and 0 left unset read back the same.
        int actionType = this.actionType;
        if (actionType != 0) {
            output.writeInt32(1, actionType);
        }
        if (!this.pageName.equals("")) {
            output.writeString(2, this.pageName);
        }
        if (!this.placementId.equals("")) {
            output.writeString(3, this.placementId);
        }
        int provider = this.provider;
        if (provider != 0) {
            output.writeInt32(4, provider);
        }
        int ecpm = this.ecpm;
        if (ecpm != 0) {
            output.writeInt32(5, ecpm);
        }
        long upTime = this.upTime;
        if (upTime != 0) {
            output.writeInt64(6, upTime);
        }
        if (!this.gaid.equals("")) {
            output.writeString(7, this.gaid);
        }
        Report$AdPaidInfo paidInfo = this.adPaidInfo;
        if (paidInfo != null) {
            // Written as a length-delimited nested record. The length comes from the nested
            // message's own size computation.
            output.writeMessage(8, paidInfo);
        }
        if (!this.uuid.equals("")) {
            output.writeString(9, this.uuid);
        }
        if (!this.adsType.equals("")) {
            output.writeString(10, this.adsType);
        }
        if (!this.platform.equals("")) {
            output.writeString(11, this.platform);
        }
        if (!this.tag.equals("")) {
            output.writeString(12, this.tag);
        }
        // Each non-null entry becomes a separate field-20 record with its own tag and length, so
        // the entries are not packed together.
        ExtraEntry[] extraEntries = this.extra;
        if (extraEntries != null && extraEntries.length > 0) {
            int index = 0;
            while (true) {
                ExtraEntry[] currentExtra = this.extra;
                if (index >= currentExtra.length) {
                    break;
                }
                ExtraEntry extraEntry = currentExtra[index];
                if (extraEntry != null) {
                    output.writeMessage(20, extraEntry);
                }
                index++;
            }
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        // Mirrors writeTo condition for condition. A parent that nests this message uses the total
        // as the length prefix.
        int size = super.computeSerializedSize();
        int actionType = this.actionType;
        if (actionType != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, actionType);
        }
        if (!this.pageName.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.pageName);
        }
        if (!this.placementId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.placementId);
        }
        int provider = this.provider;
        if (provider != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, provider);
        }
        int ecpm = this.ecpm;
        if (ecpm != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, ecpm);
        }
        long upTime = this.upTime;
        if (upTime != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(6, upTime);
        }
        if (!this.gaid.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(7, this.gaid);
        }
        Report$AdPaidInfo paidInfo = this.adPaidInfo;
        if (paidInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(8, paidInfo);
        }
        if (!this.uuid.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(9, this.uuid);
        }
        if (!this.adsType.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(10, this.adsType);
        }
        if (!this.platform.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(11, this.platform);
        }
        if (!this.tag.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(12, this.tag);
        }
        ExtraEntry[] extraEntries = this.extra;
        // With no entries, the scalar and nested fields make up the whole size.
        if (extraEntries == null || extraEntries.length <= 0) {
            return size;
        }
        int index = 0;
        while (true) {
            ExtraEntry[] currentExtra = this.extra;
            if (index >= currentExtra.length) {
                return size;
            }
            ExtraEntry extraEntry = currentExtra[index];
            if (extraEntry != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(20, extraEntry);
            }
            index++;
        }
    }

    @Override
    public Report$AdReportRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tags are (field number << 3) | wire type. 8, 32, 40 and 48 are the varints of fields
            // 1, 4, 5 and 6. 18, 26, 58, 74, 82, 90 and 98 are the strings of fields 2, 3, 7, 9,
            // 10, 11 and 12. 66 is nested field 8, and 162 (20 * 8 + 2) is field 20.
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.actionType = input.readInt32();
                    break;
                case 18:
                    this.pageName = input.readString();
                    break;
                case 26:
                    this.placementId = input.readString();
                    break;
                case 32:
                    this.provider = input.readInt32();
                    break;
                case 40:
                    this.ecpm = input.readInt32();
                    break;
                case 48:
                    this.upTime = input.readInt64();
                    break;
                case 58:
                    this.gaid = input.readString();
                    break;
                case 66:
                    // A second field-8 record merges into the existing nested message instead of
                    // replacing it. Its fields override the earlier ones one by one.
                    if (this.adPaidInfo == null) {
                        this.adPaidInfo = new Report$AdPaidInfo();
                    }
                    input.readMessage(this.adPaidInfo);
                    break;
                case 74:
                    this.uuid = input.readString();
                    break;
                case 82:
                    this.adsType = input.readString();
                    break;
                case 90:
                    this.platform = input.readString();
                    break;
                case 98:
                    this.tag = input.readString();
                    break;
                case 162:
                    // Counts the run of consecutive field-20 records, starting with the one whose
                    // tag was just read, and then rewinds the input. The whole run can then be
                    // appended with one array resize.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 162);
                    ExtraEntry[] extraEntries = this.extra;
                    int oldLength = extraEntries == null ? 0 : extraEntries.length;
                    // Existing entries are kept and the run is appended. For example, with 1
                    // existing entry and a run of 2, the new array has length 3, and slots 1 and 2
                    // are filled below.
                    ExtraEntry[] newArray = new ExtraEntry[(arrayLength + oldLength)];
                    if (oldLength != 0) {
                        System.arraycopy(extraEntries, 0, newArray, 0, oldLength);
                    }
                    // Each entry except the last is followed by readTag, which consumes the next
                    // field-20 tag of the run. The last entry is read without it, so the outer
                    // loop's readTag sees the tag that follows the run.
                    while (oldLength < newArray.length - 1) {
                        newArray[oldLength] = new ExtraEntry();
                        input.readMessage(newArray[oldLength]);
                        input.readTag();
                        oldLength++;
                    }
                    newArray[oldLength] = new ExtraEntry();
                    input.readMessage(newArray[oldLength]);
                    this.extra = newArray;
                    break;
                default:
                    // Skips unknown fields. An end-group tag stops parsing and returns the message
                    // as filled so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * A key/value string pair carried in field 20. Both fields are omitted when empty, so an empty
     * pair encodes to zero bytes but still gets a tag and a zero length in the parent.
     */
    public static final class ExtraEntry extends ParcelableMessageNano {
        private static volatile ExtraEntry[] _emptyArray;
        public static final Parcelable.Creator<ExtraEntry> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) ExtraEntry.class);
        public String key;
        public String value;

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

        public ExtraEntry() {
            clear();
        }

        public ExtraEntry clear() {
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
            // Same condition as in writeTo: an empty value adds nothing.
            if (this.value.equals("")) {
                return size;
            }
            return size + CodedOutputByteBufferNano.computeStringSize(2, this.value);
        }

        @Override
        public ExtraEntry mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // 10 is the key (field 1) and 18 is the value (field 2), both length-delimited. A
                // later record for the same field overwrites the earlier one.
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

        public static ExtraEntry parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ExtraEntry(), data);
        }

        public static ExtraEntry parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ExtraEntry().mergeFrom(input);
        }
    }

    /**
     * Parses a complete byte array into a fresh message. Malformed input is reported as
     * InvalidProtocolBufferNanoException.
     */
    public static Report$AdReportRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Report$AdReportRequest(), data);
    }

    /**
     * Reads from a stream that is already positioned, until tag 0 or an end-group tag.
     */
    public static Report$AdReportRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new Report$AdReportRequest().mergeFrom(input);
    }
}
