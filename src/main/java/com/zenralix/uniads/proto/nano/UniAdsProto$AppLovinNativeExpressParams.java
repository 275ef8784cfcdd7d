/*
 * Holds a client-side bidding flag and a native style number and converts them to and from the
 * protobuf wire format, with Android Parcelable support through CREATOR. Both fields are left off
 * the wire at their defaults (false and 0), so writeTo and computeSerializedSize share the same
 * conditions. mergeFrom takes values as read, with no range check on nativeStyle.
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

public final class UniAdsProto$AppLovinNativeExpressParams extends ParcelableMessageNano {
  /**
   * Parcelable creator that Android uses to rebuild instances of this class from a Parcel.
   */
  public static final Parcelable.Creator<UniAdsProto$AppLovinNativeExpressParams> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) UniAdsProto$AppLovinNativeExpressParams.class);

  /**
   * Shared zero-length array; volatile so the double-checked initialisation in emptyArray()
   * publishes it safely.
   */
  private static volatile UniAdsProto$AppLovinNativeExpressParams[] _emptyArray;

  public boolean appLovinClientRTB;
  /**
   * Any int is accepted; zero is the default and is not serialized.
   */
  public int nativeStyle;

  public static UniAdsProto$AppLovinNativeExpressParams[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new UniAdsProto$AppLovinNativeExpressParams[0];
        }
      }
    }
    return _emptyArray;
  }

  public UniAdsProto$AppLovinNativeExpressParams() {
    clear();
  }

  public UniAdsProto$AppLovinNativeExpressParams clear() {
    appLovinClientRTB = false;
    nativeStyle = 0;
    // -1 marks the cached serialized size as stale so getCachedSize() recomputes it.
    cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws IOException {
    if (this.appLovinClientRTB != false) {
      output.writeBool(1, this.appLovinClientRTB);
    }
    // Written as a signed int32 varint: a small value such as 3 takes 2 bytes with its tag, while
    // any negative value is sign-extended to 10 bytes plus the tag.
    if (this.nativeStyle != 0) {
      output.writeInt32(2, this.nativeStyle);
    }
    super.writeTo(output);
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.appLovinClientRTB != false) {
      size += CodedOutputByteBufferNano
                  .computeBoolSize(1, this.appLovinClientRTB);
    }
    // Sizes must follow writeTo; for nativeStyle 3 this adds 2 bytes, for -1 it adds 11.
    if (this.nativeStyle != 0) {
      size += CodedOutputByteBufferNano
                  .computeInt32Size(2, this.nativeStyle);
    }
    return size;
  }

  @Override
  public UniAdsProto$AppLovinNativeExpressParams mergeFrom(
      CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          {
            // Unknown fields are skipped and not kept; a false result ends parsing early.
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
        // Tag 16 is field 2 as a varint; a later occurrence overwrites an earlier one.
        case 16:
          {
            this.nativeStyle = input.readInt32();
            break;
          }
      }
    }
  }

  /**
   * Throws InvalidProtocolBufferNanoException on malformed bytes.
   */
  public static UniAdsProto$AppLovinNativeExpressParams parseFrom(
      byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano
        .mergeFrom(new UniAdsProto$AppLovinNativeExpressParams(),
        data);
  }

  public static UniAdsProto$AppLovinNativeExpressParams parseFrom(
      CodedInputByteBufferNano input) throws IOException {
    return new UniAdsProto$AppLovinNativeExpressParams().mergeFrom(
        input);
  }
}
