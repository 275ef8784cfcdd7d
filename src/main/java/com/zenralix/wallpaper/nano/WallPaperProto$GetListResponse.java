/*
 * Models a page of list results: the current tab name, an array of wallpaper items, a hasNext flag
 * and an array of tab entries, encoded with protobuf-nano. clear() points both arrays at the
 * shared empty arrays from WallPaperProto$WallPaperItem and WallPaperProto$TabItem instead of
 * allocating. computeSerializedSize() and writeTo() walk the arrays the same way, skip null
 * elements, and nest each element as a length-delimited message. mergeFrom() appends repeated
 * elements to whatever the arrays already hold, so parsing into a reused instance accumulates
 * entries unless clear() is called first.
 */
package com.zenralix.wallpaper.nano;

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

public final class WallPaperProto$GetListResponse extends ParcelableMessageNano {
    private static volatile WallPaperProto$GetListResponse[] _emptyArray;
    public static final Parcelable.Creator<WallPaperProto$GetListResponse> CREATOR = new NanoMessageCreator((Class<MessageNano>) (Class) WallPaperProto$GetListResponse.class);
    public String currentTab;
    public boolean hasNext;
    public WallPaperProto$WallPaperItem[] items;
    public WallPaperProto$TabItem[] tabList;

    public static WallPaperProto$GetListResponse[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new WallPaperProto$GetListResponse[0];
                }
            }
        }
        return _emptyArray;
    }

    public WallPaperProto$GetListResponse() {
        clear();
    }

    public WallPaperProto$GetListResponse clear() {
        this.currentTab = "";
        // Shared zero-length arrays have no slots to write, so every instance can reference the
        // same one.
        this.items = WallPaperProto$WallPaperItem.emptyArray();
        this.hasNext = false;
        this.tabList = WallPaperProto$TabItem.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // currentTab is counted even when empty.
        int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.currentTab);
        WallPaperProto$WallPaperItem[] itemArray = this.items;
        int i = 0;
        // Null or empty arrays add nothing, and null entries inside are skipped, matching writeTo
        // so that size and output agree.
        if (itemArray != null && itemArray.length > 0) {
            int j = 0;
            while (true) {
                WallPaperProto$WallPaperItem[] currentItems = this.items;
                if (j >= currentItems.length) {
                    break;
                }
                WallPaperProto$WallPaperItem item = currentItems[j];
                if (item != null) {
                    // Each item costs one tag byte for field 3, a varint length, and the nested
                    // message's own size.
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, item);
                }
                j++;
            }
        }
        // hasNext is always counted, one tag byte plus one value byte, so 2 bytes even when false.
        int computeBoolSize = computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(4, this.hasNext);
        WallPaperProto$TabItem[] tabArray = this.tabList;
        if (tabArray != null && tabArray.length > 0) {
            while (true) {
                WallPaperProto$TabItem[] currentTabs = this.tabList;
                if (i >= currentTabs.length) {
                    break;
                }
                WallPaperProto$TabItem tabItem = currentTabs[i];
                if (tabItem != null) {
                    computeBoolSize += CodedOutputByteBufferNano.computeMessageSize(5, tabItem);
                }
                i++;
            }
        }
        return computeBoolSize;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeString(1, this.currentTab);
        WallPaperProto$WallPaperItem[] itemArray = this.items;
        int i = 0;
        if (itemArray != null && itemArray.length > 0) {
            int j = 0;
            while (true) {
                WallPaperProto$WallPaperItem[] currentItems = this.items;
                if (j >= currentItems.length) {
                    break;
                }
                WallPaperProto$WallPaperItem item = currentItems[j];
                if (item != null) {
                    output.writeMessage(3, item);
                }
                j++;
            }
        }
        // Items are emitted before hasNext and tabs after it, in ascending field number, mirroring
        // the size computation.
        output.writeBool(4, this.hasNext);
        WallPaperProto$TabItem[] tabArray = this.tabList;
        if (tabArray != null && tabArray.length > 0) {
            while (true) {
                WallPaperProto$TabItem[] currentTabs = this.tabList;
                if (i >= currentTabs.length) {
                    break;
                }
                WallPaperProto$TabItem tabItem = currentTabs[i];
                if (tabItem != null) {
                    output.writeMessage(5, tabItem);
                }
                i++;
            }
        }
        super.writeTo(output);
    }

    @Override
    public WallPaperProto$GetListResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 10) {
                this.currentTab = input.readString();
            } else if (readTag == 26) {
                // Counts how many consecutive field-3 tags start at this position without
                // consuming them, so the array grows once for the whole run; the count includes
                // the current element.
                int itemCount = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                WallPaperProto$WallPaperItem[] oldItems = this.items;
                int length = oldItems == null ? 0 : oldItems.length;
                // Existing items are kept and new ones appended: two held items plus a run of
                // three gives a 5-slot array, with the copies in slots 0 and 1.
                int newLength = itemCount + length;
                WallPaperProto$WallPaperItem[] newItems = new WallPaperProto$WallPaperItem[newLength];
                if (length != 0) {
                    System.arraycopy(oldItems, 0, newItems, 0, length);
                }
                // Every element but the last is followed by readTag, which consumes the next
                // field-3 tag already known to match; in the example, slots 2 and 3 take this
                // path.
                while (length < newLength - 1) {
                    newItems[length] = new WallPaperProto$WallPaperItem();
                    input.readMessage(newItems[length]);
                    input.readTag();
                    length++;
                }
                // The last element is read without consuming a following tag, which leaves that
                // tag for the outer loop's readTag.
                newItems[length] = new WallPaperProto$WallPaperItem();
                input.readMessage(newItems[length]);
                this.items = newItems;
            } else if (readTag == 32) {
                this.hasNext = input.readBool();
            } else if (readTag != 42) {
                if (!WireFormatNano.parseUnknownField(input, readTag)) {
                    return this;
                }
            } else {
                // Applies the same append-by-run scheme as items, here to tabList.
                int tabCount = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                WallPaperProto$TabItem[] oldTabs = this.tabList;
                int tabLength = oldTabs == null ? 0 : oldTabs.length;
                int newTabLength = tabCount + tabLength;
                WallPaperProto$TabItem[] newTabs = new WallPaperProto$TabItem[newTabLength];
                if (tabLength != 0) {
                    System.arraycopy(oldTabs, 0, newTabs, 0, tabLength);
                }
                while (tabLength < newTabLength - 1) {
                    newTabs[tabLength] = new WallPaperProto$TabItem();
                    input.readMessage(newTabs[tabLength]);
                    input.readTag();
                    tabLength++;
                }
                newTabs[tabLength] = new WallPaperProto$TabItem();
                input.readMessage(newTabs[tabLength]);
                this.tabList = newTabs;
            }
        }
    }

    /**
     * Parses a complete byte array into a fresh instance, so no earlier elements are merged in.
     */
    public static WallPaperProto$GetListResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new WallPaperProto$GetListResponse(), data);
    }

    /**
     * Stream variant; reads until readTag reports 0 or a terminating tag.
     */
    public static WallPaperProto$GetListResponse parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new WallPaperProto$GetListResponse().mergeFrom(input);
    }
}
