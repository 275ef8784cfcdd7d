/*
 * Wraps a successful NotificationResponse as an ApiResult with value equality on data, which is
 * stored as Object, so readers must cast it back.
 */
package com.talrovan.heimlich.tool.function.api;

import kotlin.jvm.internal.Intrinsics;
import com.zenralix.notification.nano.RecallProto.NotificationResponse;

public final class SuccessResult extends ApiResult {
    public final Object data;

    /**
     * Only a NotificationResponse can be passed in, so data is always that type or null.
     */
    public SuccessResult(NotificationResponse data) {
        this.data = data;
    }

    @Override
    public final String toString() {
        return "Success(data=" + data + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof SuccessResult) {
            SuccessResult success = (SuccessResult) o;
            if (!Intrinsics.areEqual(data, success.data)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Null data hashes to 0, matching equals, which treats two null data values as equal.
        return data == null ? 0 : data.hashCode();
    }
}
