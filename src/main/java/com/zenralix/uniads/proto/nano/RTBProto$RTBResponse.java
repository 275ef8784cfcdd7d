/*
 * Wraps an optional price summary message as field 10 of a protobuf nano message that can be
 * parcelled. When the summary is null, the message encodes to zero bytes. When it is present, it
 * adds the summary's fixed 10 bytes plus a tag byte and a length byte.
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

public final class RTBProto$RTBResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<RTBProto$RTBResponse> CREATOR = new NanoMessageCreator<>(RTBProto$RTBResponse.class);

    /**
     * Stays null when the encoding lacks field 10, so readers must check for null before using it.
     */
    private static volatile RTBProto$RTBResponse[] _emptyArray;   public RTBProto$RTBCatchAllPriceResponse catchAllPrice;

    public RTBProto$RTBResponse() {
      clear();
    }

    public static RTBProto$RTBResponse[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RTBProto$RTBResponse[0];
          }
        }
      }
      return _emptyArray;
    }

    public RTBProto$RTBResponse clear() {
      catchAllPrice = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (catchAllPrice != null) {
        // With catchAllPrice set, the size is 1 tag byte + 1 length byte + 10 = 12.
        size += CodedOutputByteBufferNano.computeMessageSize(10, catchAllPrice);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (catchAllPrice != null) {
        output.writeMessage(10, catchAllPrice);
      }
      super.writeTo(output);
    }

    @Override
    public RTBProto$RTBResponse mergeFrom(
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
          // Tag 82 is field 10, length-delimited; a second occurrence merges into the same
          // summary, so its prices overwrite those read earlier.
          case 82: {
            if (catchAllPrice == null) {
              catchAllPrice = new RTBProto$RTBCatchAllPriceResponse();
            }
            input.readMessage(catchAllPrice);
            break;
          }
        }
      }
    }

    public static RTBProto$RTBResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RTBProto$RTBResponse(), data);
    }

    public static RTBProto$RTBResponse parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new RTBProto$RTBResponse().mergeFrom(input);
    }
  }
