/*
 * Holds the launch channels chosen for a recall (notification, dialog and full-screen dialog
 * values) and derives a tracking string from them. toTrackValue adds the label "notification" or
 * "dialog" for each non-empty field, maps the labels through ShowAndClickTrackValueMapper, and
 * joins them with ", ". fsiDialog plays no part there. equals and hashCode treat all three fields,
 * null included, as the object's identity.
 */
package com.talrovan.heimlich.tool.function.recall.manager;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class LaunchStyle {
    public final String notification;
    public final String dialog;
    public final String fsiDialog;

    public LaunchStyle(String str, String str2, String str3) {
        this.notification = str;
        this.dialog = str2;
        this.fsiDialog = str3;
    }

    /**
     * Example: notification "x" with dialog null gives the list ["notification"]. With both set,
     * the list is ["notification","dialog"], and with neither set the result is an empty string. A
     * limit of -1 means no truncation, so the "..." suffix is never added.
     */
    public final String toTrackValue() {
        boolean empty;
        boolean z;
        ArrayList arrayList = new ArrayList();
        String str = this.notification;
        // A null and an empty string are treated the same: either one leaves its label out.
        if (str != null && str.length() != 0) {
            z = false;
        } else {
            z = true;
        }
        if (!z) {
            arrayList.add("notification");
        }
        String str2 = this.dialog;
        if (str2 != null && str2.length() != 0) {
            empty = false;
        } else {
            empty = true;
        }
        if (!empty) {
            arrayList.add("dialog");
        }
        return kotlin.collections.CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...",
                ShowAndClickTrackValueMapper.INSTANCE);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LaunchStyle(notification=");
        sb.append(this.notification);
        sb.append(", dialog=");
        sb.append(this.dialog);
        sb.append(", fsiDialog=");
        return androidx.compose.animation.a_2.t(sb, this.fsiDialog, ')');
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LaunchStyle)) {
            return false;
        }
        LaunchStyle launchStyle = (LaunchStyle) obj;
        if (!Intrinsics.areEqual(this.notification, launchStyle.notification)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dialog, launchStyle.dialog)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fsiDialog, launchStyle.fsiDialog)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null field contributes 0, which matches equals treating two nulls as equal.
        String str = this.notification;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.dialog;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.fsiDialog;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }
}
