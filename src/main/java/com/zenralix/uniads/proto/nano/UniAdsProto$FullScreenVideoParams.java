/*
 * Wraps a single optional media-cache settings message for full-screen video and moves it between
 * protobuf wire bytes and an Android Parcel. The constructor calls clear(); computeSerializedSize
 * and writeTo both handle only field 1, and mergeFrom fills that field from tag 10 while skipping
 * everything else until the input ends.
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

public final class UniAdsProto$FullScreenVideoParams extends ParcelableMessageNano {
    private static volatile UniAdsProto$FullScreenVideoParams[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$FullScreenVideoParams> CREATOR = new NanoMessageCreator(UniAdsProto$FullScreenVideoParams.class);
    public UniAdsProto$MediaCacheParams mediaCacheParams;

    public UniAdsProto$FullScreenVideoParams() {
        clear();
    }

    /**
     * Returns one shared empty array, created under the library lock on first use; the volatile
     * field makes the published array visible to every thread.
     */
    public static UniAdsProto$FullScreenVideoParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$FullScreenVideoParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UniAdsProto$FullScreenVideoParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$FullScreenVideoParams(), data);
    }

    public UniAdsProto$FullScreenVideoParams clear() {
        this.mediaCacheParams = null;
        // Resetting cachedSize to -1 forces the next size request to recompute instead of reusing
        // a stale figure.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        UniAdsProto$MediaCacheParams mediaCacheParams = this.mediaCacheParams;
        // With a 2-byte nested message the field costs 1 key byte + 1 length byte + 2 = 4 bytes;
        // null costs nothing.
        return mediaCacheParams != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(1, mediaCacheParams) : computeSerializedSize;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        UniAdsProto$MediaCacheParams mediaCacheParams = this.mediaCacheParams;
        if (mediaCacheParams != null) {
            output.writeMessage(1, mediaCacheParams);
        }
        // Field 1 is written in the same form that computeSerializedSize counted, so the output
        // fills the precomputed buffer exactly.
        super.writeTo(output);
    }

    public static UniAdsProto$FullScreenVideoParams parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$FullScreenVideoParams().mergeFrom(input);
    }

    @Override
    public UniAdsProto$FullScreenVideoParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            if (readTag != 0) {
                // Tag 10 is (1 << 3) | 2, field 1 length-delimited; any other tag, including field
                // 1 with a different wire type, goes to the skip path.
                if (readTag != 10) {
                    if (!WireFormatNano.parseUnknownField(input, readTag)) {
                        return this;
                    }
                } else {
                    // Reusing an existing object means a second field 1 merges into it instead of
                    // replacing it.
                    if (this.mediaCacheParams == null) {
                        this.mediaCacheParams = new UniAdsProto$MediaCacheParams();
                    }
                    input.readMessage(this.mediaCacheParams);
                }
            } else {
                // readTag returns 0 at end of input.
                return this;
            }
        }
    }
}
