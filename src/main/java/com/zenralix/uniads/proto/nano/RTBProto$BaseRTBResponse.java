/*
 * Encodes the shared header of a bid response, a string id and an integer provider code, as a
 * protobuf nano message that can also be parcelled. Both fields are written every time, so the
 * encoding is never empty. On parsing, a provider code is accepted only when it lies between 1 and
 * 15; any other value is consumed from the stream and dropped, leaving the previous provider in
 * place.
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

public final class RTBProto$BaseRTBResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<RTBProto$BaseRTBResponse> CREATOR = new NanoMessageCreator<>(RTBProto$BaseRTBResponse.class);

    private static volatile RTBProto$BaseRTBResponse[] _emptyArray;
    public String id;
    public int provider;

    public RTBProto$BaseRTBResponse() {
      clear();
    }

    public static RTBProto$BaseRTBResponse[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RTBProto$BaseRTBResponse[0];
          }
        }
      }
      return _emptyArray;
    }

    public RTBProto$BaseRTBResponse clear() {
      id = "";
      // provider defaults to 1, not 0, which is also the lowest code mergeFrom() accepts.
      provider = 1;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      size += CodedOutputByteBufferNano.computeStringSize(1, id);
      // With id "" and provider 1 the total is 2 + 2 = 4 bytes: each field takes one tag byte and
      // one data byte.
      size += CodedOutputByteBufferNano.computeInt32Size(2, provider);
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // Relies on the caller having sized the buffer with computeSerializedSize(), which counts
      // these same two unconditional writes.
      output.writeString(1, id);
      output.writeInt32(2, provider);
      super.writeTo(output);
    }

    @Override
    public RTBProto$BaseRTBResponse mergeFrom(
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
          // Tag 16 is field 2 as a varint.
          case 16: {
            int value = input.readInt32();
            // Out-of-range codes fall through without assignment: reading 0 or 16 leaves provider
            // at its earlier value, which is 1 after clear().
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
        }
      }
    }

    public static RTBProto$BaseRTBResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RTBProto$BaseRTBResponse(), data);
    }

    public static RTBProto$BaseRTBResponse parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new RTBProto$BaseRTBResponse().mergeFrom(input);
    }
  }
