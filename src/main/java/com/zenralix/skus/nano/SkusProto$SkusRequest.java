/*
 * Nano protobuf message with a single string, country, in field 1, parcelable through CREATOR.
 * clear() empties it and marks the size stale. computeSerializedSize and writeTo always encode the
 * field. mergeFrom reads it from tag 10 and leaves it unchanged if the tag is absent.
 */
package com.zenralix.skus.nano;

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

public final class SkusProto$SkusRequest extends ParcelableMessageNano {

	private static volatile SkusProto$SkusRequest[] _emptyArray;

	public String country;

	public static final Parcelable.Creator<SkusProto$SkusRequest> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) SkusProto$SkusRequest.class);

	public SkusProto$SkusRequest(){
		clear();
	}

	public static SkusProto$SkusRequest[] emptyArray(){
		if(_emptyArray == null){
			synchronized(InternalNano.LAZY_INIT_LOCK){
				if(_emptyArray == null){
					_emptyArray = new SkusProto$SkusRequest[0];
				}
			}
		}
		return _emptyArray;
	}

	public SkusProto$SkusRequest clear(){
		country = "";
		cachedSize = -1;
		return this;
	}

	/**
	 * Builds a new message and merges the bytes into it; malformed input raises
	 * InvalidProtocolBufferNanoException.
	 */
	public static SkusProto$SkusRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
		return MessageNano.mergeFrom(new SkusProto$SkusRequest(), data);
	}

	@Override
	public int computeSerializedSize(){
		int size = super.computeSerializedSize();
		// An empty country still costs 2 bytes, the tag and a zero length; "US" costs 4.
		size += CodedOutputByteBufferNano.computeStringSize(1, country);
		return size;
	}

	@Override
	public void writeTo(CodedOutputByteBufferNano output) throws IOException{
		output.writeString(1, country);
		super.writeTo(output);
	}

	public static SkusProto$SkusRequest parseFrom(CodedInputByteBufferNano input) throws IOException{
		return new SkusProto$SkusRequest().mergeFrom(input);
	}

	@Override
	public SkusProto$SkusRequest mergeFrom(CodedInputByteBufferNano input) throws IOException{
		while (true){
			int tag = input.readTag();
			switch (tag){
				case 0:
					return this;

				case 10:
					// If the tag appears more than once, the last value read wins.
					country = input.readString();
					break;
				default:
					// Unknown fields are skipped; parsing stops early only when the helper returns
					// false.
					if(!WireFormatNano.parseUnknownField(input, tag)){
						return this;
					}
			}
		}
	}
}
