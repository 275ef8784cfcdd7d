/*
 * Holds two on/off interstitial options and converts them to and from the protobuf wire format,
 * with Android Parcelable support through CREATOR. Both fields default to false and are written
 * only when true, so a cleared instance encodes to an empty message. mergeFrom assigns fields as
 * tags arrive, so a repeated tag overwrites the earlier value.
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

public final class UniAdsProto$AppLovinInterstitialParams extends ParcelableMessageNano {
  /**
   * Parcelable creator that Android uses to rebuild instances of this class from a Parcel.
   */
  public static final Parcelable.Creator<UniAdsProto$AppLovinInterstitialParams> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) UniAdsProto$AppLovinInterstitialParams.class);

  /**
   * Shared zero-length array; volatile so the double-checked initialisation in emptyArray()
   * publishes it safely.
   */
  private static volatile UniAdsProto$AppLovinInterstitialParams[] _emptyArray;

  public boolean appLovinClientRTB;
  public boolean appOpenAds;

  public static UniAdsProto$AppLovinInterstitialParams[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new UniAdsProto$AppLovinInterstitialParams[0];
        }
      }
    }
    return _emptyArray;
  }

  public UniAdsProto$AppLovinInterstitialParams() {
    clear();
  }

  public UniAdsProto$AppLovinInterstitialParams clear() {
    appLovinClientRTB = false;
    appOpenAds = false;
    // -1 marks the cached serialized size as stale so getCachedSize() recomputes it.
    cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws IOException {
    // False is left off the wire since the reader's cleared default is already false.
    if (this.appLovinClientRTB != false) {
      output.writeBool(1, this.appLovinClientRTB);
    }
    if (this.appOpenAds != false) {
      output.writeBool(2, this.appOpenAds);
    }
    super.writeTo(output);
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Must apply the same conditions as writeTo; each true flag adds 2 bytes (tag plus value), so
    // with both true the size is 4.
    if (this.appLovinClientRTB != false) {
      size += CodedOutputByteBufferNano
                  .computeBoolSize(1, this.appLovinClientRTB);
    }
    if (this.appOpenAds != false) {
      size
          += CodedOutputByteBufferNano
              .computeBoolSize(2, this.appOpenAds);
    }
    return size;
  }

  @Override
  public UniAdsProto$AppLovinInterstitialParams mergeFrom(
      CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          {
            // Unknown fields are skipped and not kept; a false result ends parsing with the fields
            // read so far.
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
            this.appOpenAds = input.readBool();
            break;
          }
      }
    }
  }

  /**
   * Throws InvalidProtocolBufferNanoException on malformed bytes.
   */
  public static UniAdsProto$AppLovinInterstitialParams parseFrom(
      byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano
        .mergeFrom(new UniAdsProto$AppLovinInterstitialParams(),
        data);
  }

  public static UniAdsProto$AppLovinInterstitialParams parseFrom(
      CodedInputByteBufferNano input) throws IOException {
    return new UniAdsProto$AppLovinInterstitialParams().mergeFrom(
        input);
  }
}
