/*
 * Value type holding an app's title, icon and package name with a lock flag, compared and hashed
 * field by field.
 */
package com.velnozo.applock.detail;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;

public final class LockDetailItemEntity {

    /**
     * Only title is null-checked; icon and packageName are stored as given.
     */
    public LockDetailItemEntity(String title, Drawable icon, boolean isLock, String packageName) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.icon = icon;
        this.isLock = isLock;
        this.packageName = packageName;
    }

    @Override
    public String toString() {
        return new StringBuilder("LockDetailItemEntity(title=").append(this.title).append(", icon=").append(this.icon).append(", isLock=").append(this.isLock).append(", packageName=").append(this.packageName).append(')').toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LockDetailItemEntity)) {
            return false;
        }
        LockDetailItemEntity that = (LockDetailItemEntity) obj;
        // Equal only when all four fields match, including the mutable isLock flag.
        if (!Intrinsics.areEqual(this.title, that.title) || !Intrinsics.areEqual(this.icon, that.icon) || this.isLock != that.isLock || !Intrinsics.areEqual(this.packageName, that.packageName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold in field order title, icon, isLock, packageName, where
        // isLock contributes 1 or 0.
        return this.packageName.hashCode() + ((((this.icon.hashCode() + (this.title.hashCode() * 31)) * 31) + (this.isLock ? 1 : 0)) * 31);
    }

    public final String title;
    public final Drawable icon;
    /**
     * The only non-final field; changing it changes equals and hashCode, so do not mutate an
     * instance while it sits in a hash-based collection.
     */
    public boolean isLock;
    public final String packageName;
}
