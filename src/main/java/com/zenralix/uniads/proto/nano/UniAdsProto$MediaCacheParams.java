/*
 * Holds one boolean flag that resets to true and moves it between protobuf wire bytes and an
 * Android Parcel. Because writeTo emits the flag only when it is false, an encoding with no field
 * 1 parses back as true; computeSerializedSize applies the same test so the counted and written
 * sizes match.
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

public final class UniAdsProto$MediaCacheParams extends ParcelableMessageNano {
    private static volatile UniAdsProto$MediaCacheParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$MediaCacheParams> CREATOR = new NanoMessageCreator(UniAdsProto$MediaCacheParams.class);
    public boolean forceMediaCached;

    public UniAdsProto$MediaCacheParams() {
        clear();
    }

    /**
     * One shared empty array is created lazily under the library lock; the volatile field and
     * second check keep it to a single instance.
     */
    public static UniAdsProto$MediaCacheParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$MediaCacheParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UniAdsProto$MediaCacheParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$MediaCacheParams(), data);
    }

    public UniAdsProto$MediaCacheParams clear() {
        // True is the value every encoding without field 1 is read as, so changing it alters how
        // all such messages decode.
        this.forceMediaCached = true;
        // -1 invalidates any size computed before the reset.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        boolean forceMediaCached = this.forceMediaCached;
        // Only written when it differs from the default (true)
        return !forceMediaCached ? computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(1, forceMediaCached) : computeSerializedSize;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        boolean forceMediaCached = this.forceMediaCached;
        // A false flag costs 2 bytes, the key 8 followed by the single varint byte 0; a true flag
        // costs 0.
        if (!forceMediaCached) {
            output.writeBool(1, forceMediaCached);
        }
        super.writeTo(output);
    }

    public static UniAdsProto$MediaCacheParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$MediaCacheParams().mergeFrom(input);
    }

    @Override
    public UniAdsProto$MediaCacheParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            if (readTag != 0) {
                // 8 is (1 << 3) | 0, field 1 encoded as a varint; other tags are skipped.
                if (readTag != 8) {
                    if (!WireFormatNano.parseUnknownField(input, readTag)) {
                        return this;
                    }
                } else {
                    // readBool treats any nonzero varint as true. Absence leaves the current
                    // value, so merging bytes without field 1 into an instance already holding
                    // false keeps false.
                    this.forceMediaCached = input.readBool();
                }
            } else {
                return this;
            }
        }
    }
}
