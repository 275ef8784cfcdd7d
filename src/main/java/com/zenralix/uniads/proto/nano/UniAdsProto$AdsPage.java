/*
 * Parcelable nano protobuf message with a single name string at field 1. It serializes and parses
 * itself and can be sent through Android parcels using its static CREATOR. An empty name is
 * neither counted nor written, so a default page encodes to zero bytes and parses back to an empty
 * name. emptyArray hands out one shared zero-length array, created on first use.
 */
package com.zenralix.uniads.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import parcel.NanoMessageCreator;

import java.io.IOException;

/** One ad page of the ads configuration, by name (field 1). */
public final class UniAdsProto$AdsPage extends ParcelableMessageNano {
    /**
     * volatile combined with a second check inside the lock is double-checked locking. Threads
     * contend only on the first call, and later calls read the field without locking.
     */
    private static volatile UniAdsProto$AdsPage[] _emptyArray;
    /**
     * Android looks for a public static CREATOR field on every Parcelable. This one is built by
     * NanoMessageCreator for this class.
     */
    public static final Parcelable.Creator<UniAdsProto$AdsPage> CREATOR = new NanoMessageCreator<>(UniAdsProto$AdsPage.class);
    public String name;

    public static UniAdsProto$AdsPage[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$AdsPage[0];
                }
            }
        }
        return _emptyArray;
    }

    public UniAdsProto$AdsPage() {
        clear();
    }

    /**
     * Resets the name to its default and returns this for chaining. -1 marks the cached size as
     * stale.
     */
    public UniAdsProto$AdsPage clear() {
        name = "";
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!name.isEmpty()) {
            output.writeString(1, name);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!name.isEmpty()) {
            size += CodedOutputByteBufferNano.computeStringSize(1, name);
        }
        return size;
    }

    @Override
    public UniAdsProto$AdsPage mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            } else if (tag == 10) {
                name = input.readString();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
