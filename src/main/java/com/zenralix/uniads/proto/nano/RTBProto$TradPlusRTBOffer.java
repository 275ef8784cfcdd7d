/*
 * Represents one bid offer as a protobuf nano message that can be parcelled: an optional nested
 * base offer, a token, and win and lose URLs. computeSerializedSize() and writeTo() must stay in
 * step, with base written only when non-null and the three strings written every time, even when
 * empty. mergeFrom() reads tags 10, 18, 26 and 34, fields 1 to 4 as length-delimited entries, and
 * returns on tag 0 or an end-group tag. The two parseFrom() methods wrap mergeFrom() on a fresh,
 * cleared instance.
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

public final class RTBProto$TradPlusRTBOffer extends ParcelableMessageNano {
    /**
     * Android calls this creator to restore the offer from a Parcel.
     */
    public static final Parcelable.Creator<RTBProto$TradPlusRTBOffer> CREATOR = new NanoMessageCreator<>(RTBProto$TradPlusRTBOffer.class);

    /**
     * base is null until set or parsed; null drops field 1 from the encoding, while the strings
     * stay non-null so the encoders can use them directly.
     */
    private static volatile RTBProto$TradPlusRTBOffer[] _emptyArray;   public RTBProto$BaseRTBOffer base;
    public String token;
    public String bidWinUrl;
    public String bidLoseUrl;

    public RTBProto$TradPlusRTBOffer() {
      clear();
    }

    public static RTBProto$TradPlusRTBOffer[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RTBProto$TradPlusRTBOffer[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * cachedSize -1 tells the library to recompute the size rather than reuse one from before the
     * reset.
     */
    public RTBProto$TradPlusRTBOffer clear() {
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
      // An empty token still costs 2 bytes, its tag and a zero length, because strings here have
      // no presence test.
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
    public RTBProto$TradPlusRTBOffer mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Unknown fields are skipped, not preserved; a false result means an end-group tag and
            // ends the message.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            // Reused when already present, so a second base entry merges into the first rather
            // than replacing it.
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

    public static RTBProto$TradPlusRTBOffer parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      // Malformed bytes surface as InvalidProtocolBufferNanoException from MessageNano.mergeFrom.
      return MessageNano.mergeFrom(new RTBProto$TradPlusRTBOffer(), data);
    }

    public static RTBProto$TradPlusRTBOffer parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new RTBProto$TradPlusRTBOffer().mergeFrom(input);
    }
  }
