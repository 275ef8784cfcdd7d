/*
 * Carries a single flag, returnImmediately, as a protobuf nano message that can also travel
 * through an Android Parcel. Field 1 is counted and written whether it is true or false, so every
 * serialized instance takes 2 bytes plus whatever the base class adds. mergeFrom() reads the flag
 * back.
 */
package com.zenralix.uniads.proto.nano;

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

public final class UniAdsProto$ContentExpressParams extends ParcelableMessageNano {
    private static volatile UniAdsProto$ContentExpressParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$ContentExpressParams> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) UniAdsProto$ContentExpressParams.class);
    public boolean returnImmediately;

    public static UniAdsProto$ContentExpressParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$ContentExpressParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public UniAdsProto$ContentExpressParams() {
        clear();
    }

    public UniAdsProto$ContentExpressParams clear() {
        // Restores false and invalidates the cached size with -1, so the next size request
        // recomputes it.
        this.returnImmediately = false;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        // There is no default check here: computeBoolSize(1, flag) is one tag byte plus one value
        // byte, so false costs the same 2 bytes as true.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeBoolSize(1, this.returnImmediately);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeBool(1, this.returnImmediately);
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public UniAdsProto$ContentExpressParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tag 8 is field 1 as a varint, and the last occurrence wins. Tags of other fields are
            // skipped until readTag returns 0 at end of input or an end-group tag stops parsing.
            if (readTag != 8) {
                if (!WireFormatNano.parseUnknownField(input, readTag)) {
                    return this;
                }
            } else {
                this.returnImmediately = input.readBool();
            }
        }
    }

    public static UniAdsProto$ContentExpressParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$ContentExpressParams(), data);
    }

    public static UniAdsProto$ContentExpressParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$ContentExpressParams().mergeFrom(input);
    }
}
