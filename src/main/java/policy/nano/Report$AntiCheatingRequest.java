/*
 * Carries a single string token as field 1 in a protobuf nano message that can also be passed in
 * Android parcels through CREATOR. clear() resets the token to "". writeTo and
 * computeSerializedSize always include the field, even when it is empty. mergeFrom keeps the last
 * token seen.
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

public final class Report$AntiCheatingRequest extends ParcelableMessageNano {
    private static volatile Report$AntiCheatingRequest[] _emptyArray;
    public static final Parcelable.Creator<Report$AntiCheatingRequest> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) Report$AntiCheatingRequest.class);
    public String token;

    public static Report$AntiCheatingRequest[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Report$AntiCheatingRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    public Report$AntiCheatingRequest() {
        clear();
    }

    public Report$AntiCheatingRequest clear() {
        // Must stay non-null, because writeTo encodes it unconditionally.
        this.token = "";
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Always written, so an empty token still costs a tag byte and a zero-length byte.
        // computeSerializedSize counts the same field.
        output.writeString(1, this.token);
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.token);
    }

    @Override
    public Report$AntiCheatingRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // 10 is field 1 as a length-delimited string. Other tags are skipped until the input
            // ends or an end-group tag appears.
            if (tag != 10) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.token = input.readString();
            }
        }
    }

    /**
     * Parses a complete byte array into a fresh request.
     */
    public static Report$AntiCheatingRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Report$AntiCheatingRequest(), data);
    }

    public static Report$AntiCheatingRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new Report$AntiCheatingRequest().mergeFrom(input);
    }
}
