package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import com.talrovan.heimlich.tool.function.clean.result.CleanFileDeleteHeader;
import com.talrovan.heimlich.tool.function.clean.result.CleanFileNumberHeader;
import com.talrovan.heimlich.tool.function.clean.result.CleanFileSizeHeader;
import com.talrovan.heimlich.tool.function.clean.result.CleanHeader;
import com.talrovan.heimlich.tool.function.clean.result.CleanNumHeader;
import com.talrovan.heimlich.tool.function.clean.result.CleanResultCode;
import com.talrovan.heimlich.tool.function.clean.result.NotificationCleanerHeader;

/**
 * The app's Parcelable creators, one class chosen by kind: 3 CleanResultCode, 4 CleanFileDeleteHeader,
 * 5 CleanFileNumberHeader, 6 CleanFileSizeHeader, 7 CleanNumHeader, 8 CleanHeader,
 * 9 NotificationCleanerHeader. Each reads back what the class's writeToParcel wrote.
 */
public final class u_2 implements Parcelable.Creator {
    public final int kind;

    public u_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
            case 3:
                return new CleanResultCode(in.readInt());
            case 4:
                return new CleanFileDeleteHeader(in.readString(), in.readInt());
            case 5:
                return new CleanFileNumberHeader(in.readInt(), in.readInt());
            case 6:
                return new CleanFileSizeHeader(in.readLong(), in.readInt());
            case 7:
                return new CleanNumHeader(in.readString(), in.readInt());
            case 8:
                in.readInt();
                return new CleanHeader();
            case 9:
                return new NotificationCleanerHeader(in.readInt());
            default:
                throw new IllegalStateException("No creator of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 3:
                return new CleanResultCode[size];
            case 4:
                return new CleanFileDeleteHeader[size];
            case 5:
                return new CleanFileNumberHeader[size];
            case 6:
                return new CleanFileSizeHeader[size];
            case 7:
                return new CleanNumHeader[size];
            case 9:
                return new NotificationCleanerHeader[size];
            default:
                return new CleanHeader[size];
        }
    }
}
