/*
 * Rebuilds the app's parcelled objects, with one creator instance for each kind. createFromParcel
 * must read fields in the order they were written, and newArray supplies typed arrays for the same
 * kinds. Kind 13 yields a PhotoEntity. A kind with no case throws in createFromParcel, while
 * newArray returns a CleanHeader array for it.
 */
package com.google.android.material.datepicker;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.talrovan.heimlich.tool.function.base.FunctionType;
import com.talrovan.heimlich.tool.function.recall.manager.entity.RecallContentEntity;
import com.talrovan.heimlich.tool.function.recall.manager.entity.RecallData;

import java.util.ArrayList;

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
 * 9 NotificationCleanerHeader, 10 RecallContentEntity, 11 RecallData. Each reads back what the class's writeToParcel wrote.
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
                // The int is read and discarded, which moves the parcel past four bytes even
                // though CleanHeader takes no arguments.
                in.readInt();
                return new CleanHeader();
            case 9:
                return new NotificationCleanerHeader(in.readInt());
            case 10:
                return readRecallContent(in);
            case 11:
                // Java evaluates arguments left to right, so the reads run in argument order: a
                // FunctionType name, a string, a nested RecallContentEntity, an Intent, an int, a
                // Bundle, then string, int, string, int. An unknown or null type name makes
                // valueOf throw.
                return new RecallData(FunctionType.valueOf(in.readString()), in.readString(), readRecallContent(in),
                        in.readParcelable(Intent.class.getClassLoader()), in.readInt(), in.readBundle(getClass().getClassLoader()),
                        in.readString(), in.readInt(), in.readString(), in.readInt());
            case 13:
                // Two ints become booleans, where any nonzero value is true, followed by a
                // PhotoInfo read with that class's loader.
                return new com.talrovan.heimlich.tool.function.similarphoto.adapter.PhotoEntity(in.readInt() != 0, in.readInt() != 0, in.readParcelable(media.PhotoInfo.class.getClassLoader()));
            default:
                // Kinds below 3, kind 12 and kinds above 13 reach here.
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
            case 10:
                return new RecallContentEntity[size];
            case 11:
                return new RecallData[size];
            case 13:
                return new com.talrovan.heimlich.tool.function.similarphoto.adapter.PhotoEntity[size];
            default:
                // Kind 8 gets a CleanHeader array here, and so does every kind without a case,
                // including those that createFromParcel rejects.
                return new CleanHeader[size];
        }
    }

    /** A RecallContentEntity in its writeToParcel order. */
    private static RecallContentEntity readRecallContent(Parcel in) {
        String contentId = in.readString();
        String title = in.readString();
        String content = in.readString();
        String positive = in.readString();
        String negative = in.readString();
        String iconUrl = in.readString();
        // Each string list is read with its length first. A list written as null comes back null.
        ArrayList<String> notificationTemplate = in.createStringArrayList();
        ArrayList<String> dialogTemplate = in.createStringArrayList();
        // The mode list is an int count followed by that many ints, so a count of 2 reads two more
        // ints. A negative count makes the ArrayList constructor throw.
        int count = in.readInt();
        ArrayList<Integer> mode = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            mode.add(in.readInt());
        }
        // The last three strings and the parcelable are read after the mode list, because
        // arguments are evaluated in the order written.
        return new RecallContentEntity(contentId, title, content, positive, negative, iconUrl, notificationTemplate,
                dialogTemplate, mode, in.readString(), in.readString(), in.readString(),
                in.readParcelable(RecallContentEntity.class.getClassLoader()));
    }
}
