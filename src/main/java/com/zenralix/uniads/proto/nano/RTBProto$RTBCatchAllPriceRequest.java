/*
 * Carries a list of placement strings as repeated field 1 of a protobuf nano message that can also
 * be parcelled. Serialization writes one tagged entry per non-null element and skips nulls, and
 * the size computation follows the same rule. Parsing appends to any existing array rather than
 * replacing it, and grows the array once for each run of consecutive field-1 entries.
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

public final class RTBProto$RTBCatchAllPriceRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<RTBProto$RTBCatchAllPriceRequest> CREATOR = new NanoMessageCreator<>(RTBProto$RTBCatchAllPriceRequest.class);

    private static volatile RTBProto$RTBCatchAllPriceRequest[] _emptyArray;   public String[] placements;

    public RTBProto$RTBCatchAllPriceRequest() {
      clear();
    }

    public static RTBProto$RTBCatchAllPriceRequest[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RTBProto$RTBCatchAllPriceRequest[0];
          }
        }
      }
      return _emptyArray;
    }

    public RTBProto$RTBCatchAllPriceRequest clear() {
      // Starts as the shared empty array rather than null, though the size and write paths also
      // accept null.
      placements = WireFormatNano.EMPTY_STRING_ARRAY;
      cachedSize = -1;
      return this;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (placements != null && placements.length > 0) {
        int dataCount = 0;
        int dataSize = 0;
        for (int i = 0; i < placements.length; i++) {
          String element = placements[i];
          if (element != null) {
            dataCount++;
            dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
          }
        }
        size += dataSize;
        // A field-1, wire-type-2 tag takes one byte, so each element adds one byte beyond its
        // length prefix and data: ["a", "bc"] gives (1+1) + (1+2) + 2 = 7.
        size += 1 * dataCount;
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (placements != null && placements.length > 0) {
        for (int i = 0; i < placements.length; i++) {
          String element = placements[i];
          if (element != null) {
            output.writeString(1, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public RTBProto$RTBCatchAllPriceRequest mergeFrom(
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
            // Counts this entry plus the field-1 entries directly after it without consuming them,
            // so the array is resized once per run.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            // Existing elements are kept and new ones are appended after them, so merging the same
            // bytes twice doubles the list.
            int i = placements == null ? 0 : placements.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) {
              System.arraycopy(placements, 0, newArray, 0, i);
            }
            // For a run of 3 this reads two strings, each followed by the next entry's tag, known
            // to be 10; the last string is read below without a tag read, because the outer loop
            // reads the following tag.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readString();
              input.readTag();
            }
            newArray[i] = input.readString();
            placements = newArray;
            break;
          }
        }
      }
    }

    public static RTBProto$RTBCatchAllPriceRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new RTBProto$RTBCatchAllPriceRequest(), data);
    }

    public static RTBProto$RTBCatchAllPriceRequest parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new RTBProto$RTBCatchAllPriceRequest().mergeFrom(input);
    }
  }
