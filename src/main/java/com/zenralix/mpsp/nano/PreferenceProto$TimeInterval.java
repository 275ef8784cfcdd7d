/*
 * Holds four 64-bit values (an interval, an offset, a first occurrence and a last occurrence) as a
 * protobuf nano message that is also Parcelable. interval and offset are written on every call,
 * even when zero, while firstOccur and lastOccur are written only when non-zero.
 * computeSerializedSize follows the same rule, so its count matches writeTo. mergeFrom overwrites
 * each field it reads and leaves the rest untouched.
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

public final class PreferenceProto$TimeInterval extends
        ParcelableMessageNano {

    private static volatile PreferenceProto$TimeInterval[] _emptyArray;
    public long interval;
    public long offset;
    public long firstOccur;
    public long lastOccur;

    public static final Parcelable.Creator<PreferenceProto$TimeInterval> CREATOR =
            new NanoMessageCreator<PreferenceProto$TimeInterval>(
                    PreferenceProto$TimeInterval.class);

    /**
     * Double-checked locking on the library-wide lock creates the shared zero-length array at most
     * once.
     */
    public static PreferenceProto$TimeInterval[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PreferenceProto$TimeInterval[0];
                }
            }
        }
        return _emptyArray;
    }

    public PreferenceProto$TimeInterval() {
        clear();
    }

    /**
     * All four fields reset to 0, the value writeTo treats as absent for firstOccur and lastOccur.
     */
    public PreferenceProto$TimeInterval clear() {
        interval = 0L;
        offset = 0L;
        firstOccur = 0L;
        lastOccur = 0L;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // Always written. For interval 60 and offset 0, these two fields take 2 + 2 = 4 bytes: one
        // tag byte and one varint byte each.
        output.writeInt64(1, this.interval);
        output.writeInt64(2, this.offset);
        // Zero is treated as unset here, so a reader that sees no field 3 or 4 keeps the 0 from
        // clear().
        if (this.firstOccur != 0L) {
            output.writeInt64(3, this.firstOccur);
        }
        if (this.lastOccur != 0L) {
            output.writeInt64(4, this.lastOccur);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        size += CodedOutputByteBufferNano.computeInt64Size(1, this.interval);
        // A negative value would take the full ten varint bytes plus its tag, as with any int64.
        size += CodedOutputByteBufferNano.computeInt64Size(2, this.offset);
        if (this.firstOccur != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(3, this.firstOccur);
        }
        if (this.lastOccur != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(4, this.lastOccur);
        }
        return size;
    }

    @Override
    public PreferenceProto$TimeInterval mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // An unrecognised tag is skipped and not kept; a false result, as for an
                    // end-group tag, ends the merge.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tags 8, 16, 24 and 32 are fields 1 to 4 with the varint wire type; a repeated
                // field overwrites, so the last occurrence wins.
                case 8: {
                    this.interval = input.readInt64();
                    break;
                }
                case 16: {
                    this.offset = input.readInt64();
                    break;
                }
                case 24: {
                    this.firstOccur = input.readInt64();
                    break;
                }
                case 32: {
                    this.lastOccur = input.readInt64();
                    break;
                }
            }
        }
    }

    /**
     * Parses a complete byte array into a zeroed instance; malformed data raises
     * InvalidProtocolBufferNanoException.
     */
    public static PreferenceProto$TimeInterval parseFrom(
            byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano
                .mergeFrom(new PreferenceProto$TimeInterval(), data);
    }

    public static PreferenceProto$TimeInterval parseFrom(
            CodedInputByteBufferNano input) throws IOException {
        return new PreferenceProto$TimeInterval().mergeFrom(input);
    }
}
