/*
 * Base Parcelable for clean result headers. Subclasses override writeToParcel with their own
 * fields, while the base class writes only the int 1.
 */
package com.talrovan.heimlich.tool.function.clean.result;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.u_2;

public class CleanHeader implements Parcelable {

    public static final Parcelable.Creator<CleanHeader> CREATOR = new u_2(8);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // A plain CleanHeader has no fields, so this single int is all it parcels.
        parcel.writeInt(1);
    }

}
