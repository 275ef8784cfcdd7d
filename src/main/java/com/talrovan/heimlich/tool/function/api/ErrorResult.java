/*
 * Wraps a failure as an ApiResult holding one exception, with value equality: two results are
 * equal when their exceptions are equal or both null.
 */
package com.talrovan.heimlich.tool.function.api;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult extends ApiResult {
    public final Exception exception;

    public ErrorResult(Exception exception) {
        this.exception = exception;
    }

    @Override
    public final String toString() {
        return "Error(exception=" + exception + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof ErrorResult) {
            ErrorResult error = (ErrorResult) o;
            if (!Intrinsics.areEqual(exception, error.exception)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null exception; equal exceptions give equal hashes.
        return exception.hashCode();
    }
}
