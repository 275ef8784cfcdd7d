/*
 * Holds two on/off banner options and converts them to and from the protobuf wire format, with
 * Android Parcelable support through CREATOR. Both fields default to false and are only put on the
 * wire when true, so a freshly cleared instance serializes to zero bytes. Parsing assigns each
 * field in place, so when a tag repeats the last value read wins.
 */
package com.zenralix.uniads.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import parcel.NanoMessageCreator;

import java.io.IOException;

public final class UniAdsProto$AppLovinBannerParams extends ParcelableMessageNano {
  /**
   * Parcelable creator that Android uses to rebuild instances of this class from a Parcel.
   */
  public static final Parcelable.Creator<UniAdsProto$AppLovinBannerParams> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) UniAdsProto$AppLovinBannerParams.class);

  /**
   * Shared zero-length array; volatile so the double-checked initialisation in emptyArray()
   * publishes it safely.
   */
  private static volatile UniAdsProto$AppLovinBannerParams[] _emptyArray;

  public boolean appLovinClientRTB;
  public boolean autoRefresh;

  public static UniAdsProto$AppLovinBannerParams[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new UniAdsProto$AppLovinBannerParams[0];
        }
      }
    }
    return _emptyArray;
  }

  public UniAdsProto$AppLovinBannerParams() {
    clear();
  }

  public UniAdsProto$AppLovinBannerParams clear() {
    appLovinClientRTB = false;
    autoRefresh = false;
    // -1 marks the cached serialized size as stale so getCachedSize() recomputes it.
    cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws IOException {
    // A false value is omitted because a reader starting from clear() already holds false.
    if (this.appLovinClientRTB != false) {
      output.writeBool(1, this.appLovinClientRTB);
    }
    if (this.autoRefresh != false) {
      output.writeBool(2, this.autoRefresh);
    }
    super.writeTo(output);
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Each true flag costs 2 bytes, one for the tag and one for the value, so both set gives 4.
    if (this.appLovinClientRTB != false) {
      size += CodedOutputByteBufferNano
                  .computeBoolSize(1, this.appLovinClientRTB);
    }
    if (this.autoRefresh != false) {
      size += CodedOutputByteBufferNano
                  .computeBoolSize(2, this.autoRefresh);
    }
    return size;
  }

  @Override
  public UniAdsProto$AppLovinBannerParams mergeFrom(
      CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          {
            // Unknown fields are skipped and not kept; a false result stops parsing early.
            if (!WireFormatNano.parseUnknownField(input,
             tag)) {
              return this;
            }
            break;
          }
        // Tag 8 is field 1 as a varint.
        case 8:
          {
            this.appLovinClientRTB = input.readBool();
            break;
          }
        // Tag 16 is field 2 as a varint.
        case 16:
          {
            this.autoRefresh = input.readBool();
            break;
          }
      }
    }
  }

  /**
   * Throws InvalidProtocolBufferNanoException on malformed bytes.
   */
  public static UniAdsProto$AppLovinBannerParams parseFrom(
      byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano
        .mergeFrom(new UniAdsProto$AppLovinBannerParams(),
        data);
  }

  public static UniAdsProto$AppLovinBannerParams parseFrom(
      CodedInputByteBufferNano input) throws IOException {
    return new UniAdsProto$AppLovinBannerParams().mergeFrom(
        input);
  }
}
