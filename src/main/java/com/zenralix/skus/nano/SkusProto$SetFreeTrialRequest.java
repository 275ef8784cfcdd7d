/*
 * Nano protobuf message with skuId (string, field 1), startTime (int64, field 2) and days (int32,
 * field 3), parcelable through CREATOR. clear() empties the string, zeroes the numbers and marks
 * the size stale; the constructor calls it, so a new message starts in that state.
 * computeSerializedSize and writeTo walk the same three fields in field order. mergeFrom reads
 * them back by tag into the existing object.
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

public final class SkusProto$SetFreeTrialRequest extends ParcelableMessageNano {

	private static volatile SkusProto$SetFreeTrialRequest[] _emptyArray;

	public String skuId;

	public long startTime;

	public int days;

	public static final Parcelable.Creator<SkusProto$SetFreeTrialRequest> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) SkusProto$SetFreeTrialRequest.class);

	public SkusProto$SetFreeTrialRequest(){
		clear();
	}

	public static SkusProto$SetFreeTrialRequest[] emptyArray(){
		if(_emptyArray == null){
			synchronized(InternalNano.LAZY_INIT_LOCK){
				if(_emptyArray == null){
					_emptyArray = new SkusProto$SetFreeTrialRequest[0];
				}
			}
		}
		return _emptyArray;
	}

	public SkusProto$SetFreeTrialRequest clear(){
		skuId = "";
		startTime = 0L;
		days = 0;
		cachedSize = -1;
		return this;
	}

	public static SkusProto$SetFreeTrialRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
		return MessageNano.mergeFrom(new SkusProto$SetFreeTrialRequest(), data);
	}

	@Override
	public int computeSerializedSize(){
		int size = super.computeSerializedSize();
		size += CodedOutputByteBufferNano.computeStringSize(1, skuId);
		// Every field is counted even at its default: skuId "ab", startTime 0 and days 7 give 4 +
		// 2 + 2 = 8 bytes.
		size += CodedOutputByteBufferNano.computeInt64Size(2, startTime);
		size += CodedOutputByteBufferNano.computeInt32Size(3, days);
		return size;
	}

	@Override
	public void writeTo(CodedOutputByteBufferNano output) throws IOException{
		output.writeString(1, skuId);
		output.writeInt64(2, startTime);
		output.writeInt32(3, days);
		super.writeTo(output);
	}

	public static SkusProto$SetFreeTrialRequest parseFrom(CodedInputByteBufferNano input) throws IOException{
		return new SkusProto$SetFreeTrialRequest().mergeFrom(input);
	}

	@Override
	public SkusProto$SetFreeTrialRequest mergeFrom(CodedInputByteBufferNano input) throws IOException{
		while (true){
			int tag = input.readTag();
			switch (tag){
				case 0:
					return this;

				// Tag 10 is field 1, length-delimited; tags 16 and 24 are fields 2 and 3 as
				// varints. A field seen twice keeps its last value.
				case 10:
					skuId = input.readString();
					break;

				case 16:
					startTime = input.readInt64();
					break;

				case 24:
					days = input.readInt32();
					break;
				default:
					// Unknown tags are skipped. A false return, which comes from an end-group tag,
					// stops parsing and keeps the fields read so far.
					if(!WireFormatNano.parseUnknownField(input, tag)){
						return this;
					}
			}
		}
	}
}
