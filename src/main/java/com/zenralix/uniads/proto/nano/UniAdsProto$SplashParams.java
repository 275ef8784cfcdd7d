/*
 * Represents splash-ad settings as a nano protobuf message that declares no fields, so clear()
 * only resets the cached size and serialization is left to the base class. mergeFrom() reads and
 * discards every field it meets, which lets input written from a message that does have fields
 * still parse here.
 */
package com.zenralix.uniads.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import parcel.NanoMessageCreator;

import java.io.IOException;

public final class UniAdsProto$SplashParams extends ParcelableMessageNano {
    private static volatile UniAdsProto$SplashParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$SplashParams> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) UniAdsProto$SplashParams.class);

    public UniAdsProto$SplashParams() {
        clear();
    }

    /**
     * Lazily creates one shared zero-length array under InternalNano's lock. It checks for null
     * again inside the lock so concurrent callers all get the same array.
     */
    public static UniAdsProto$SplashParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$SplashParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UniAdsProto$SplashParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$SplashParams(), data);
    }

    public UniAdsProto$SplashParams clear() {
        this.cachedSize = -1;
        return this;
    }

    public static UniAdsProto$SplashParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$SplashParams().mergeFrom(input);
    }

    @Override
    public UniAdsProto$SplashParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int readTag;
        do {
            readTag = input.readTag();
        } while (readTag != 0 && WireFormatNano.parseUnknownField(input, readTag));
        return this;
    }
}
