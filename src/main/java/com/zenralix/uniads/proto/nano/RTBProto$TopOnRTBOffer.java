/*
 * Stores one bid offer, an optional base offer plus a token and two URL strings, as a protobuf
 * nano message that Android can also parcel. clear() establishes non-null string defaults that the
 * encoders depend on. The size and write methods follow the same field order and the same null
 * test for base, so the computed length matches the output. mergeFrom() dispatches on tags 10, 18,
 * 26 and 34, fields 1 to 4 as length-delimited entries, and skips anything else.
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

public final class RTBProto$TopOnRTBOffer extends ParcelableMessageNano {
    /**
     * This creator is what Android calls to rebuild the offer from a Parcel.
     */
    public static final Parcelable.Creator<RTBProto$TopOnRTBOffer> CREATOR = new NanoMessageCreator<>(RTBProto$TopOnRTBOffer.class);

    /**
     * Marked volatile so the unsynchronized first check in emptyArray() never sees a half-built
     * array.
     */
    private static volatile RTBProto$TopOnRTBOffer[] _emptyArray;
    public RTBProto$BaseRTBOffer base;
    public String token;
    public String bidWinUrl;
    public String bidLoseUrl;

    public RTBProto$TopOnRTBOffer() {
      clear();
    }

    public static RTBProto$TopOnRTBOffer[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RTBProto$TopOnRTBOffer[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Resetting cachedSize to -1 ensures a later size lookup recomputes after the fields change.
     */
    public RTBProto$TopOnRTBOffer clear() {
      base = null;
      token = "";
      bidWinUrl = "";
      bidLoseUrl = "";
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (base != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, base);
      }
      // Always counted: an empty string adds 2 bytes, and a 10-byte URL adds 1 + 1 + 10 = 12.
      size += CodedOutputByteBufferNano.computeStringSize(2, token);
      size += CodedOutputByteBufferNano.computeStringSize(3, bidWinUrl);
      size += CodedOutputByteBufferNano.computeStringSize(4, bidLoseUrl);
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (base != null) {
        output.writeMessage(1, base);
      }
      output.writeString(2, token);
      output.writeString(3, bidWinUrl);
      output.writeString(4, bidLoseUrl);
      super.writeTo(output);
    }

    @Override
    public RTBProto$TopOnRTBOffer mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Returns on an end-group tag; other unknown fields are skipped and discarded.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            // Created only when absent, so repeated field-1 entries merge into one base offer.
            if (base == null) {
              base = new RTBProto$BaseRTBOffer();
            }
            input.readMessage(base);
            break;
          }
          case 18: {
            token = input.readString();
            break;
          }
          case 26: {
            bidWinUrl = input.readString();
            break;
          }
          case 34: {
            bidLoseUrl = input.readString();
            break;
          }
        }
      }
    }

    public static RTBProto$TopOnRTBOffer parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RTBProto$TopOnRTBOffer(), data);
    }

    public static RTBProto$TopOnRTBOffer parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new RTBProto$TopOnRTBOffer().mergeFrom(input);
    }
  }
