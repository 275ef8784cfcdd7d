/*
 * Parcelable bundle pairing a FunctionType and a scene with the RecallContentEntity to show, an
 * Intent, and display settings such as icon, uiTemplate and launchStyle. type, content, icon and
 * uiTemplate can be reassigned; the other fields are final. equals and hashCode cover all ten
 * fields, and writeToParcel sets the order that the CREATOR reader must follow.
 */
package com.talrovan.heimlich.tool.function.recall.manager.entity;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.u_2;
import com.talrovan.heimlich.tool.function.base.FunctionType;

public final class RecallData implements Parcelable {

    /**
     * Android looks up this static field by name; its reader must mirror the field order of
     * writeToParcel.
     */
    public static final Parcelable.Creator<RecallData> CREATOR = new u_2(11);

    /**
     * Mutable yet part of equals and hashCode, so changing it while the object sits in a
     * hash-based collection makes it unfindable there.
     */
    public FunctionType type;

    public final String scene;

    public RecallContentEntity content;

    public final Intent intent;

    public int icon;

    /**
     * The only reference field that may be null; it hashes as 0 and getExtras returns it.
     */
    public final Bundle triggerExtras;

    public String uiTemplate;

    public final int originalAlertType;

    public final String launchStyle;

    public final int trigger;

    /**
     * triggerExtras is the only reference argument left unchecked, so it alone may be null.
     */
    public RecallData(FunctionType type, String scene, RecallContentEntity content, Intent intent, int icon, Bundle triggerExtras, String uiTemplate, int originalAlertType, String launchStyle, int trigger) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(scene, "scene");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Intrinsics.checkNotNullParameter(uiTemplate, "uiTemplate");
        Intrinsics.checkNotNullParameter(launchStyle, "launchStyle");
        this.type = type;
        this.scene = scene;
        this.content = content;
        this.intent = intent;
        this.icon = icon;
        this.triggerExtras = triggerExtras;
        this.uiTemplate = uiTemplate;
        this.originalAlertType = originalAlertType;
        this.launchStyle = launchStyle;
        this.trigger = trigger;
    }

    /** The content's id. */
    public final String getId() {
        // Reads through the current content field, so reassigning content changes the id returned.
        return content.contentId;
    }

    public final Bundle getExtras() {
        return triggerExtras;
    }

    public final int getIconRes() {
        return icon;
    }

    /**
     * Seeds with type.hashCode() * 31 and then folds the fields in declaration order. Enum and
     * Intent hashes are identity-based, so this value is not stable across processes.
     */
    @Override
    public final int hashCode() {
        int g = androidx.compose.animation.a_2.g(scene, this.type.hashCode() * 31, 31);
        Bundle bundle = triggerExtras;
        return Integer.hashCode(trigger) + androidx.compose.animation.a_2.g(launchStyle, androidx.compose.animation.a_2.c(originalAlertType, androidx.compose.animation.a_2.g(uiTemplate, (androidx.compose.animation.a_2.c(icon, (intent.hashCode() + ((content.hashCode() + g) * 31)) * 31, 31) + (bundle == null ? 0 : bundle.hashCode())) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return androidx.compose.animation.a_2.s(new StringBuilder("RecallData(type=").append(this.type).append(", scene=")
                .append(scene).append(", content=").append(this.content).append(", intent=").append(this.intent).append(", icon=").append(icon)
                .append(", triggerExtras=").append(triggerExtras).append(", uiTemplate=").append(uiTemplate).append(", originalAlertType=")
                .append(originalAlertType).append(", launchStyle=").append(launchStyle).append(", trigger="), trigger, ')');
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * type uses != because enum constants are singletons. Intent and Bundle keep Object's identity
     * equals, so two separately built but identical Intents make the objects unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RecallData)) return false;
        RecallData recallData = (RecallData) other;
        if (this.type != recallData.type) return false;
        if (!Intrinsics.areEqual(scene, recallData.scene)) return false;
        if (!Intrinsics.areEqual(this.content, recallData.content)) return false;
        if (!Intrinsics.areEqual(this.intent, recallData.intent)) return false;
        if (this.icon != recallData.icon) return false;
        if (!Intrinsics.areEqual(this.triggerExtras, recallData.triggerExtras)) return false;
        if (!Intrinsics.areEqual(this.uiTemplate, recallData.uiTemplate)) return false;
        if (this.originalAlertType != recallData.originalAlertType) return false;
        if (!Intrinsics.areEqual(this.launchStyle, recallData.launchStyle)) return false;
        return this.trigger == recallData.trigger;
    }

    /**
     * Writes type by name(). content is written inline through its own writeToParcel, without a
     * class header, unlike the Intent. writeBundle also accepts a null triggerExtras.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.type.name());
        out.writeString(this.scene);
        this.content.writeToParcel(out, flags);
        out.writeParcelable(this.intent, flags);
        out.writeInt(this.icon);
        out.writeBundle(this.triggerExtras);
        out.writeString(this.uiTemplate);
        out.writeInt(this.originalAlertType);
        out.writeString(this.launchStyle);
        out.writeInt(this.trigger);
    }

}
