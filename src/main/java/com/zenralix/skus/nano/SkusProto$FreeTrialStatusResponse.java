/*
 * Nano protobuf message carrying startTime as a 64-bit varint in field 1 and days as a 32-bit
 * varint in field 2, parcelable through CREATOR. clear() resets both to zero and marks the size
 * stale. computeSerializedSize and writeTo cover the same two fields. mergeFrom reads them from
 * tags 8 and 16 into the existing object and leaves absent fields unchanged.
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

public final class SkusProto$FreeTrialStatusResponse extends ParcelableMessageNano {

	private static volatile SkusProto$FreeTrialStatusResponse[] _emptyArray;

	public long startTime;

	public int days;

	public static final Parcelable.Creator<SkusProto$FreeTrialStatusResponse> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) SkusProto$FreeTrialStatusResponse.class);

	public SkusProto$FreeTrialStatusResponse(){
		clear();
	}

	public static SkusProto$FreeTrialStatusResponse[] emptyArray(){
		if(_emptyArray == null){
			synchronized(InternalNano.LAZY_INIT_LOCK){
				if(_emptyArray == null){
					_emptyArray = new SkusProto$FreeTrialStatusResponse[0];
				}
			}
		}
		return _emptyArray;
	}

	public SkusProto$FreeTrialStatusResponse clear(){
		startTime = 0L;
		days = 0;
		cachedSize = -1;
		return this;
	}

	public static SkusProto$FreeTrialStatusResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
		return MessageNano.mergeFrom(new SkusProto$FreeTrialStatusResponse(), data);
	}

	@Override
	public int computeSerializedSize(){
		int size = super.computeSerializedSize();
		// Both fields are counted even at zero: with startTime 0 and days 5 the fields take 2 + 2
		// = 4 bytes, plus whatever the base class counts.
		size += CodedOutputByteBufferNano.computeInt64Size(1, startTime);
		// A negative days value is sign-extended to 10 varint bytes, so days = -1 costs 11 bytes
		// with its tag.
		size += CodedOutputByteBufferNano.computeInt32Size(2, days);
		return size;
	}

	@Override
	public void writeTo(CodedOutputByteBufferNano output) throws IOException{
		output.writeInt64(1, startTime);
		output.writeInt32(2, days);
		super.writeTo(output);
	}

	public static SkusProto$FreeTrialStatusResponse parseFrom(CodedInputByteBufferNano input) throws IOException{
		return new SkusProto$FreeTrialStatusResponse().mergeFrom(input);
	}

	@Override
	public SkusProto$FreeTrialStatusResponse mergeFrom(CodedInputByteBufferNano input) throws IOException{
		while (true){
			int tag = input.readTag();
			switch (tag){
				case 0:
					return this;

				// Varint tags are (field << 3) | 0, which gives 8 for field 1 and 16 for field 2.
				case 8:
					startTime = input.readInt64();
					break;

				case 16:
					days = input.readInt32();
					break;
				default:
					if(!WireFormatNano.parseUnknownField(input, tag)){
						return this;
					}
			}
		}
	}
}
