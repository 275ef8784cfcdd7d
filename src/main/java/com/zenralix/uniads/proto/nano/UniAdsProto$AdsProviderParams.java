/*
 * Holds the settings for one ad provider entry and converts them to and from the protobuf wire
 * format, with Android Parcelable support through CREATOR. clear() sets the defaults, writeTo and
 * computeSerializedSize walk the same fields in the same order, and mergeFrom reads tags back into
 * those fields. The four provider-specific sub-messages share one slot, params_, and paramsCase_
 * records which kind it holds. Setting, parsing or clearing one of them replaces whichever was
 * there before. Instances are mutable and do no locking of their own.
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

public final class UniAdsProto$AdsProviderParams extends ParcelableMessageNano {
  /**
   * Parcelable creator that Android uses to rebuild instances of this class from a Parcel, built
   * from the class object.
   */
  public static final Parcelable.Creator<UniAdsProto$AdsProviderParams> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) UniAdsProto$AdsProviderParams.class);

  /**
   * One shared zero-length array handed out by emptyArray(); volatile so the double-checked
   * initialisation below publishes it fully to other threads.
   */
  private static volatile UniAdsProto$AdsProviderParams[] _emptyArray;

  /**
   * These field numbers are also the values paramsCase_ takes when the matching sub-message is the
   * active one.
   */
  public static final int RTB_FIELD_NUMBER = 4;
  public static final int APPLOVIN_FIELD_NUMBER = 5;
  public static final int TOPON_FIELD_NUMBER = 6;
  public static final int ADMOB_FIELD_NUMBER = 7;

  /**
   * Defaults to 1; mergeFrom only accepts wire values 1 through 15 for it.
   */
  public int provider;
  public String appId;
  public UniAdsProto$AdsCacheParams[] cache;
  /**
   * Defaults to "*", and writeTo leaves it off the wire while it still equals "*".
   */
  public String enabledProcesses;
  /**
   * Holds the active sub-message object, or null when paramsCase_ is 0; its runtime type is fixed
   * by paramsCase_.
   */
  private Object params_;
  /**
   * 0 means no sub-message is set; 4 to 7 name the active one by its field number.
   */
  private int paramsCase_ = 0;

  public static UniAdsProto$AdsProviderParams[] emptyArray() {
    // The second null check inside the lock stops two threads that both saw null from each
    // creating their own array.
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new UniAdsProto$AdsProviderParams[0];
        }
      }
    }
    return _emptyArray;
  }

  public UniAdsProto$AdsProviderParams() {
    clear();
  }

  /**
   * Resets every field to its default, including the sub-message slot, so the constructor and
   * callers reusing an instance start from the same state.
   */
  public UniAdsProto$AdsProviderParams clear() {
    provider = 1;
    appId = "";
    cache = UniAdsProto$AdsCacheParams.emptyArray();
    enabledProcesses = "*";
    clearParams();
    // -1 marks the cached serialized size as stale, so the next getCachedSize() recomputes it.
    cachedSize = -1;
    return this;
  }

  public UniAdsProto$AdsProviderParams clearParams() {
    paramsCase_ = 0;
    params_ = null;
    return this;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws IOException {
    // provider and appId are written even at their defaults; at defaults each costs 2 bytes (one
    // tag byte plus a one-byte value or a zero length).
    output.writeInt32(1, this.provider);
    output.writeString(2, this.appId);
    // Null entries in cache are skipped, so fewer field-3 records than the array length can be
    // written.
    if (this.cache != null && this.cache.length > 0) {
      for (int i = 0; i < this.cache.length; i++) {
        UniAdsProto$AdsCacheParams element = this.cache[i];
        if (element != null) {
          output.writeMessage(3, element);
        }
      }
    }
    // At most one of these four checks passes because paramsCase_ holds a single value; the cast
    // holds because the setters and mergeFrom always store a matching type.
    if (paramsCase_ == 4) {
      output.writeMessage(4, (MessageNano) params_);
    }
    if (paramsCase_ == 5) {
      output.writeMessage(5, (MessageNano) params_);
    }
    if (paramsCase_ == 6) {
      output.writeMessage(6, (MessageNano) params_);
    }
    if (paramsCase_ == 7) {
      output.writeMessage(7, (MessageNano) params_);
    }
    // Field 100 has tag 802, which takes two varint bytes; leaving out the default "*" still
    // round-trips, since a reader starting from clear() already holds "*".
    if (!this.enabledProcesses.equals("*")) {
      output.writeString(100, this.enabledProcesses);
    }
    super.writeTo(output);
  }

  @Override
  public int computeSerializedSize() {
    // Must count exactly the fields writeTo emits under the same conditions, or getCachedSize()
    // will disagree with the bytes actually written.
    int size = super.computeSerializedSize();
    size +=
        CodedOutputByteBufferNano
            .computeInt32Size(1, this.provider);
    size +=
        CodedOutputByteBufferNano
            .computeStringSize(2, this.appId);
    if (this.cache != null && this.cache.length > 0) {
      for (int i = 0; i < this.cache.length; i++) {
        UniAdsProto$AdsCacheParams element = this.cache[i];
        if (element != null) {
          size
              += CodedOutputByteBufferNano
                  .computeMessageSize(3, element);
        }
      }
    }
    if (paramsCase_ == 4) {
      size += CodedOutputByteBufferNano
                  .computeMessageSize(4, (MessageNano) params_);
    }
    if (paramsCase_ == 5) {
      size += CodedOutputByteBufferNano
                  .computeMessageSize(5, (MessageNano) params_);
    }
    if (paramsCase_ == 6) {
      size += CodedOutputByteBufferNano
                  .computeMessageSize(6, (MessageNano) params_);
    }
    if (paramsCase_ == 7) {
      size += CodedOutputByteBufferNano
                  .computeMessageSize(7, (MessageNano) params_);
    }
    if (!this.enabledProcesses.equals("*")) {
      size += CodedOutputByteBufferNano
                   .computeStringSize(100, this.enabledProcesses);
    }
    return size;
  }

  @Override
  public UniAdsProto$AdsProviderParams mergeFrom(
      CodedInputByteBufferNano input) throws IOException {
    while (true) {
      // Each tag is the field number shifted left by 3 combined with the wire type; 0 means the
      // input is exhausted.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          {
            // Unknown fields are skipped and not kept; a false result, as on an end-group tag,
            // stops parsing with what has been read so far.
            if (!WireFormatNano.parseUnknownField(input,
             tag)) {
              return this;
            }
            break;
          }
        // Tag 8 is field 1 as a varint.
        case 8:
          {
            int value = input.readInt32();
            // Values outside 1 to 15 are dropped and provider keeps its previous value; for
            // example a 0 or 16 read after clear() leaves provider at 1.
            switch (value) {
              case 1:
              case 2:
              case 3:
              case 4:
              case 5:
              case 6:
              case 7:
              case 8:
              case 9:
              case 10:
              case 11:
              case 12:
              case 13:
              case 14:
              case 15:
                this.provider = value;
                break;
            }
            break;
          }
        case 18:
          {
            this.appId = input.readString();
            break;
          }
        // Tag 26 is field 3, length-delimited; each repeated element arrives as its own tagged
        // record.
        case 26:
          {
            // Counts this record and the tag-26 records directly after it, so all of them go into
            // one enlarged array in a single pass.
            int arrayLength = WireFormatNano
                                  .getRepeatedFieldArrayLength(input, 26);
            // Appends to any elements already present: with 2 existing and 3 incoming, newArray
            // has 5 slots and reading starts at index 2.
            int i = this.cache == null ? 0 : this.cache.length;
            UniAdsProto$AdsCacheParams[] newArray
                = new UniAdsProto$AdsCacheParams[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.cache, 0, newArray, 0, i);
            }
            // The readTag() after each element consumes the next element's tag; the last element
            // is read after the loop so the tag following it is left for the outer loop.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new UniAdsProto$AdsCacheParams();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new UniAdsProto$AdsCacheParams();
            input.readMessage(newArray[i]);
            this.cache = newArray;
            break;
          }
        // Tag 34 is field 4; if RTB is already active the data merges into the existing object,
        // otherwise a new object replaces whatever kind was held.
        case 34:
          {
            if (paramsCase_ != 4) {
              params_ = new UniAdsProto$RTBProviderParams();
            }
            input.readMessage((MessageNano) params_);
            paramsCase_ = 4;
            break;
          }
        case 42:
          {
            if (paramsCase_ != 5) {
              params_ = new UniAdsProto$AppLovinProviderParams();
            }
            input.readMessage((MessageNano) params_);
            paramsCase_ = 5;
            break;
          }
        case 50:
          {
            if (paramsCase_ != 6) {
              params_ = new UniAdsProto$TopOnProviderParams();
            }
            input.readMessage((MessageNano) params_);
            paramsCase_ = 6;
            break;
          }
        case 58:
          {
            if (paramsCase_ != 7) {
              params_ = new UniAdsProto$AdmobProviderParams();
            }
            input.readMessage((MessageNano) params_);
            paramsCase_ = 7;
            break;
          }
        // Tag 802 is field 100, length-delimited.
        case 802:
          {
            this.enabledProcesses = input.readString();
            break;
          }
      }
    }
  }

  /**
   * Throws InvalidProtocolBufferNanoException when the bytes are not a well-formed message.
   */
  public static UniAdsProto$AdsProviderParams parseFrom(
      byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano
        .mergeFrom(new UniAdsProto$AdsProviderParams(),
        data);
  }

  public static UniAdsProto$AdsProviderParams parseFrom(
      CodedInputByteBufferNano input) throws IOException {
    return new UniAdsProto$AdsProviderParams().mergeFrom(
        input);
  }

  public boolean hasRtb() {
    return this.paramsCase_ == 4;
  }

  /**
   * Returns null whenever another kind, or none, is active, so callers check hasRtb() or null
   * before use.
   */
  public UniAdsProto$RTBProviderParams getRtb() {
    if (this.paramsCase_ == 4) {
      return (UniAdsProto$RTBProviderParams) this.params_;
    }
    return null;
  }

  /**
   * Rejects null and switches the slot to RTB, discarding any AppLovin, TopOn or AdMob object held
   * before; the other three setters work the same way.
   */
  public UniAdsProto$AdsProviderParams setRtb(UniAdsProto$RTBProviderParams value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.paramsCase_ = 4;
    this.params_ = value;
    return this;
  }

  public boolean hasApplovin() {
    return this.paramsCase_ == 5;
  }

  public UniAdsProto$AppLovinProviderParams getApplovin() {
    if (this.paramsCase_ == 5) {
      return (UniAdsProto$AppLovinProviderParams) this.params_;
    }
    return null;
  }

  public UniAdsProto$AdsProviderParams setApplovin(UniAdsProto$AppLovinProviderParams value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.paramsCase_ = 5;
    this.params_ = value;
    return this;
  }

  public boolean hasTopOn() {
    return this.paramsCase_ == 6;
  }

  public UniAdsProto$TopOnProviderParams getTopOn() {
    if (this.paramsCase_ == 6) {
      return (UniAdsProto$TopOnProviderParams) this.params_;
    }
    return null;
  }

  public UniAdsProto$AdsProviderParams setTopOn(UniAdsProto$TopOnProviderParams value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.paramsCase_ = 6;
    this.params_ = value;
    return this;
  }

  public boolean hasAdmob() {
    return this.paramsCase_ == 7;
  }

  public UniAdsProto$AdmobProviderParams getAdmob() {
    if (this.paramsCase_ == 7) {
      return (UniAdsProto$AdmobProviderParams) this.params_;
    }
    return null;
  }

  public UniAdsProto$AdsProviderParams setAdmob(UniAdsProto$AdmobProviderParams value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.paramsCase_ = 7;
    this.params_ = value;
    return this;
  }

  /**
   * Returns 0 when unset, otherwise 4 to 7 matching the *_FIELD_NUMBER constants.
   */
  public int getParamsCase() {
    return this.paramsCase_;
  }
}
