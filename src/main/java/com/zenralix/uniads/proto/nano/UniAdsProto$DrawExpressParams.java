/*
 * Holds one optional nested native-params message and moves it between protobuf wire bytes and an
 * Android Parcel. The constructor calls clear(), computeSerializedSize and writeTo must agree on
 * which fields exist and on their numbers, and mergeFrom reads tags until the input runs out,
 * filling base as it goes.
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

public final class UniAdsProto$DrawExpressParams extends ParcelableMessageNano {
    private static volatile UniAdsProto$DrawExpressParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$DrawExpressParams> CREATOR = new NanoMessageCreator(UniAdsProto$DrawExpressParams.class);
    public UniAdsProto$NativeParams base;

    public UniAdsProto$DrawExpressParams() {
        clear();
    }

    /**
     * One zero-length array is made and shared; the volatile field plus the second null check
     * under the library lock stop two threads from each publishing their own.
     */
    public static UniAdsProto$DrawExpressParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$DrawExpressParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UniAdsProto$DrawExpressParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$DrawExpressParams(), data);
    }

    public UniAdsProto$DrawExpressParams clear() {
        this.base = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        UniAdsProto$NativeParams base = this.base;
        // Field 1 costs a one-byte key, a length varint and the nested size, so a 5-byte base adds
        // 1 + 1 + 5 = 7; a null base adds nothing.
        return base != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(1, base) : computeSerializedSize;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        UniAdsProto$NativeParams base = this.base;
        if (base != null) {
            output.writeMessage(1, base);
        }
        super.writeTo(output);
    }

    public static UniAdsProto$DrawExpressParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$DrawExpressParams().mergeFrom(input);
    }

    @Override
    public UniAdsProto$DrawExpressParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            if (readTag != 0) {
                // 10 is (1 << 3) | 2, field 1 length-delimited; field 1 sent with another wire
                // type, such as tag 8, is skipped as unknown.
                if (readTag != 10) {
                    if (!WireFormatNano.parseUnknownField(input, readTag)) {
                        return this;
                    }
                } else {
                    // Reusing an existing base makes a repeated field 1 merge into it rather than
                    // replace it.
                    if (this.base == null) {
                        this.base = new UniAdsProto$NativeParams();
                    }
                    input.readMessage(this.base);
                }
            } else {
                // readTag gives 0 at the end of input.
                return this;
            }
        }
    }
}
