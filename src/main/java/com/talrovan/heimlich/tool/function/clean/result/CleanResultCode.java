/*
 * Parcelable result header that carries a single int code, parcelled as one int.
 */
package com.talrovan.heimlich.tool.function.clean.result;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.u_2;

public final class CleanResultCode extends CleanHeader {

    public static final Parcelable.Creator<CleanResultCode> CREATOR = new u_2(3);
    /**
     * This public final field is the only state the header carries.
     */
    public final int code;

    public CleanResultCode(int code) {
        this.code = code;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // This override replaces the base class's write of the constant 1 with the code.
        parcel.writeInt(code);
    }

}
