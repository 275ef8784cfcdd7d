/*
 * Nano protobuf message with three strings, id, price and discount, in fields 1 to 3, parcelable
 * through CREATOR; SkusResponse holds an array of these. clear() sets all three to empty and marks
 * the size stale. computeSerializedSize and writeTo handle the fields in the same order, and
 * mergeFrom reads them by tag into the existing object.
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

public final class SkusProto$SkuInfo extends ParcelableMessageNano {

	private static volatile SkusProto$SkuInfo[] _emptyArray;

	public String id;

	public String price;

	public String discount;

	public static final Parcelable.Creator<SkusProto$SkuInfo> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) SkusProto$SkuInfo.class);

	public SkusProto$SkuInfo(){
		clear();
	}

	/**
	 * Double-checked locking on the volatile field creates the shared zero-length array only once;
	 * SkusResponse.clear() uses it as its default list.
	 */
	public static SkusProto$SkuInfo[] emptyArray(){
		if(_emptyArray == null){
			synchronized(InternalNano.LAZY_INIT_LOCK){
				if(_emptyArray == null){
					_emptyArray = new SkusProto$SkuInfo[0];
				}
			}
		}
		return _emptyArray;
	}

	public SkusProto$SkuInfo clear(){
		id = "";
		price = "";
		discount = "";
		cachedSize = -1;
		return this;
	}

	public static SkusProto$SkuInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
		return MessageNano.mergeFrom(new SkusProto$SkuInfo(), data);
	}

	@Override
	public int computeSerializedSize(){
		int size = super.computeSerializedSize();
		// Each string costs its tag, a length varint and its UTF-8 bytes, even when empty: id "s1"
		// with empty price and discount gives 4 + 2 + 2 = 8 bytes.
		size += CodedOutputByteBufferNano.computeStringSize(1, id);
		size += CodedOutputByteBufferNano.computeStringSize(2, price);
		size += CodedOutputByteBufferNano.computeStringSize(3, discount);
		return size;
	}

	@Override
	public void writeTo(CodedOutputByteBufferNano output) throws IOException{
		output.writeString(1, id);
		output.writeString(2, price);
		output.writeString(3, discount);
		super.writeTo(output);
	}

	public static SkusProto$SkuInfo parseFrom(CodedInputByteBufferNano input) throws IOException{
		return new SkusProto$SkuInfo().mergeFrom(input);
	}

	@Override
	public SkusProto$SkuInfo mergeFrom(CodedInputByteBufferNano input) throws IOException{
		while (true){
			int tag = input.readTag();
			switch (tag){
				case 0:
					return this;

				// Tags 10, 18 and 26 are fields 1, 2 and 3 with the length-delimited wire type.
				case 10:
					id = input.readString();
					break;

				case 18:
					price = input.readString();
					break;

				case 26:
					discount = input.readString();
					break;
				default:
					if(!WireFormatNano.parseUnknownField(input, tag)){
						return this;
					}
			}
		}
	}
}
