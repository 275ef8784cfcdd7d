/*
 * Parcelable result header for the notification cleaner that holds one int, returned by
 * getClearCount and parcelled as a single int.
 */
package com.talrovan.heimlich.tool.function.clean.result;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.u_2;

public final class NotificationCleanerHeader extends CleanHeader {

    public static final Parcelable.Creator<NotificationCleanerHeader> CREATOR = new u_2(9);
    public final int value;

    /**
     * There is no range check, so zero or negative counts are stored as given.
     */
    public NotificationCleanerHeader(int value) {
        this.value = value;
    }

    public final int getClearCount() {
        return value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(value);
    }

}
