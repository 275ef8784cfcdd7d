/*
 * Value holder for a notification builder that takes part in a heads-up loop, together with its
 * notify id, launch counter and function type. The channel is always "heartfit", and loopCount
 * starts at -1. loopCount is the only field that can change after construction. Because it takes
 * part in equals and hashCode, changing it while an instance is stored in a hash-based collection
 * leaves that instance under a stale hash.
 */
package com.talrovan.heimlich.tool.function.recall.handler;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.app.NotificationCompat;

import com.talrovan.heimlich.tool.function.base.FunctionType;

public final class LoopInfo {
    public final NotificationCompat.Builder builder;
    public final int notifyId;
    public final int launchCounter;
    public final FunctionType type;
    public final String channelId;
    public int loopCount;

    /**
     * The int parameters map by position: the second is the notify id and the third is the launch
     * counter.
     */
    public LoopInfo(NotificationCompat.Builder builder, int i, int queryString, FunctionType type) {
        this.builder = builder;
        this.notifyId = i;
        this.launchCounter = queryString;
        this.type = type;
        this.channelId = "heartfit";
        this.loopCount = -1;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in declaration order with a 31 multiplier, so instances that are
        // equal under equals produce the same hash.
        int hash = builder.hashCode() * 31;
        int withNotifyId = androidx.compose.animation.a_2.c(notifyId, hash, 31);
        int withCounter = androidx.compose.animation.a_2.c(launchCounter, withNotifyId, 31);
        int withType = (type.hashCode() + withCounter) * 31;
        int withChannel = androidx.compose.animation.a_2.g(channelId, withType, 31);
        return Integer.hashCode(loopCount) + withChannel;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LoopInfo(builder=");
        sb.append(builder);
        sb.append(", notifyId=");
        sb.append(notifyId);
        sb.append(", launchCounter=");
        sb.append(launchCounter);
        sb.append(", type=");
        sb.append(type);
        sb.append(", channelId=");
        sb.append(channelId);
        sb.append(", loopCount=");
        return androidx.compose.animation.a_2.s(sb, loopCount, ')');
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoopInfo)) {
            return false;
        }
        LoopInfo loopInfo = (LoopInfo) obj;
        // Intrinsics.areEqual is a null-safe equals, so two null builders compare equal.
        if (!Intrinsics.areEqual(this.builder, loopInfo.builder)) {
            return false;
        }
        if (this.notifyId != loopInfo.notifyId) {
            return false;
        }
        if (this.launchCounter != loopInfo.launchCounter) {
            return false;
        }
        // The function type is compared by reference, not with equals.
        if (this.type != loopInfo.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelId, loopInfo.channelId)) {
            return false;
        }
        if (this.loopCount != loopInfo.loopCount) {
            return false;
        }
        return true;
    }
}
