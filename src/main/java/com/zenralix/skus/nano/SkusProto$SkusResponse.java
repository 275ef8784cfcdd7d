/*
 * Nano protobuf message holding a repeated field 1 of SkuInfo messages in the skus array,
 * parcelable through CREATOR. clear() points skus at SkuInfo's shared zero-length array rather
 * than null. Size and output loop over the array and skip null slots. mergeFrom appends each run
 * of field-1 messages to whatever the array already holds.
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

public final class SkusProto$SkusResponse extends ParcelableMessageNano {

	private static volatile SkusProto$SkusResponse[] _emptyArray;

	public SkusProto$SkuInfo[] skus;

	public static final Parcelable.Creator<SkusProto$SkusResponse> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) SkusProto$SkusResponse.class);

	public SkusProto$SkusResponse(){
		clear();
	}

	public static SkusProto$SkusResponse[] emptyArray(){
		if(_emptyArray == null){
			synchronized(InternalNano.LAZY_INIT_LOCK){
				if(_emptyArray == null){
					_emptyArray = new SkusProto$SkusResponse[0];
				}
			}
		}
		return _emptyArray;
	}

	public SkusProto$SkusResponse clear(){
		skus = SkusProto$SkuInfo.emptyArray();
		cachedSize = -1;
		return this;
	}

	public static SkusProto$SkusResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
		return MessageNano.mergeFrom(new SkusProto$SkusResponse(), data);
	}

	@Override
	public int computeSerializedSize(){
		int size = super.computeSerializedSize();
		// Each non-null element adds its tag, its length varint and its own serialized size. Null
		// entries are neither counted here nor written by writeTo, so the two stay in step.
		if(skus != null && skus.length > 0){
			for(int i = 0;i < skus.length;i++){
				SkusProto$SkuInfo element = skus[i];
				if(element != null){
					size += CodedOutputByteBufferNano.computeMessageSize(1, element);
				}
			}
		}
		return size;
	}

	@Override
	public void writeTo(CodedOutputByteBufferNano output) throws IOException{
		if(skus != null && skus.length > 0){
			for(int i = 0;i < skus.length;i++){
				SkusProto$SkuInfo element = skus[i];
				if(element != null){
					output.writeMessage(1, element);
				}
			}
		}
		super.writeTo(output);
	}

	public static SkusProto$SkusResponse parseFrom(CodedInputByteBufferNano input) throws IOException{
		return new SkusProto$SkusResponse().mergeFrom(input);
	}

	@Override
	public SkusProto$SkusResponse mergeFrom(CodedInputByteBufferNano input) throws IOException{
		while (true){
			int tag = input.readTag();
			switch (tag){
				case 0:
					return this;

				case 10:
					// Counts how many consecutive tag-10 entries start here, including the one
					// just read, so the array is grown once per run.
					int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
					int i = skus == null ? 0 : skus.length;
					SkusProto$SkuInfo[] newArray = new SkusProto$SkuInfo[i + arrayLength];
					if(i != 0){
						System.arraycopy(skus, 0, newArray, 0, i);
					}
					// Each element except the last is followed by a readTag that consumes the next
					// tag 10. The last is read without one, so the outer loop sees the tag that
					// follows. With 2 existing elements and a run of 3, newArray has 5 slots: this
					// loop fills indexes 2 and 3, and the read after it fills index 4.
					for(;i < newArray.length - 1;i++){
						input.readMessage(newArray[i] = new SkusProto$SkuInfo());
						input.readTag();
					}
					input.readMessage(newArray[i] = new SkusProto$SkuInfo());
					skus = newArray;
					break;
				default:
					if(!WireFormatNano.parseUnknownField(input, tag)){
						return this;
					}
			}
		}
	}
}
