/*
 * Value holder for one app row in the notification settings list. It keeps the package name, the
 * display label, a Compose MutableState for the selection, and an AppIcon built from the package
 * name. equals and hashCode use pkgName, label and selectState but not the icon, so two items with
 * equal values in those three fields count as equal.
 */
package com.talrovan.heimlich.tool.function.clean.notification.setting;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;

import com.talrovan.heimlich.tool.function.util.AppIcon;

public final class NotificationAppItem {
    public final MutableState selectState;
    public final String label;
    public final String pkgName;
    public final AppIcon packageHolder;

    /**
     * label and selectState are null-checked here but pkgName is not. hashCode calls
     * pkgName.hashCode(), so a null package name fails once the item is hashed.
     */
    public NotificationAppItem(String pkgName, String label, MutableState mutableState) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(mutableState, "selectState");
        this.pkgName = pkgName;
        this.label = label;
        this.selectState = mutableState;
        this.packageHolder = new AppIcon(pkgName);
    }

    @Override
    public final int hashCode() {
        // pkgName's hash times 31 is combined with label through a helper, then selectState's hash
        // is added; packageHolder is left out, as it is in equals.
        return this.selectState.hashCode() + (androidx.compose.animation.a_2.g(this.label, (this.pkgName.hashCode() * 31), 31));
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NotificationAppItem)) {
            return false;
        } else {
            NotificationAppItem notificationAppItem = (NotificationAppItem) object;
            return Intrinsics.areEqual(this.pkgName, notificationAppItem.pkgName) && Intrinsics.areEqual(this.label, notificationAppItem.label) && Intrinsics.areEqual(this.selectState, notificationAppItem.selectState);
        }
        
    }

    @Override
    public final String toString() {
        // The text reads NtfSettingEntity rather than this class's name, so searches in logs must
        // use that name.
        return "NtfSettingEntity(pkgName=" + this.pkgName + ", label=" + this.label + ", selectState=" + this.selectState + ")";
    }
}
