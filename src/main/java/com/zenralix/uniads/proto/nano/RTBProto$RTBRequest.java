/*
 * Assembles a bid request from a string id, an optional location message and an optional parameter
 * message, encoded as a protobuf nano message that can be parcelled. The id is always written,
 * while geo and params are written only when non-null. Parsing creates each nested message the
 * first time its tag appears and merges later occurrences into it. params uses field number 10,
 * whose tag, 82, still fits in one byte.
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

public final class RTBProto$RTBRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<RTBProto$RTBRequest> CREATOR = new NanoMessageCreator<>(RTBProto$RTBRequest.class);

    /**
     * Both nested references start null after clear(), and null keeps that field off the wire.
     */
    private static volatile RTBProto$RTBRequest[] _emptyArray;   public String id;
    public RTBProto$Geo geo;
    public UniAdsProto$RTBParams params;

    public RTBProto$RTBRequest() {
      clear();
    }

    public static RTBProto$RTBRequest[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RTBProto$RTBRequest[0];
          }
        }
      }
      return _emptyArray;
    }

    public RTBProto$RTBRequest clear() {
      id = "";
      geo = null;
      params = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      size += CodedOutputByteBufferNano.computeStringSize(1, id);
      if (geo != null) {
        // computeMessageSize asks geo for its own size, so a geo with every field at default still
        // costs 2 bytes here: one tag byte and a zero length.
        size += CodedOutputByteBufferNano.computeMessageSize(2, geo);
      }
      if (params != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(10, params);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      output.writeString(1, id);
      if (geo != null) {
        output.writeMessage(2, geo);
      }
      if (params != null) {
        output.writeMessage(10, params);
      }
      super.writeTo(output);
    }

    @Override
    public RTBProto$RTBRequest mergeFrom(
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
            // Reusing an existing geo means repeated field-2 entries merge, so a later entry
            // without a country keeps the earlier country.
            if (geo == null) {
              geo = new RTBProto$Geo();
            }
            input.readMessage(geo);
            break;
          }
          // 82 is field 10 with wire type 2 (10*8+2).
          case 82: {
            if (params == null) {
              params = new UniAdsProto$RTBParams();
            }
            input.readMessage(params);
            break;
          }
        }
      }
    }

    public static RTBProto$RTBRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RTBProto$RTBRequest(), data);
    }

    public static RTBProto$RTBRequest parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new RTBProto$RTBRequest().mergeFrom(input);
    }
  }
