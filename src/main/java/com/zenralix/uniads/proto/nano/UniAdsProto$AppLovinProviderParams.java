/*
 * Holds three provider-wide on/off settings and converts them to and from the protobuf wire
 * format, with Android Parcelable support through CREATOR. Unlike the option messages, writeTo
 * always emits all three fields, so every encoded instance carries 6 bytes of fields (tag plus
 * value for each). That matters for enableLocationCollection, whose default is true: writing false
 * explicitly is what lets a reader that starts from clear() end up with false.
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

public final class UniAdsProto$AppLovinProviderParams extends ParcelableMessageNano {
  /**
   * Parcelable creator that Android uses to rebuild instances of this class from a Parcel.
   */
  public static final Parcelable.Creator<UniAdsProto$AppLovinProviderParams> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) UniAdsProto$AppLovinProviderParams.class);

  /**
   * Shared zero-length array; volatile so the double-checked initialisation in emptyArray()
   * publishes it safely.
   */
  private static volatile UniAdsProto$AppLovinProviderParams[] _emptyArray;

  public boolean isAgeRestrictedUser;
  public boolean muted;
  public boolean enableLocationCollection;

  public static UniAdsProto$AppLovinProviderParams[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new UniAdsProto$AppLovinProviderParams[0];
        }
      }
    }
    return _emptyArray;
  }

  public UniAdsProto$AppLovinProviderParams() {
    clear();
  }

  public UniAdsProto$AppLovinProviderParams clear() {
    isAgeRestrictedUser = false;
    muted = false;
    // Defaults to true, while the other two default to false.
    enableLocationCollection = true;
    // -1 marks the cached serialized size as stale so getCachedSize() recomputes it.
    cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws IOException {
    // Written unconditionally, even when false, so the receiver never has to rely on its own
    // defaults.
    output.writeBool(1, this.isAgeRestrictedUser);
    output.writeBool(2, this.muted);
    // If this write were made conditional on a non-default value, a false would still need to be
    // written, because omitting it would read back as true.
    output.writeBool(3, this.enableLocationCollection);
    super.writeTo(output);
  }

  @Override
  public int computeSerializedSize() {
    // Every field is always counted, so this returns the base size plus exactly 6.
    int size = super.computeSerializedSize();
    size +=
        CodedOutputByteBufferNano
            .computeBoolSize(1, this.isAgeRestrictedUser);
    size += CodedOutputByteBufferNano
                .computeBoolSize(2, this.muted);
    size += CodedOutputByteBufferNano
                .computeBoolSize(3, this.enableLocationCollection);
    return size;
  }

  @Override
  public UniAdsProto$AppLovinProviderParams mergeFrom(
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
            this.isAgeRestrictedUser = input.readBool();
            break;
          }
        // Tag 16 is field 2 as a varint.
        case 16:
          {
            this.muted = input.readBool();
            break;
          }
        // Tag 24 is field 3 as a varint; if absent from the input, the value left by clear(),
        // true, stays.
        case 24:
          {
            this.enableLocationCollection = input.readBool();
            break;
          }
      }
    }
  }

  /**
   * Throws InvalidProtocolBufferNanoException on malformed bytes.
   */
  public static UniAdsProto$AppLovinProviderParams parseFrom(
      byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano
        .mergeFrom(new UniAdsProto$AppLovinProviderParams(),
        data);
  }

  public static UniAdsProto$AppLovinProviderParams parseFrom(
      CodedInputByteBufferNano input) throws IOException {
    return new UniAdsProto$AppLovinProviderParams().mergeFrom(
        input);
  }
}
