/*
 * Immutable recall message record that Android passes between components as a Parcelable. The
 * constructor rejects null for ten of the thirteen fields; iconUrl, mode and extra are not
 * checked. equals compares all thirteen fields, and hashCode folds the same thirteen, so equal
 * objects hash alike. writeToParcel fixes the wire order, and whatever CREATOR returns has to read
 * the fields back in exactly that order.
 */
package com.talrovan.heimlich.tool.function.recall.manager.entity;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.u_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RecallContentEntity implements Parcelable {

    /**
     * Android finds this static field by name to rebuild instances from a Parcel; its reader must
     * consume fields in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<RecallContentEntity> CREATOR = new u_2(10);

    public final String contentId;

    public final String title;

    public final String content;

    public final String positive;

    public final String negative;

    /**
     * Optional: null is allowed, hashes as 0 and is still written by writeString.
     */
    public final String iconUrl;

    /**
     * Stored as the caller's list object with no copy, so later changes the caller makes to that
     * list show here.
     */
    public final List<String> notificationTemplate;

    public final List<String> dialogTemplate;

    /**
     * Not null-checked in the constructor, but writeToParcel calls size() on it, so it must be
     * non-null before parceling.
     */
    public final List<Integer> mode;

    public final String action;

    public final String language;

    public final String regexScene;

    /**
     * Optional nested Parcelable, written last; null is allowed in equals, hashCode and the
     * parcel.
     */
    public final Parcelable extra;

    /**
     * Every null check runs before any assignment, so a rejected argument leaves no half-built
     * object.
     */
    public RecallContentEntity(String contentId, String title, String content, String positive, String negative, String iconUrl, ArrayList<String> notificationTemplate, ArrayList<String> dialogTemplate, List<Integer> mode, String action, String language, String regexScene, Parcelable parcelable) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(positive, "positive");
        Intrinsics.checkNotNullParameter(negative, "negative");
        Intrinsics.checkNotNullParameter(notificationTemplate, "notificationTemplate");
        Intrinsics.checkNotNullParameter(dialogTemplate, "dialogTemplate");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(regexScene, "regexScene");
        this.contentId = contentId;
        this.title = title;
        this.content = content;
        this.positive = positive;
        this.negative = negative;
        this.iconUrl = iconUrl;
        this.notificationTemplate = notificationTemplate;
        this.dialogTemplate = dialogTemplate;
        this.mode = mode;
        this.action = action;
        this.language = language;
        this.regexScene = regexScene;
        this.extra = parcelable;
    }

    /**
     * Folds the fields in declaration order, passing 31 into each helper step; iconUrl and extra
     * add 0 when null.
     */
    @Override
    public final int hashCode() {
        int g = androidx.compose.animation.a_2.g(negative, androidx.compose.animation.a_2.g(positive, androidx.compose.animation.a_2.g(content, androidx.compose.animation.a_2.g(title, contentId.hashCode() * 31, 31), 31), 31), 31);
        String url = iconUrl;
        // With a null iconUrl this step yields g * 31.
        int hashCode = (g + (url == null ? 0 : url.hashCode())) * 31;
        return androidx.compose.animation.a_2.g(regexScene, androidx.compose.animation.a_2.g(language, androidx.compose.animation.a_2.g(action, androidx.compose.material.a_2.e(mode, androidx.compose.material.a_2.e(dialogTemplate, androidx.compose.material.a_2.e(notificationTemplate, hashCode, 31), 31), 31), 31), 31), 31) + (extra != null ? extra.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "RecallContentEntity(contentId=" + contentId + ", title=" + title + ", content=" + content + ", positive=" + positive
                + ", negative=" + negative + ", iconUrl=" + iconUrl + ", notificationTemplate=" + notificationTemplate + ", dialogTemplate=" + dialogTemplate
                + ", mode=" + mode + ", action=" + action + ", language=" + language + ", regexScene=" + regexScene + ", extra=" + extra + ")";
    }

    /**
     * Returns 0, flagging no special objects such as file descriptors in the parcel.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Returns false at the first differing field, in declaration order. Intrinsics.areEqual counts
     * two nulls as equal, which matters for iconUrl and extra. The lists compare element by
     * element, so order matters: [1, 2] differs from [2, 1].
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RecallContentEntity)) return false;
        RecallContentEntity recallContentEntity = (RecallContentEntity) other;
        String otherContentId = recallContentEntity.contentId;
        if (!Intrinsics.areEqual(contentId, otherContentId)) return false;
        if (!Intrinsics.areEqual(title, recallContentEntity.title)) return false;
        if (!Intrinsics.areEqual(content, recallContentEntity.content)) return false;
        if (!Intrinsics.areEqual(positive, recallContentEntity.positive)) return false;
        if (!Intrinsics.areEqual(negative, recallContentEntity.negative)) return false;
        if (!Intrinsics.areEqual(iconUrl, recallContentEntity.iconUrl)) return false;
        if (!Intrinsics.areEqual(notificationTemplate, recallContentEntity.notificationTemplate)) return false;
        if (!Intrinsics.areEqual(dialogTemplate, recallContentEntity.dialogTemplate)) return false;
        if (!Intrinsics.areEqual(mode, recallContentEntity.mode)) return false;
        if (!Intrinsics.areEqual(action, recallContentEntity.action)) return false;
        if (!Intrinsics.areEqual(language, recallContentEntity.language)) return false;
        if (!Intrinsics.areEqual(regexScene, recallContentEntity.regexScene)) return false;
        if (!Intrinsics.areEqual(extra, recallContentEntity.extra)) return false;
        return true;
    }

    /**
     * Strings go out through writeString and the two string lists through writeStringList. mode
     * goes out as a count followed by its ints, so [2, 5] becomes 2, 2, 5. extra goes last through
     * writeParcelable with the same flags.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(contentId);
        out.writeString(title);
        out.writeString(content);
        out.writeString(positive);
        out.writeString(negative);
        out.writeString(iconUrl);
        out.writeStringList(notificationTemplate);
        out.writeStringList(dialogTemplate);
        List list = mode;
        // The length prefix tells the reader how many ints to read back.
        out.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each element is unboxed through Number; a null element in mode fails here.
            out.writeInt(((Number) it.next()).intValue());
        }
        out.writeString(action);
        out.writeString(language);
        out.writeString(regexScene);
        out.writeParcelable(extra, flags);
    }

}
