/*
 * Describes one ad placement as a protobuf nano message that can also travel through an Android
 * Parcel. It holds a provider code, a placement id, priority, timeout, an ecpm value, a load mode,
 * a list of rotated placement ids, a second provider code and a rotation method. clear() sets the
 * defaults. computeSerializedSize() and writeTo() walk fields 1 to 9 in the same order with the
 * same skip rules, so the size matches the output. mergeFrom() reads the fields back and drops
 * provider and rotationMethod values outside the accepted sets.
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

import java.io.IOException;

public final class UniAdsProto$BaseAdsPlacement extends ParcelableMessageNano {
    private static volatile UniAdsProto$BaseAdsPlacement[] _emptyArray;
    public static final Parcelable.Creator<UniAdsProto$BaseAdsPlacement> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) UniAdsProto$BaseAdsPlacement.class);
    public int ecpm;
    public int loadMode;
    public String placementId;
    public int priority;
    public int provider;
    public int provider2;
    public String[] rotatedPlacementIds;
    public int rotationMethod;
    public int timeOutMS;

    public static UniAdsProto$BaseAdsPlacement[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UniAdsProto$BaseAdsPlacement[0];
                }
            }
        }
        return _emptyArray;
    }

    public UniAdsProto$BaseAdsPlacement() {
        clear();
    }

    public UniAdsProto$BaseAdsPlacement clear() {
        // provider 1 and loadMode 100 are always written, while provider2 -1 and rotationMethod 0
        // act as unset and are left out. rotatedPlacementIds starts as the library's shared empty
        // array.
        this.provider = 1;
        this.placementId = "";
        this.priority = 0;
        this.timeOutMS = 0;
        this.ecpm = 0;
        this.loadMode = 100;
        this.rotatedPlacementIds = WireFormatNano.EMPTY_STRING_ARRAY;
        this.provider2 = -1;
        this.rotationMethod = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        // Fields 1 to 4 are counted unconditionally, each as a tag byte plus its value, while ecpm
        // (field 5) is counted only when non-zero.
        int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.provider) + CodedOutputByteBufferNano.computeStringSize(2, this.placementId) + CodedOutputByteBufferNano.computeInt32Size(3, this.priority) + CodedOutputByteBufferNano.computeInt32Size(4, this.timeOutMS);
        int ecpm = this.ecpm;
        if (ecpm != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(5, ecpm);
        }
        int computeInt32Size = computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(6, this.loadMode);
        String[] ids = this.rotatedPlacementIds;
        // Each non-null id costs one tag byte (tag 58 fits in one byte) plus its length-prefixed
        // UTF-8 size, and null entries are skipped, matching writeTo. For {"a", null, "bc"}: i3 =
        // 2 + 3 = 5 and i4 = 2, adding 7.
        if (ids != null && ids.length > 0) {
            int i2 = 0;
            int i3 = 0;
            int i4 = 0;
            while (true) {
                String[] currentIds = this.rotatedPlacementIds;
                if (i2 >= currentIds.length) {
                    break;
                }
                String id = currentIds[i2];
                if (id != null) {
                    i4++;
                    i3 += CodedOutputByteBufferNano.computeStringSizeNoTag(id);
                }
                i2++;
            }
            computeInt32Size = computeInt32Size + i3 + (i4 * 1);
        }
        int provider2 = this.provider2;
        if (provider2 != -1) {
            computeInt32Size += CodedOutputByteBufferNano.computeInt32Size(8, provider2);
        }
        int rotationMethod = this.rotationMethod;
        return rotationMethod != 0 ? computeInt32Size + CodedOutputByteBufferNano.computeInt32Size(9, rotationMethod) : computeInt32Size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields 1 to 4 and 6 go out even at default values, so a reader always receives them; the
        // conditional fields use the same tests as computeSerializedSize.
        output.writeInt32(1, this.provider);
        output.writeString(2, this.placementId);
        output.writeInt32(3, this.priority);
        output.writeInt32(4, this.timeOutMS);
        int ecpm = this.ecpm;
        if (ecpm != 0) {
            output.writeInt32(5, ecpm);
        }
        output.writeInt32(6, this.loadMode);
        String[] ids = this.rotatedPlacementIds;
        if (ids != null && ids.length > 0) {
            int i2 = 0;
            while (true) {
                String[] currentIds = this.rotatedPlacementIds;
                if (i2 >= currentIds.length) {
                    break;
                }
                String id = currentIds[i2];
                if (id != null) {
                    // Each id becomes its own field-7 entry, so the list is written unpacked, with
                    // one tag per element.
                    output.writeString(7, id);
                }
                i2++;
            }
        }
        int provider2 = this.provider2;
        if (provider2 != -1) {
            output.writeInt32(8, provider2);
        }
        int rotationMethod = this.rotationMethod;
        if (rotationMethod != 0) {
            output.writeInt32(9, rotationMethod);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public UniAdsProto$BaseAdsPlacement mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 8) {
                int readInt32 = input.readInt32();
                // Only provider codes 1 to 15 are stored; any other value is read and dropped, so
                // provider keeps its previous value. For example, an incoming 20 right after
                // clear() leaves provider at 1.
                switch (readInt32) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                        this.provider = readInt32;
                        continue;
                }
            } else if (readTag == 18) {
                this.placementId = input.readString();
            } else if (readTag == 24) {
                this.priority = input.readInt32();
            } else if (readTag == 32) {
                this.timeOutMS = input.readInt32();
            } else if (readTag == 40) {
                this.ecpm = input.readInt32();
            } else if (readTag == 48) {
                this.loadMode = input.readInt32();
            } else if (readTag == 58) {
                // getRepeatedFieldArrayLength counts how many consecutive tag-58 entries start
                // here and then rewinds, so the array can be sized once. New ids are appended
                // after any existing ones rather than replacing them.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
                String[] oldIds = this.rotatedPlacementIds;
                int length = oldIds == null ? 0 : oldIds.length;
                int i = repeatedFieldArrayLength + length;
                String[] newIds = new String[i];
                if (length != 0) {
                    System.arraycopy(oldIds, 0, newIds, 0, length);
                }
                // After every id but the last, the next tag is read, which is the known 58 of the
                // following entry; the last id is read alone so that the outer loop reads whatever
                // tag follows. With one existing id and two incoming, the array has length 3,
                // index 1 is read in the loop and index 2 after it.
                while (length < i - 1) {
                    newIds[length] = input.readString();
                    input.readTag();
                    length++;
                }
                newIds[length] = input.readString();
                this.rotatedPlacementIds = newIds;
            } else if (readTag == 64) {
                this.provider2 = input.readInt32();
            } else if (readTag != 72) {
                if (!WireFormatNano.parseUnknownField(input, readTag)) {
                    return this;
                }
            } else {
                int method = input.readInt32();
                // rotationMethod accepts only 0 and 1; any other value is consumed and ignored.
                if (method == 0 || method == 1) {
                    this.rotationMethod = method;
                }
            }
        }
    }

    public static UniAdsProto$BaseAdsPlacement parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$BaseAdsPlacement(), data);
    }

    public static UniAdsProto$BaseAdsPlacement parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UniAdsProto$BaseAdsPlacement().mergeFrom(input);
    }
}
