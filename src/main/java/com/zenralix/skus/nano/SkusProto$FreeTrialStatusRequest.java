/*
 * Nano protobuf message holding one string, skuId, as field 1, and made parcelable through
 * CREATOR. clear() sets the field to empty and marks the cached size stale. computeSerializedSize
 * and writeTo must cover the same fields in the same way, and mergeFrom reads them back. The field
 * is written even when empty, so a default message still encodes to two bytes: tag 10 and length
 * 0.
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

public final class SkusProto$FreeTrialStatusRequest extends ParcelableMessageNano {

	private static volatile SkusProto$FreeTrialStatusRequest[] _emptyArray;

	public String skuId;

	/**
	 * The double cast through the raw Class type lets this class be passed where a
	 * Class<MessageNano> is expected.
	 */
	public static final Parcelable.Creator<SkusProto$FreeTrialStatusRequest> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) SkusProto$FreeTrialStatusRequest.class);

	public SkusProto$FreeTrialStatusRequest(){
		clear();
	}

	public static SkusProto$FreeTrialStatusRequest[] emptyArray(){
		if(_emptyArray == null){
			synchronized(InternalNano.LAZY_INIT_LOCK){
				if(_emptyArray == null){
					_emptyArray = new SkusProto$FreeTrialStatusRequest[0];
				}
			}
		}
		return _emptyArray;
	}

	public SkusProto$FreeTrialStatusRequest clear(){
		skuId = "";
		// -1 marks the cached serialized size as unknown, so it is recomputed after the field
		// changes.
		cachedSize = -1;
		return this;
	}

	public static SkusProto$FreeTrialStatusRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
		return MessageNano.mergeFrom(new SkusProto$FreeTrialStatusRequest(), data);
	}

	@Override
	public int computeSerializedSize(){
		int size = super.computeSerializedSize();
		size += CodedOutputByteBufferNano.computeStringSize(1, skuId);
		return size;
	}

	@Override
	public void writeTo(CodedOutputByteBufferNano output) throws IOException{
		output.writeString(1, skuId);
		super.writeTo(output);
	}

	public static SkusProto$FreeTrialStatusRequest parseFrom(CodedInputByteBufferNano input) throws IOException{
		return new SkusProto$FreeTrialStatusRequest().mergeFrom(input);
	}

	@Override
	public SkusProto$FreeTrialStatusRequest mergeFrom(CodedInputByteBufferNano input) throws IOException{
		while (true){
			int tag = input.readTag();
			switch (tag){
				case 0:
					return this;

				// Tag 10 is field 1 with the length-delimited wire type, (1 << 3) | 2; if the tag
				// appears again, the later value overwrites the earlier one.
				case 10:
					skuId = input.readString();
					break;
				default:
					if(!WireFormatNano.parseUnknownField(input, tag)){
						return this;
					}
			}
		}
	}
}
