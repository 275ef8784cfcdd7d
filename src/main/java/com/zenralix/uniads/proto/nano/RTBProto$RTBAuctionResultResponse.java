/*
 * Wraps a single string id in a protobuf nano message that can be parcelled. The id is written on
 * every serialization, so even a cleared instance produces a field-1 entry. When the stream
 * carries several ids, mergeFrom() keeps the last one.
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

public final class RTBProto$RTBAuctionResultResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<RTBProto$RTBAuctionResultResponse> CREATOR = new NanoMessageCreator<>(RTBProto$RTBAuctionResultResponse.class);

    /**
     * id must stay non-null, since writeTo() and computeSerializedSize() pass it straight to the
     * string encoders.
     */
    private static volatile RTBProto$RTBAuctionResultResponse[] _emptyArray;   public String id;

    public RTBProto$RTBAuctionResultResponse() {
      clear();
    }

    public static RTBProto$RTBAuctionResultResponse[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RTBProto$RTBAuctionResultResponse[0];
          }
        }
      }
      return _emptyArray;
    }

    public RTBProto$RTBAuctionResultResponse clear() {
      id = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // The size is one tag byte, the varint length and the UTF-8 bytes: "" gives 2, "abc" gives
      // 5, and a 200-byte id gives 1 + 2 + 200 = 203.
      size += CodedOutputByteBufferNano.computeStringSize(1, id);
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      output.writeString(1, id);
      super.writeTo(output);
    }

    @Override
    public RTBProto$RTBAuctionResultResponse mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Any tag other than 10 is skipped; an end-group tag stops parsing, keeping whatever
            // id has been read.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            id = input.readString();
            break;
          }
        }
      }
    }

    /**
     * Starts from a freshly cleared instance, so input without field 1 yields id "".
     */
    public static RTBProto$RTBAuctionResultResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RTBProto$RTBAuctionResultResponse(), data);
    }

    public static RTBProto$RTBAuctionResultResponse parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new RTBProto$RTBAuctionResultResponse().mergeFrom(input);
    }
  }
