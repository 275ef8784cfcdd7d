/*
 * Parcelable result header that holds a number to show and the string resource id for the line
 * under it, both written as ints.
 */
package com.talrovan.heimlich.tool.function.clean.result;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.u_2;

public final class CleanFileNumberHeader extends CleanHeader {

    public static final Parcelable.Creator<CleanFileNumberHeader> CREATOR = new u_2(5);
    public final int firstValue;
    public final int secondValue;

    public CleanFileNumberHeader(int firstValue, int secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public final int getNum() {
        return firstValue;
    }

    /** secondValue holds the string id of the line under the number. */
    public final int getResId() {
        return secondValue;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The order is firstValue then secondValue; if the reading side used a different order,
        // the number and the resource id would swap.
        parcel.writeInt(firstValue);
        parcel.writeInt(secondValue);
    }

}
