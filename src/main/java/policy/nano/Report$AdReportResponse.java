/*
 * Wraps a list of Report$KeyEvent messages as repeated field 1, also Parcelable through CREATOR.
 * clear() resets the list to the shared empty array. writeTo and computeSerializedSize visit the
 * same non-null events in order. mergeFrom appends each run of field-1 records to whatever list is
 * already held, so merging into a non-empty instance accumulates events rather than replacing
 * them.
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

public final class Report$AdReportResponse extends ParcelableMessageNano {
    private static volatile Report$AdReportResponse[] _emptyArray;
    public static final Parcelable.Creator<Report$AdReportResponse> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) Report$AdReportResponse.class);
    /**
     * Never null after clear(). Null slots are ignored when writing and sizing.
     */
    public Report$KeyEvent[] keyEvents;

    public static Report$AdReportResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Report$AdReportResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public Report$AdReportResponse() {
        clear();
    }

    public Report$AdReportResponse clear() {
        this.keyEvents = Report$KeyEvent.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Each non-null event is written as its own length-delimited field-1 record. An empty
        // array writes nothing beyond what the base class adds.
        Report$KeyEvent[] events = this.keyEvents;
        if (events != null && events.length > 0) {
            int index = 0;
            while (true) {
                Report$KeyEvent[] currentEvents = this.keyEvents;
                if (index >= currentEvents.length) {
                    break;
                }
                Report$KeyEvent event = currentEvents[index];
                if (event != null) {
                    output.writeMessage(1, event);
                }
                index++;
            }
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Must count exactly the events that writeTo writes, so the same null check is applied
        // here.
        Report$KeyEvent[] events = this.keyEvents;
        if (events != null && events.length > 0) {
            int index = 0;
            while (true) {
                Report$KeyEvent[] currentEvents = this.keyEvents;
                if (index >= currentEvents.length) {
                    break;
                }
                Report$KeyEvent event = currentEvents[index];
                if (event != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, event);
                }
                index++;
            }
        }
        return size;
    }

    @Override
    public Report$AdReportResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // 10 is field 1 with the length-delimited wire type. Any other non-zero tag is
            // skipped, and an end-group tag ends parsing.
            if (tag != 10) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                // Counts how many consecutive tag-10 records follow without consuming them.
                // Appending the whole run then takes one allocation.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                Report$KeyEvent[] events = this.keyEvents;
                int oldLength = events == null ? 0 : events.length;
                // For example, 2 existing events and a run of 3 give length 5. Indexes 2, 3 and 4
                // are filled below.
                Report$KeyEvent[] newArray = new Report$KeyEvent[(arrayLength + oldLength)];
                if (oldLength != 0) {
                    System.arraycopy(events, 0, newArray, 0, oldLength);
                }
                // readTag after each event except the last consumes the repeated tag 10. The final
                // event leaves the next tag for the outer loop.
                while (oldLength < newArray.length - 1) {
                    newArray[oldLength] = new Report$KeyEvent();
                    input.readMessage(newArray[oldLength]);
                    input.readTag();
                    oldLength++;
                }
                newArray[oldLength] = new Report$KeyEvent();
                input.readMessage(newArray[oldLength]);
                this.keyEvents = newArray;
            }
        }
    }

    /**
     * Builds a fresh response from a complete byte array.
     */
    public static Report$AdReportResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Report$AdReportResponse(), data);
    }

    public static Report$AdReportResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new Report$AdReportResponse().mergeFrom(input);
    }
}
