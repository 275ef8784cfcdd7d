/*
 * Holds a single boolean option for an interstitial ad, serialized with protobuf nano and
 * parcelable through the CREATOR. The constructor resets it through clear(), writeTo() emits it
 * unconditionally, and mergeFrom() reads it from tag 8 and skips any other field.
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

public final class UniAdsProto$AdmobInterstitialParams extends ParcelableMessageNano {

	private static volatile UniAdsProto$AdmobInterstitialParams[] _emptyArray = null;

	/**
	 * Uses the same double-checked lazy creation of a shared zero-length array, locking on
	 * InternalNano.LAZY_INIT_LOCK.
	 */
	public static UniAdsProto$AdmobInterstitialParams[] emptyArray() {
		if (_emptyArray == null) {
			synchronized (InternalNano.LAZY_INIT_LOCK) {
				if (_emptyArray == null) {
					_emptyArray = new UniAdsProto$AdmobInterstitialParams[0];
				}
			}
		}
		return _emptyArray;
	}

	public static final Parcelable.Creator<UniAdsProto$AdmobInterstitialParams> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) UniAdsProto$AdmobInterstitialParams.class);

	public boolean appOpenAds;

	public UniAdsProto$AdmobInterstitialParams() {
		clear();
	}

	public UniAdsProto$AdmobInterstitialParams clear() {
		appOpenAds = false;
		cachedSize = -1;
		return this;
	}

	@Override
	public int computeSerializedSize() {
		int size = super.computeSerializedSize();
		// The flag is counted even when false, so the message is never smaller than 2 bytes: one
		// tag byte for field 1 plus one byte for the value.
		size += CodedOutputByteBufferNano.computeBoolSize(1, appOpenAds);
	    return size;
	}

	@Override
	public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
		output.writeBool(1, appOpenAds);
		super.writeTo(output);
	}

	public static UniAdsProto$AdmobInterstitialParams parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
		return new UniAdsProto$AdmobInterstitialParams().mergeFrom(input);
	}

	@Override
	public UniAdsProto$AdmobInterstitialParams mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
		for (;;) {
			int tag = input.readTag();
			 switch (tag) {
				// readTag returns 0 at the end of the input, which ends the merge.
				case 0:
					return this;
				case 8: {
					this.appOpenAds = input.readBool();
					break;
				}
				default: {
					// parseUnknownField skips an unrecognised field and returns false on an
					// end-group tag, which also ends this message.
					if (!WireFormatNano.parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
			}
		}
	}

	public static UniAdsProto$AdmobInterstitialParams parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
		return MessageNano.mergeFrom(new UniAdsProto$AdmobInterstitialParams(), data);
	}

}
