package com.google.protobuf.nano.android;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.nano.MessageNano;

/**
 * javanano's Android base for messages that are also Parcelable (the published jar lacks it): the
 * parcel holds the message's serialized bytes; each message's CREATOR reads them back.
 */
public abstract class ParcelableMessageNano extends MessageNano implements Parcelable {
    @Override
    public int describeContents() {
        // The parcel holds only bytes and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Written as a length-prefixed byte array, so the CREATOR must read it with
        // createByteArray before parsing.
        out.writeByteArray(MessageNano.toByteArray(this));
    }
}
