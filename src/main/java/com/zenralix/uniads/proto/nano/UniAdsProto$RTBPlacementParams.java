/*
 * Pairs an optional RTBParams base on field 1 with an optional AdsPlacement on field 2 in one
 * protobuf nano message that is also Parcelable. Both start as null after clear(). Sizing and
 * writing skip whichever is null. mergeFrom() creates each nested object the first time its tag
 * appears and merges later occurrences into it, so one message can be assembled from several
 * encoded fragments.
 */
package com.zenralix.uniads.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import parcel.NanoMessageCreator;

import java.io.IOException;

public final class UniAdsProto$RTBPlacementParams extends ParcelableMessageNano {
    public static final Parcelable.Creator<UniAdsProto$RTBPlacementParams> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) UniAdsProto$RTBPlacementParams.class);
    /**
     * Shared zero-length array; volatile so the double-checked setup in emptyArray() is visible
     * across threads.
     */
    private static volatile UniAdsProto$RTBPlacementParams[] _emptyArray;
    public UniAdsProto$AdsPlacement baiduRTB;
    public UniAdsProto$RTBParams base;

    public UniAdsProto$RTBPlacementParams() {
        clear();
    }

    /**
     * The inner null check under the lock stops threads that raced past the outer check from
     * building separate arrays.
     */
    public static UniAdsProto$RTBPlacementParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$RTBPlacementParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UniAdsProto$RTBPlacementParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$RTBPlacementParams(), data);
    }

    public UniAdsProto$RTBPlacementParams clear() {
        // Both nested messages start absent; a cleared message encodes to nothing beyond the
        // superclass output.
        this.base = null;
        this.baiduRTB = null;
        // -1 makes the next size query recompute rather than reuse an old value.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        // Each present field adds its tag, its length prefix and the nested message's own size.
        int computeSerializedSize = super.computeSerializedSize();
        UniAdsProto$RTBParams base = this.base;
        if (base != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, base);
        }
        UniAdsProto$AdsPlacement baiduRTB = this.baiduRTB;
        return baiduRTB != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(2, baiduRTB) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Field order and null checks mirror computeSerializedSize(), so the length a parent
        // writes matches these bytes.
        UniAdsProto$RTBParams base = this.base;
        if (base != null) {
            output.writeMessage(1, base);
        }
        UniAdsProto$AdsPlacement baiduRTB = this.baiduRTB;
        if (baiduRTB != null) {
            output.writeMessage(2, baiduRTB);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public UniAdsProto$RTBPlacementParams mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tag 10 is field 1 and tag 18 is field 2, both length-delimited; tag 0 means the
            // input has ended.
            int readTag = input.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 10) {
                // Reusing the existing base merges a repeated field 1 into it; for RTBParams that
                // means entries from both occurrences end up in one array.
                if (this.base == null) {
                    this.base = new UniAdsProto$RTBParams();
                }
                input.readMessage(this.base);
            } else if (readTag != 18) {
                // Other fields are skipped, and an end-group tag ends the parse.
                if (!WireFormatNano.parseUnknownField(input, readTag)) {
                    return this;
                }
            } else {
                // Field 2 is merged the same way as field 1.
                if (this.baiduRTB == null) {
                    this.baiduRTB = new UniAdsProto$AdsPlacement();
                }
                input.readMessage(this.baiduRTB);
            }
        }
    }

    public static UniAdsProto$RTBPlacementParams parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$RTBPlacementParams().mergeFrom(input);
    }
}
