/*
 * Holds one photo's info together with two flags, isBest and isChecked, and can be written to a
 * Parcel. Equality and hashing include both flags, so the same photo compares unequal once its
 * check is flipped.
 */
package com.talrovan.heimlich.tool.function.similarphoto.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.u_2;

import media.PhotoInfo;

/**
 * A photo in a group; isChecked is flipped in place by the adapters, isBest by GroupPhotoEntity.pickBest.
 */
public final class PhotoEntity implements Parcelable {

    public static final Parcelable.Creator<PhotoEntity> CREATOR = new u_2(13);

    public boolean isBest;

    public boolean isChecked;

    public final PhotoInfo info;

    public PhotoEntity(boolean isBest, boolean isChecked, PhotoInfo info) {
        this.isBest = isBest;
        this.isChecked = isChecked;
        this.info = info;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        // Each boolean is written as the int 1 or 0, followed by info, and the reading side has to
        // take them in this same order.
        out.writeInt(isBest ? 1 : 0);
        out.writeInt(isChecked ? 1 : 0);
        out.writeParcelable(info, flags);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PhotoEntity)) {
            return false;
        } else {
            PhotoEntity otherEntity = (PhotoEntity) other;
            if (this.isBest != otherEntity.isBest) {
                return false;
            } else if (this.isChecked != otherEntity.isChecked) {
                return false;
            } else {
                return Intrinsics.areEqual(this.info, otherEntity.info);
            }
        }
    }

    @Override
    public int hashCode() {
        // For example, isBest true and isChecked false give 1, then 1 * 31 + 0 = 31, then 31 * 31
        // plus the info hash.
        int result = isBest ? 1 : 0;
        result = result * 31 + (isChecked ? 1 : 0);
        result = result * 31 + (info).hashCode();
        return result;
    }

    public String toString() {
        return "PhotoEntity(isBest=" + isBest + ", isChecked=" + isChecked + ", info=" + info + ")";
    }

}
