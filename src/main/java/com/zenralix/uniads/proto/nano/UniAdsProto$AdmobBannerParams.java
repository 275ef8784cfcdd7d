/*
 * Holds one integer option for a banner ad and converts it to and from the protobuf nano wire
 * format, and to Android parcels through the CREATOR. The constructor calls clear() to set the
 * default. computeSerializedSize() and writeTo() must agree on which fields they emit. mergeFrom()
 * reads tags until the input ends and keeps only the values 0 to 2.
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

public final class UniAdsProto$AdmobBannerParams extends ParcelableMessageNano {

	private static volatile UniAdsProto$AdmobBannerParams[] _emptyArray = null;

	/**
	 * Creates one zero-length array lazily under the library-wide lazy-init lock; the volatile
	 * field and the second null check stop two threads from each storing a different array.
	 */
	public static UniAdsProto$AdmobBannerParams[] emptyArray() {
		if (_emptyArray == null) {
			synchronized (InternalNano.LAZY_INIT_LOCK) {
				if (_emptyArray == null) {
					_emptyArray = new UniAdsProto$AdmobBannerParams[0];
				}
			}
		}
		return _emptyArray;
	}

	public static final Parcelable.Creator<UniAdsProto$AdmobBannerParams> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) UniAdsProto$AdmobBannerParams.class);

	public int collapsibleType;

	public UniAdsProto$AdmobBannerParams() {
		clear();
	}

	public UniAdsProto$AdmobBannerParams clear() {
		collapsibleType = 0;
		// Setting cachedSize back to -1 marks the serialized size as not yet computed, so a size
		// worked out before the reset is not reused.
		cachedSize = -1;
		return this;
	}

	@Override
	public int computeSerializedSize() {
		int size = super.computeSerializedSize();
		// A zero value is left off the wire, so a default message serializes to zero bytes;
		// writeTo uses the same test so the counted size matches the bytes written.
		if (collapsibleType != 0) {
			size += CodedOutputByteBufferNano.computeInt32Size(1, collapsibleType);
		}
	    return size;
	}

	@Override
	public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
		if (collapsibleType != 0) {
			output.writeInt32(1, collapsibleType);
		}
		super.writeTo(output);
	}

	public static UniAdsProto$AdmobBannerParams parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
		return new UniAdsProto$AdmobBannerParams().mergeFrom(input);
	}

	@Override
	public UniAdsProto$AdmobBannerParams mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
		for (;;) {
			int tag = input.readTag();
			 switch (tag) {
				case 0:
					return this;
				// Tag 8 is field 1 shifted left three bits, combined with wire type 0 (varint).
				case 8: {
					int value = input.readInt32();
					// Only known values are accepted; others are ignored.
					switch (value) {
						case 0:
						case 1:
						case 2: {
							this.collapsibleType = value;
							break;
						}
					}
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

	public static UniAdsProto$AdmobBannerParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
		return MessageNano.mergeFrom(new UniAdsProto$AdmobBannerParams(), data);
	}

}
