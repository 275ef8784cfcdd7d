/*
 * Parcelable result header that holds a number kept as text and a string resource id, written as a
 * string followed by an int.
 */
package com.talrovan.heimlich.tool.function.clean.result;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.u_2;

public final class CleanNumHeader extends CleanHeader {

    public static final Parcelable.Creator<CleanNumHeader> CREATOR = new u_2(7);
    public final int count;
    public final String number;

    public CleanNumHeader(String num, int count) {
        // The number is a String, so getNum returns it exactly as given with no formatting here;
        // null is rejected before any field is set.
        Intrinsics.checkNotNullParameter(num, "num");
        this.number = num;
        this.count = count;
    }

    public final String getNum() {
        return number;
    }

    /** count holds the string id of the line under the number. */
    public final int getResId() {
        return count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(number);
        parcel.writeInt(count);
    }

}
