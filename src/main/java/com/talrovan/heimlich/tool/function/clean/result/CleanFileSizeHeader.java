/*
 * Parcelable result header that holds a size as a long and a string resource id as an int,
 * parcelled in that order.
 */
package com.talrovan.heimlich.tool.function.clean.result;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.u_2;

public final class CleanFileSizeHeader extends CleanHeader {

    public static final Parcelable.Creator<CleanFileSizeHeader> CREATOR = new u_2(6);
    public final long size;
    public final int count;

    public CleanFileSizeHeader(long size, int count) {
        this.size = size;
        this.count = count;
    }

    /** The line under the size: count holds its string id. */
    public final int getResId() {
        return count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // size is written as a full 64-bit long, so the reader must use readLong for it before it
        // reads count.
        parcel.writeLong(size);
        parcel.writeInt(count);
    }

}
