/*
 * Holds a location as a country string and two float coordinates, serialized as a protobuf nano
 * message and parcelable on Android. Each field is written only when it differs from its default,
 * so a cleared instance serializes to zero bytes. computeSerializedSize() and writeTo() apply
 * identical presence tests, which keeps the computed length equal to the bytes produced.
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

public final class RTBProto$Geo extends ParcelableMessageNano {
    public static final Parcelable.Creator<RTBProto$Geo> CREATOR = new NanoMessageCreator<>(RTBProto$Geo.class);

    /**
     * country must stay non-null, because computeSerializedSize() and writeTo() call equals on it
     * and a null would throw a NullPointerException there.
     */
    private static volatile RTBProto$Geo[] _emptyArray;   public String country;
    public float lat;
    public float long_;

    public RTBProto$Geo() {
      clear();
    }

    public static RTBProto$Geo[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RTBProto$Geo[0];
          }
        }
      }
      return _emptyArray;
    }

    public RTBProto$Geo clear() {
      country = "";
      lat = 0F;
      long_ = 0F;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!country.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, country);
      }
      // Comparing raw bits instead of using == means -0.0 is written (its bits differ from 0.0)
      // and NaN is written too, while a plain 0.0 is left out.
      if (Float.floatToIntBits(lat)
              != Float.floatToIntBits(0F)) {
        size += CodedOutputByteBufferNano.computeFloatSize(2, lat);
      }
      if (Float.floatToIntBits(long_)
              != Float.floatToIntBits(0F)) {
        size += CodedOutputByteBufferNano.computeFloatSize(3, long_);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (!country.equals("")) {
        output.writeString(1, country);
      }
      if (Float.floatToIntBits(lat)
              != Float.floatToIntBits(0F)) {
        output.writeFloat(2, lat);
      }
      if (Float.floatToIntBits(long_)
              != Float.floatToIntBits(0F)) {
        output.writeFloat(3, long_);
      }
      super.writeTo(output);
    }

    @Override
    public RTBProto$Geo mergeFrom(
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
          // Tags 10, 21 and 29 are fields 1, 2 and 3, with wire types length-delimited, fixed32
          // and fixed32.
          case 10: {
            country = input.readString();
            break;
          }
          // A coordinate missing from the stream keeps its current value, 0.0 on a fresh instance,
          // so an omitted 0.0 reads back as 0.0.
          case 21: {
            lat = input.readFloat();
            break;
          }
          case 29: {
            long_ = input.readFloat();
            break;
          }
        }
      }
    }

    public static RTBProto$Geo parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RTBProto$Geo(), data);
    }

    public static RTBProto$Geo parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new RTBProto$Geo().mergeFrom(input);
    }
  }
