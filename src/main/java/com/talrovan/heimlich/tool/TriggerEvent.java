/*
 * Value object for a recall trigger: a scene name, an int trigger read through getType, and an
 * optional Bundle, with equality and hashing over all three.
 */
package com.talrovan.heimlich.tool;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

public final class TriggerEvent {

    public final String scene;

    public final int trigger;

    public final Bundle extra;

    public TriggerEvent(String scene, int trigger, Bundle extra) {
        this.scene = scene;
        this.trigger = trigger;
        this.extra = extra;
    }

    /** The trigger, as the recall collectors read it. */
    public final int getType() {
        return trigger;
    }

    public final int hashCode() {
        String str = this.scene;
        // A null scene hashes as 0 before the 31 multiplier, and a null extra adds 0 at the end.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        int result = androidx.compose.animation.a_2.c(this.trigger, hashCode, 31);
        Bundle bundle = this.extra;
        return result + (bundle != null ? bundle.hashCode() : 0);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TriggerEvent)) {
            return false;
        }
        TriggerEvent triggerEvent = (TriggerEvent) obj;
        // Two events are equal only when all three fields match; scene and extra are compared
        // null-safely, and extra by its own equals.
        if (!Intrinsics.areEqual(this.scene, triggerEvent.scene) || this.trigger != triggerEvent.trigger || !Intrinsics.areEqual(this.extra, triggerEvent.extra)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        return "TriggerEvent(scene=" + this.scene + ", trigger=" + this.trigger + ", extra=" + this.extra + ")";
    }
}
