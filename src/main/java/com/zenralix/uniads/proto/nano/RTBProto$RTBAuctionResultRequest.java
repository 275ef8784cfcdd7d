/*
 * Reports the outcome of an auction as a protobuf nano message that can be parcelled: request id,
 * page name, provider code, result code, and optionally the winning price and seat. The first four
 * fields are always written. The winning price is written only when its bits differ from 0.0 and
 * the seat only when non-empty, and computeSerializedSize() and writeTo() use the same tests.
 * mergeFrom() checks both integer codes against fixed sets and keeps the prior value when a code
 * falls outside its set.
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

public final class RTBProto$RTBAuctionResultRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<RTBProto$RTBAuctionResultRequest> CREATOR = new NanoMessageCreator<>(RTBProto$RTBAuctionResultRequest.class);

    private static volatile RTBProto$RTBAuctionResultRequest[] _emptyArray;
    public String id;
    public String pageName;
    public int provider;
    public int result;
    public float winnerPrice;
    public String winnerSeat;

    public RTBProto$RTBAuctionResultRequest() {
      clear();
    }

    public static RTBProto$RTBAuctionResultRequest[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RTBProto$RTBAuctionResultRequest[0];
          }
        }
      }
      return _emptyArray;
    }

    public RTBProto$RTBAuctionResultRequest clear() {
      id = "";
      pageName = "";
      // provider starts at 1 and result at 0, matching the lowest codes mergeFrom() accepts for
      // each.
      provider = 1;
      result = 0;
      winnerPrice = 0F;
      winnerSeat = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      size += CodedOutputByteBufferNano.computeStringSize(1, id);
      size += CodedOutputByteBufferNano.computeStringSize(2, pageName);
      // provider 1 costs 2 bytes, and result 10001 costs 3, because 10001 needs a two-byte varint
      // after its one-byte tag.
      size += CodedOutputByteBufferNano.computeInt32Size(3, provider);
      size += CodedOutputByteBufferNano.computeInt32Size(4, result);
      // Bit comparison: -0.0 and NaN are written, and only an exact 0.0 is skipped.
      if (Float.floatToIntBits(winnerPrice)
              != Float.floatToIntBits(0F)) {
        size += CodedOutputByteBufferNano.computeFloatSize(5, winnerPrice);
      }
      // An empty seat is left out, and on reading, its absence keeps the current value, which is
      // "" after clear().
      if (!winnerSeat.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(6, winnerSeat);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // The four unconditional writes here mirror the four unconditional additions in
      // computeSerializedSize(), so both must change together.
      output.writeString(1, id);
      output.writeString(2, pageName);
      output.writeInt32(3, provider);
      output.writeInt32(4, result);
      if (Float.floatToIntBits(winnerPrice)
              != Float.floatToIntBits(0F)) {
        output.writeFloat(5, winnerPrice);
      }
      if (!winnerSeat.equals("")) {
        output.writeString(6, winnerSeat);
      }
      super.writeTo(output);
    }

    @Override
    public RTBProto$RTBAuctionResultRequest mergeFrom(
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
            id = input.readString();
            break;
          }
          case 18: {
            pageName = input.readString();
            break;
          }
          case 24: {
            int value = input.readInt32();
            // Provider codes 1 through 15 are stored; anything else is read and discarded.
            switch (value) {
              case 1:
              case 2:
              case 3:
              case 4:
              case 5:
              case 6:
              case 7:
              case 8:
              case 9:
              case 10:
              case 11:
              case 12:
              case 13:
              case 14:
              case 15:
                provider = value;
                break;
            }
            break;
          }
          case 32: {
            int value = input.readInt32();
            // result accepts only 0 to 4 and 10001; a value such as 5 is consumed, and result
            // keeps its earlier value.
            switch (value) {
              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
              case 10001:
                result = value;
                break;
            }
            break;
          }
          // Tags 45 and 50 are field 5 as fixed32 and field 6 as length-delimited.
          case 45: {
            winnerPrice = input.readFloat();
            break;
          }
          case 50: {
            winnerSeat = input.readString();
            break;
          }
        }
      }
    }

    public static RTBProto$RTBAuctionResultRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RTBProto$RTBAuctionResultRequest(), data);
    }

    public static RTBProto$RTBAuctionResultRequest parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new RTBProto$RTBAuctionResultRequest().mergeFrom(input);
    }
  }
