/*
 * Holds a highest and a lowest price as two floats in a protobuf nano message that can be
 * parcelled. Both are written on every serialization, so the encoding is always 10 bytes long.
 * RTBResponse embeds this message as its field 10.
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

public final class RTBProto$RTBCatchAllPriceResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<RTBProto$RTBCatchAllPriceResponse> CREATOR = new NanoMessageCreator<>(RTBProto$RTBCatchAllPriceResponse.class);

    private static volatile RTBProto$RTBCatchAllPriceResponse[] _emptyArray;   public float highestPrice;
    public float lowestPrice;

    public RTBProto$RTBCatchAllPriceResponse() {
      clear();
    }

    public static RTBProto$RTBCatchAllPriceResponse[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RTBProto$RTBCatchAllPriceResponse[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Both prices default to 0.0, and a stream missing either field leaves that 0.0 in place, so
     * an absent price and a zero price read back alike.
     */
    public RTBProto$RTBCatchAllPriceResponse clear() {
      highestPrice = 0F;
      lowestPrice = 0F;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Each float is one tag byte plus four fixed bytes, giving 5 + 5 = 10 bytes whatever the
      // values.
      size += CodedOutputByteBufferNano.computeFloatSize(1, highestPrice);
      size += CodedOutputByteBufferNano.computeFloatSize(2, lowestPrice);
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // Writes no presence checks, matching computeSerializedSize(), which counts both fields
      // unconditionally.
      output.writeFloat(1, highestPrice);
      output.writeFloat(2, lowestPrice);
      super.writeTo(output);
    }

    @Override
    public RTBProto$RTBCatchAllPriceResponse mergeFrom(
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
          // Tag 13 is field 1 as fixed32 and tag 21 is field 2 as fixed32; a later duplicate
          // overwrites the earlier value.
          case 13: {
            highestPrice = input.readFloat();
            break;
          }
          case 21: {
            lowestPrice = input.readFloat();
            break;
          }
        }
      }
    }

    public static RTBProto$RTBCatchAllPriceResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RTBProto$RTBCatchAllPriceResponse(), data);
    }

    public static RTBProto$RTBCatchAllPriceResponse parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new RTBProto$RTBCatchAllPriceResponse().mergeFrom(input);
    }
  }
