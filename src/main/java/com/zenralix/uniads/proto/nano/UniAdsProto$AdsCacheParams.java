/*
 * Holds ad caching settings, a type code and ttlSecond, with protobuf nano serialization and
 * parcel support. Both fields are always written, even at 0. mergeFrom() accepts only type codes 0
 * to 10 and takes ttlSecond as read.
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

public final class UniAdsProto$AdsCacheParams extends ParcelableMessageNano {

	private static volatile UniAdsProto$AdsCacheParams[] _emptyArray = null;

	public static UniAdsProto$AdsCacheParams[] emptyArray() {
		if (_emptyArray == null) {
			synchronized (InternalNano.LAZY_INIT_LOCK) {
				if (_emptyArray == null) {
					_emptyArray = new UniAdsProto$AdsCacheParams[0];
				}
			}
		}
		return _emptyArray;
	}

	public static final Parcelable.Creator<UniAdsProto$AdsCacheParams> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) UniAdsProto$AdsCacheParams.class);

	public int type;
	public int ttlSecond;

	public UniAdsProto$AdsCacheParams() {
		clear();
	}

	/**
	 * Both defaults are 0, which lies inside the accepted type range, so a cleared message
	 * survives a round trip unchanged.
	 */
	public UniAdsProto$AdsCacheParams clear() {
		type = 0;
		ttlSecond = 0;
		cachedSize = -1;
		return this;
	}

	@Override
	public int computeSerializedSize() {
		int size = super.computeSerializedSize();
		// With both fields at 0 the message is 4 bytes: a one-byte tag and a one-byte varint for
		// each field.
		size += CodedOutputByteBufferNano.computeInt32Size(1, type);
		size += CodedOutputByteBufferNano.computeInt32Size(2, ttlSecond);
	    return size;
	}

	@Override
	public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
		output.writeInt32(1, type);
		output.writeInt32(2, ttlSecond);
		super.writeTo(output);
	}

	public static UniAdsProto$AdsCacheParams parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
		return new UniAdsProto$AdsCacheParams().mergeFrom(input);
	}

	@Override
	public UniAdsProto$AdsCacheParams mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
		for (;;) {
			int tag = input.readTag();
			 switch (tag) {
				case 0:
					return this;
				case 8: {
					// A type outside 0 to 10, such as 11, is read and dropped, so type keeps what
					// it held before this tag, which is 0 after a fresh parseFrom.
					int value = input.readInt32();
					// Only known values are accepted; others are ignored.
					switch (value) {
						case 0:
						case 1:
						case 2:
						case 3:
						case 4:
						case 5:
						case 6:
						case 7:
						case 8:
						case 9:
						case 10: {
							this.type = value;
							break;
						}
					}
					break;
				}
				case 16: {
					// ttlSecond is not range-checked; a negative value is stored as is and later
					// written as a 10-byte varint.
					this.ttlSecond = input.readInt32();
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

	public static UniAdsProto$AdsCacheParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
		return MessageNano.mergeFrom(new UniAdsProto$AdsCacheParams(), data);
	}

}
