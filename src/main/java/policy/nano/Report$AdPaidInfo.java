/*
 * Holds a three-field protobuf nano message (an int32 precision type, a currency string and an
 * int64 price) that can also be passed in Android parcels through CREATOR. clear() sets the
 * defaults. writeTo and computeSerializedSize both emit all three fields in field-number order.
 * mergeFrom reads the fields back by wire tag. Report$AdReportRequest embeds one of these as its
 * field 8.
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

public final class Report$AdPaidInfo extends ParcelableMessageNano {
    /**
     * A single zero-length array, created lazily under the library lock. It is volatile so that
     * the unlocked first check in emptyArray sees a fully built array.
     */
    private static volatile Report$AdPaidInfo[] _emptyArray;
    public static final Parcelable.Creator<Report$AdPaidInfo> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) Report$AdPaidInfo.class);
    public String currency;
    public long precisePrice;
    public int precisionType;

    public static Report$AdPaidInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Report$AdPaidInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public Report$AdPaidInfo() {
        clear();
    }

    public Report$AdPaidInfo clear() {
        this.precisionType = 0;
        // The default currency is a non-empty string, and writeTo never skips a field, so even a
        // cleared instance serializes it.
        this.currency = "undefined";
        this.precisePrice = 0;
        // -1 marks the cached serialized size as not yet computed, so the size is recomputed after
        // a reset.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Every field is written even at its default value, so the encoding is never empty.
        // computeSerializedSize must add the same three fields, or a parent's length prefix will
        // not match the bytes written.
        output.writeInt32(1, this.precisionType);
        output.writeString(2, this.currency);
        output.writeInt64(3, this.precisePrice);
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        return size + CodedOutputByteBufferNano.computeInt32Size(1, this.precisionType) + CodedOutputByteBufferNano.computeStringSize(2, this.currency) + CodedOutputByteBufferNano.computeInt64Size(3, this.precisePrice);
    }

    @Override
    public Report$AdPaidInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag is (field number << 3) | wire type. So 8 is field 1 as a varint, 18 is field 2
            // length-delimited, and 24 is field 3 as a varint. A tag of 0 means the input is
            // exhausted.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            switch (tag) {
                case 8:
                    this.precisionType = input.readInt32();
                    break;
                case 18:
                    this.currency = input.readString();
                    break;
                case 24:
                    this.precisePrice = input.readInt64();
                    break;
                default:
                    // Unknown fields are skipped. A false result (an end-group tag) ends parsing
                    // and keeps what has been read so far.
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public static Report$AdPaidInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Report$AdPaidInfo(), data);
    }

    public static Report$AdPaidInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new Report$AdPaidInfo().mergeFrom(input);
    }
}
