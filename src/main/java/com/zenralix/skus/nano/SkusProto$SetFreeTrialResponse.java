/*
 * Nano protobuf message with no fields, parcelable through CREATOR. It does not override
 * computeSerializedSize or writeTo, so its size and output come from the base class. mergeFrom
 * reads until end of input or an end-group tag and skips each field it meets, so any well-formed
 * bytes parse to an empty message.
 */
package com.zenralix.skus.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;

import parcel.NanoMessageCreator;

import java.io.IOException;

public final class SkusProto$SetFreeTrialResponse extends ParcelableMessageNano {

	private static volatile SkusProto$SetFreeTrialResponse[] _emptyArray;

	public static final Parcelable.Creator<SkusProto$SetFreeTrialResponse> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) SkusProto$SetFreeTrialResponse.class);

	public SkusProto$SetFreeTrialResponse(){
		clear();
	}

	public static SkusProto$SetFreeTrialResponse[] emptyArray(){
		if(_emptyArray == null){
			synchronized(InternalNano.LAZY_INIT_LOCK){
				if(_emptyArray == null){
					_emptyArray = new SkusProto$SetFreeTrialResponse[0];
				}
			}
		}
		return _emptyArray;
	}

	public SkusProto$SetFreeTrialResponse clear(){
		// With no fields, clearing only marks the cached size stale.
		cachedSize = -1;
		return this;
	}

	public static SkusProto$SetFreeTrialResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException{
		return MessageNano.mergeFrom(new SkusProto$SetFreeTrialResponse(), data);
	}

	public static SkusProto$SetFreeTrialResponse parseFrom(CodedInputByteBufferNano input) throws IOException{
		return new SkusProto$SetFreeTrialResponse().mergeFrom(input);
	}

	@Override
	public SkusProto$SetFreeTrialResponse mergeFrom(CodedInputByteBufferNano input) throws IOException{
		while (true){
			int tag = input.readTag();
			switch (tag){
				case 0:
					return this;

				// Every nonzero tag lands here because no field is declared, and its value is
				// discarded.
				default:
					if(!WireFormatNano.parseUnknownField(input, tag)){
						return this;
					}
			}
		}
	}
}
