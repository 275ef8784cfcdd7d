/*
 * Parcelable result header that carries a text (the file name) and an int string resource id. It
 * writes them to the parcel as a string and then an int, so whatever reads it back must take them
 * in the same order.
 */
package com.talrovan.heimlich.tool.function.clean.result;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.u_2;

public final class CleanFileDeleteHeader extends CleanHeader {

    public static final Parcelable.Creator<CleanFileDeleteHeader> CREATOR = new u_2(4);
    public final int count;
    public final String message;

    public CleanFileDeleteHeader(String cleanStr, int count) {
        // cleanStr must be non-null; the check throws before either field is set.
        Intrinsics.checkNotNullParameter(cleanStr, "cleanStr");
        this.message = cleanStr;
        this.count = count;
    }

    public final String getFileName() {
        return message;
    }

    /** count holds the string id of the line under the name. */
    public final int getDeleteResId() {
        return count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(message);
        parcel.writeInt(count);
    }

}
