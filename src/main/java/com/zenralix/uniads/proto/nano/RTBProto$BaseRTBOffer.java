/*
 * Carries the common part of a bid offer: an optional placement message, a price, an integer flag
 * set and two margin bounds, encoded as a protobuf nano message that can also travel in a Parcel.
 * The three offer messages in this package embed it as their field 1. Every scalar is written on
 * each serialization, so a zero price still appears on the wire, while placement is written only
 * when non-null. mergeFrom() accepts fields in any order and keeps the last value of a repeated
 * scalar.
 */
package com.zenralix.uniads.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import parcel.NanoMessageCreator;

import java.io.IOException;

public final class RTBProto$BaseRTBOffer extends ParcelableMessageNano {
    public static final Parcelable.Creator<RTBProto$BaseRTBOffer> CREATOR = new NanoMessageCreator<>(RTBProto$BaseRTBOffer.class);

    /**
     * placement is null until set or parsed, and null leaves field 1 off the wire entirely.
     */
    private static volatile RTBProto$BaseRTBOffer[] _emptyArray;   public UniAdsProto$AdsPlacement placement;
    public float price;
    public int flags;
    public float maxMargin;
    public float minMargin;

    public RTBProto$BaseRTBOffer() {
      clear();
    }

    public static RTBProto$BaseRTBOffer[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RTBProto$BaseRTBOffer[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Zero for every number and a null placement are what a fresh or cleared offer holds;
     * cachedSize -1 forces the next size query to recompute.
     */
    public RTBProto$BaseRTBOffer clear() {
      placement = null;
      price = 0F;
      flags = 0;
      maxMargin = 0F;
      minMargin = 0F;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (placement != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, placement);
      }
      // Each float costs a fixed 5 bytes, one tag byte plus four data bytes, whatever its value.
      size += CodedOutputByteBufferNano.computeFloatSize(2, price);
      // flags is a varint int32: 0 costs 2 bytes, 300 costs 3, and any negative value is
      // sign-extended to 10 data bytes, 11 in all.
      size += CodedOutputByteBufferNano.computeInt32Size(3, flags);
      size += CodedOutputByteBufferNano.computeFloatSize(4, maxMargin);
      size += CodedOutputByteBufferNano.computeFloatSize(5, minMargin);
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (placement != null) {
        output.writeMessage(1, placement);
      }
      output.writeFloat(2, price);
      output.writeInt32(3, flags);
      output.writeFloat(4, maxMargin);
      output.writeFloat(5, minMargin);
      super.writeTo(output);
    }

    @Override
    public RTBProto$BaseRTBOffer mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            // Reuses an existing placement so repeated field-1 entries merge into one object.
            if (placement == null) {
              placement = new UniAdsProto$AdsPlacement();
            }
            input.readMessage(placement);
            break;
          }
          // Tags combine field number and wire type as number*8+type: 21 is field 2 as fixed32, 24
          // is field 3 as varint, and 37 and 45 are fields 4 and 5 as fixed32.
          case 21: {
            price = input.readFloat();
            break;
          }
          case 24: {
            flags = input.readInt32();
            break;
          }
          case 37: {
            maxMargin = input.readFloat();
            break;
          }
          case 45: {
            minMargin = input.readFloat();
            break;
          }
        }
      }
    }

    public static RTBProto$BaseRTBOffer parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RTBProto$BaseRTBOffer(), data);
    }

    public static RTBProto$BaseRTBOffer parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new RTBProto$BaseRTBOffer().mergeFrom(input);
    }
  }
