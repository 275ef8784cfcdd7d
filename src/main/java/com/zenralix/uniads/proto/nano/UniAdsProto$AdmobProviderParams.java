/*
 * Holds provider-wide settings, an int consent value and a boolean, with protobuf nano
 * serialization and parcel support. Both fields are always written, including their defaults from
 * clear(), and mergeFrom() overwrites each one it finds without validating it.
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

public final class UniAdsProto$AdmobProviderParams extends ParcelableMessageNano {

	private static volatile UniAdsProto$AdmobProviderParams[] _emptyArray = null;

	public static UniAdsProto$AdmobProviderParams[] emptyArray() {
		if (_emptyArray == null) {
			synchronized (InternalNano.LAZY_INIT_LOCK) {
				if (_emptyArray == null) {
					_emptyArray = new UniAdsProto$AdmobProviderParams[0];
				}
			}
		}
		return _emptyArray;
	}

	public static final Parcelable.Creator<UniAdsProto$AdmobProviderParams> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) UniAdsProto$AdmobProviderParams.class);

	public int underAgeOfConsent;
	public boolean nonbehavioral;

	public UniAdsProto$AdmobProviderParams() {
		clear();
	}

	public UniAdsProto$AdmobProviderParams clear() {
		// The default is -1, not 0, so an unset value is written as a negative int32.
		underAgeOfConsent = -1;
		nonbehavioral = false;
		cachedSize = -1;
		return this;
	}

	@Override
	public int computeSerializedSize() {
		int size = super.computeSerializedSize();
		// A negative int32 is sign-extended to a 10-byte varint, so the default -1 costs 11 bytes
		// with its tag, against 2 bytes for 0 or 1. The whole default message is therefore 13
		// bytes.
		size += CodedOutputByteBufferNano.computeInt32Size(1, underAgeOfConsent);
		size += CodedOutputByteBufferNano.computeBoolSize(2, nonbehavioral);
	    return size;
	}

	@Override
	public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
		output.writeInt32(1, underAgeOfConsent);
		output.writeBool(2, nonbehavioral);
		super.writeTo(output);
	}

	public static UniAdsProto$AdmobProviderParams parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
		return new UniAdsProto$AdmobProviderParams().mergeFrom(input);
	}

	@Override
	public UniAdsProto$AdmobProviderParams mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
		// Fields may arrive in any order or repeat; a later tag 8 or 16 replaces the earlier
		// value.
		for (;;) {
			int tag = input.readTag();
			 switch (tag) {
				case 0:
					return this;
				case 8: {
					this.underAgeOfConsent = input.readInt32();
					break;
				}
				case 16: {
					this.nonbehavioral = input.readBool();
					break;
				}
				default: {
					if (!WireFormatNano.parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
			}
		}
	}

	public static UniAdsProto$AdmobProviderParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
		return MessageNano.mergeFrom(new UniAdsProto$AdmobProviderParams(), data);
	}

}
