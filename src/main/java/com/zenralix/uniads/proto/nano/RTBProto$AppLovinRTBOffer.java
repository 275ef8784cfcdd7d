/*
 * Holds one bid offer as a protobuf nano message and converts it to and from the wire format and
 * Android parcels. clear() sets the defaults. computeSerializedSize() and writeTo() visit the same
 * fields in the same order with the same presence tests, so a buffer sized by the first holds
 * exactly what the second writes. mergeFrom() reads the fields back by tag. The nested base offer
 * is the only field that can be absent; the three strings are written on every serialization, even
 * when empty.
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

public final class RTBProto$AppLovinRTBOffer extends ParcelableMessageNano {
    /**
     * Android uses this creator to rebuild the message when it is read back from a Parcel.
     */
    public static final Parcelable.Creator<RTBProto$AppLovinRTBOffer> CREATOR = new NanoMessageCreator<>(RTBProto$AppLovinRTBOffer.class);

    /**
     * volatile lets the double-checked read in emptyArray() see a fully built array created by
     * another thread.
     */
    private static volatile RTBProto$AppLovinRTBOffer[] _emptyArray;
    public RTBProto$BaseRTBOffer base;
    public String token;
    public String bidWinUrl;
    public String bidLoseUrl;

    public RTBProto$AppLovinRTBOffer() {
      clear();
    }

    public static RTBProto$AppLovinRTBOffer[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RTBProto$AppLovinRTBOffer[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Strings reset to "" rather than null because the encoders below use them directly;
     * cachedSize -1 makes the next size query recompute instead of reusing an old byte count.
     */
    public RTBProto$AppLovinRTBOffer clear() {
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
      // Counted even when empty: an empty token still costs one tag byte and one length byte, and
      // "abc" costs 1 + 1 + 3 = 5.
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
    public RTBProto$AppLovinRTBOffer mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Unknown tags are skipped and not kept; parseUnknownField returns false on an
            // end-group tag, which ends this message.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            // A second field-1 entry merges into the existing base object instead of replacing it,
            // so fields it lacks keep their earlier values.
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

    public static RTBProto$AppLovinRTBOffer parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RTBProto$AppLovinRTBOffer(), data);
    }

    public static RTBProto$AppLovinRTBOffer parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new RTBProto$AppLovinRTBOffer().mergeFrom(input);
    }
  }
