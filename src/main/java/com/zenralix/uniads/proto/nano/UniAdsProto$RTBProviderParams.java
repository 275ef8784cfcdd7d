/*
 * Holds three string settings, auctionURL, reportURL and catchAllPriceURL, on fields 1 to 3 of a
 * protobuf nano message that is also Parcelable. All three are sized and written on every call,
 * even when empty, so the size and write methods stay in step without any emptiness checks.
 * mergeFrom() lets a later value of a field replace an earlier one, and it stops at end of input
 * or at an end-group tag.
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

public final class UniAdsProto$RTBProviderParams extends ParcelableMessageNano {
    public static final Parcelable.Creator<UniAdsProto$RTBProviderParams> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) UniAdsProto$RTBProviderParams.class);
    /**
     * Shared zero-length array; volatile for the lazy double-checked setup in emptyArray().
     */
    private static volatile UniAdsProto$RTBProviderParams[] _emptyArray;
    public String auctionURL;
    public String catchAllPriceURL;
    public String reportURL;

    public UniAdsProto$RTBProviderParams() {
        clear();
    }

    public static UniAdsProto$RTBProviderParams[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$RTBProviderParams[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UniAdsProto$RTBProviderParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Malformed bytes raise InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new UniAdsProto$RTBProviderParams(), data);
    }

    public UniAdsProto$RTBProviderParams clear() {
        // All three default to empty strings, not null; computeSerializedSize() and writeTo() pass
        // them on without a null check.
        this.auctionURL = "";
        this.reportURL = "";
        this.catchAllPriceURL = "";
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        // With all three strings empty, each field costs two bytes (tag and zero length), six
        // bytes in all plus the superclass contribution.
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.auctionURL) + CodedOutputByteBufferNano.computeStringSize(2, this.reportURL) + CodedOutputByteBufferNano.computeStringSize(3, this.catchAllPriceURL);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Order and set of fields must match computeSerializedSize(), or a parent's length prefix
        // will not fit these bytes.
        output.writeString(1, this.auctionURL);
        output.writeString(2, this.reportURL);
        output.writeString(3, this.catchAllPriceURL);
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public UniAdsProto$RTBProviderParams mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            // Tags 10, 18 and 26 are fields 1, 2 and 3, each length-delimited.
            if (readTag != 0) {
                if (readTag != 10) {
                    if (readTag != 18) {
                        if (readTag != 26) {
                            // An end-group tag breaks out of the loop and returns what has been
                            // read so far; other unknown fields are skipped.
                            if (!WireFormatNano.parseUnknownField(input, readTag)) {
                                break;
                            }
                        } else {
                            this.catchAllPriceURL = input.readString();
                        }
                    } else {
                        this.reportURL = input.readString();
                    }
                } else {
                    this.auctionURL = input.readString();
                }
            } else {
                // Tag 0 marks the end of the input.
                return this;
            }
        }
        return this;
    }

    public static UniAdsProto$RTBProviderParams parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
        // Reads until the stream ends, into a fresh instance whose strings start empty.
        return new UniAdsProto$RTBProviderParams().mergeFrom(input);
    }
}
