/*
 * Holds two integer display options for a native express ad, with protobuf nano serialization and
 * parcel support. clear() sets nativeStyle to 2 and adChoicesLocation to 0. Each field is left off
 * the wire when it equals its default, so a field missing from the input keeps the value the
 * constructor set. mergeFrom() stores both values as read, without range checks.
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

public final class UniAdsProto$AdmobNativeExpressParams extends ParcelableMessageNano {

	private static volatile UniAdsProto$AdmobNativeExpressParams[] _emptyArray = null;

	public static UniAdsProto$AdmobNativeExpressParams[] emptyArray() {
		if (_emptyArray == null) {
			synchronized (InternalNano.LAZY_INIT_LOCK) {
				if (_emptyArray == null) {
					_emptyArray = new UniAdsProto$AdmobNativeExpressParams[0];
				}
			}
		}
		return _emptyArray;
	}

	public static final Parcelable.Creator<UniAdsProto$AdmobNativeExpressParams> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) UniAdsProto$AdmobNativeExpressParams.class);

	public int nativeStyle;
	public int adChoicesLocation;

	public UniAdsProto$AdmobNativeExpressParams() {
		clear();
	}

	public UniAdsProto$AdmobNativeExpressParams clear() {
		// This default of 2 must stay in step with the != 2 tests in computeSerializedSize and
		// writeTo; otherwise a reader would fall back to a value different from the one the writer
		// omitted.
		this.nativeStyle = 2;
		this.adChoicesLocation = 0;
		cachedSize = -1;
		return this;
	}

	@Override
	public int computeSerializedSize() {
		int size = super.computeSerializedSize();
		// Example: nativeStyle 1 with adChoicesLocation 0 gives 2 bytes, a tag byte and a one-byte
		// varint for field 1 only.
		if (this.nativeStyle != 2) {
			size += CodedOutputByteBufferNano.computeInt32Size(1, this.nativeStyle);
		}
		if (this.adChoicesLocation != 0) {
			size += CodedOutputByteBufferNano.computeInt32Size(2, this.adChoicesLocation);
		}
	    return size;
	}

	@Override
	public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
		if (this.nativeStyle != 2) {
			output.writeInt32(1, this.nativeStyle);
		}
		if (this.adChoicesLocation != 0) {
			output.writeInt32(2, this.adChoicesLocation);
		}
		super.writeTo(output);
	}

	public static UniAdsProto$AdmobNativeExpressParams parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
		return new UniAdsProto$AdmobNativeExpressParams().mergeFrom(input);
	}

	@Override
	public UniAdsProto$AdmobNativeExpressParams mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
		for (;;) {
			int tag = input.readTag();
			 switch (tag) {
				case 0:
					return this;
				case 8: {
					this.nativeStyle = input.readInt32();
					break;
				}
				// Tag 16 is field 2 with the varint wire type.
				case 16: {
					this.adChoicesLocation = input.readInt32();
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

	public static UniAdsProto$AdmobNativeExpressParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
		return MessageNano.mergeFrom(new UniAdsProto$AdmobNativeExpressParams(), data);
	}

}
