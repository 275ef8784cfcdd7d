/*
 * Holds the top-level ads configuration: scalar header fields, a list of provider parameter
 * messages and a list of page messages, serialized with protobuf nano and parcelable through the
 * CREATOR. clear() sets empty defaults, taking the zero-length arrays from each element type's
 * emptyArray(). computeSerializedSize() and writeTo() walk the fields in number order and must
 * skip the same null elements, because a nested message's size comes from one path and its bytes
 * from the other. mergeFrom() appends parsed elements to the existing arrays, so merging into a
 * non-empty instance adds to the lists rather than replacing them.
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

public final class UniAdsProto$AdsConfiguration extends ParcelableMessageNano {

	private static volatile UniAdsProto$AdsConfiguration[] _emptyArray = null;

	public static UniAdsProto$AdsConfiguration[] emptyArray() {
		if (_emptyArray == null) {
			synchronized (InternalNano.LAZY_INIT_LOCK) {
				if (_emptyArray == null) {
					_emptyArray = new UniAdsProto$AdsConfiguration[0];
				}
			}
		}
		return _emptyArray;
	}

	public static final Parcelable.Creator<UniAdsProto$AdsConfiguration> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) UniAdsProto$AdsConfiguration.class);

	public long version;
	public int apiVersion;
	public String targetPackage;
	public UniAdsProto$AdsProviderParams[] providers;
	public UniAdsProto$AdsPage[] pages;
	public boolean cacheBidLosers;

	public UniAdsProto$AdsConfiguration() {
		clear();
	}

	public UniAdsProto$AdsConfiguration clear() {
		version = 0L;
		apiVersion = 0;
		// targetPackage is written unconditionally, so even an empty string costs 2 bytes: a tag
		// byte and a zero length.
		targetPackage = "";
		providers = com.zenralix.uniads.proto.nano.UniAdsProto$AdsProviderParams.emptyArray();
		pages = com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage.emptyArray();
		cacheBidLosers = false;
		cachedSize = -1;
		return this;
	}

	@Override
	public int computeSerializedSize() {
		int size = super.computeSerializedSize();
		// The first three fields are counted even at their defaults, so an empty configuration is
		// 6 bytes: a tag byte and a one-byte value for each.
		size += CodedOutputByteBufferNano.computeInt64Size(1, version);
		size += CodedOutputByteBufferNano.computeInt32Size(2, apiVersion);
		size += CodedOutputByteBufferNano.computeStringSize(3, this.targetPackage);
		if (this.providers != null && this.providers.length > 0) {
			for (int i = 0; i < this.providers.length; i++) {
				com.zenralix.uniads.proto.nano.UniAdsProto$AdsProviderParams element = this.providers[i];
				// Null entries are skipped here and in writeTo, so they are lost on a round trip
				// and the array read back can be shorter.
				if (element != null) {
					size += CodedOutputByteBufferNano.computeMessageSize(4, element);
				}
			}
		}
		if (this.pages != null && this.pages.length > 0) {
			for (int i = 0; i < this.pages.length; i++) {
				com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage element = this.pages[i];
				if (element != null) {
					size += CodedOutputByteBufferNano.computeMessageSize(5, element);
				}
			}
		}
		// Only true is written; false is left off the wire, matching the default from clear().
		if (this.cacheBidLosers != false) {
			size += CodedOutputByteBufferNano.computeBoolSize(6, this.cacheBidLosers);
		}
	    return size;
	}

	@Override
	public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
		output.writeInt64(1, version);
		output.writeInt32(2, apiVersion);
		output.writeString(3, targetPackage);
		if (this.providers != null && this.providers.length > 0) {
			for (int i = 0; i < this.providers.length; i++) {
				com.zenralix.uniads.proto.nano.UniAdsProto$AdsProviderParams element = this.providers[i];
				if (element != null) {
					output.writeMessage(4, element);
				}
			}
		}
		if (this.pages != null && this.pages.length > 0) {
			for (int i = 0; i < this.pages.length; i++) {
				com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage element = this.pages[i];
				if (element != null) {
					output.writeMessage(5, element);
				}
			}
		}
		if (this.cacheBidLosers != false) {
			output.writeBool(6, this.cacheBidLosers);
		}
		super.writeTo(output);
	}

	public static UniAdsProto$AdsConfiguration parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
		return new UniAdsProto$AdsConfiguration().mergeFrom(input);
	}

	@Override
	public UniAdsProto$AdsConfiguration mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
		for (;;) {
			int tag = input.readTag();
			 switch (tag) {
				case 0:
					return this;
				case 8: {
					this.version = input.readInt64();
					break;
				}
				case 16: {
					this.apiVersion = input.readInt32();
					break;
				}
				case 26: {
					this.targetPackage = input.readString();
					break;
				}
				case 34: {
					// Counts how many tag-34 entries follow back to back, so the array grows once
					// per run. Entries split by another field are handled as separate runs, and
					// each run appends to the array.
					final int __protobufArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
					int i = this.providers == null ? 0 : this.providers.length;
					final com.zenralix.uniads.proto.nano.UniAdsProto$AdsProviderParams[] newArray = new com.zenralix.uniads.proto.nano.UniAdsProto$AdsProviderParams[i + __protobufArrayLength];
					if (i != 0) {
						System.arraycopy(this.providers, 0, newArray, 0, i);
					}
					// Each element except the last is followed by a readTag that consumes the next
					// tag 34 of the run; the tag after the last element is left for the outer
					// loop. Example: with 2 existing providers and a run of 3, the array has 5
					// slots, slots 2 and 3 are read in this loop and slot 4 after it.
					for (; i < newArray.length - 1; i++) {
						newArray[i] = new com.zenralix.uniads.proto.nano.UniAdsProto$AdsProviderParams();
						input.readMessage(newArray[i]);
						input.readTag();
					}
					// Last one without readTag.
					newArray[i] = new com.zenralix.uniads.proto.nano.UniAdsProto$AdsProviderParams();
					input.readMessage(newArray[i]);
					this.providers = newArray;
					break;
				}
				case 42: {
					final int __protobufArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
					// Pages are appended the same way as providers, under tag 42.
					int i = this.pages == null ? 0 : this.pages.length;
					final com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage[] newArray = new com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage[i + __protobufArrayLength];
					if (i != 0) {
						System.arraycopy(this.pages, 0, newArray, 0, i);
					}
					for (; i < newArray.length - 1; i++) {
						newArray[i] = new com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage();
						input.readMessage(newArray[i]);
						input.readTag();
					}
					// Last one without readTag.
					newArray[i] = new com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage();
					input.readMessage(newArray[i]);
					this.pages = newArray;
					break;
				}
				case 48: {
					// Tag 48 is field 6 with the varint wire type.
					this.cacheBidLosers = input.readBool();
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

	public static UniAdsProto$AdsConfiguration parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
		return MessageNano.mergeFrom(new UniAdsProto$AdsConfiguration(), data);
	}

}
