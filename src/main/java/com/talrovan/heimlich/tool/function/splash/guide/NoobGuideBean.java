/*
 * An immutable value for one guide scan row: an id, a string resource id for the title, whether
 * the row is still scanning, and the result text. A new row starts scanning with no result, and
 * withScanResult gives a finished copy, so rows change by replacement rather than mutation.
 * Equality and hashing cover all four fields.
 */
package com.talrovan.heimlich.tool.function.splash.guide;

import kotlin.jvm.internal.Intrinsics;

public final class NoobGuideBean {
    public final int id;
    public final int title;
    public final boolean scanIng;
    public final String scanResult;

    public NoobGuideBean(int id, int title) {
        this(id, title, "", true);
    }

    // Copy of the bean with the given result, marked as no longer scanning
    public static NoobGuideBean withScanResult(NoobGuideBean bean, String scanResult) {
        int id = bean.id;
        int title = bean.title;
        // Only the result is null-checked here; the id and title come straight from the original
        // bean.
        Intrinsics.checkNotNullParameter(scanResult, "scanResult");
        return new NoobGuideBean(id, title, scanResult, false);
    }

    @Override
    public final int hashCode() {
        // The id goes in first: an id of 3 starts the hash at 93.
        int idHash = Integer.hashCode(this.id) * 31;
        int combined = androidx.compose.animation.a_2.c(this.title, idHash, 31);
        int scanFlag = this.scanIng ? 1 : 0;
        // Adds 1 for a scanning row and 0 for a finished one, then scales by 31 before the result
        // text's hash is added.
        int withFlag = (combined + (scanFlag != 0 ? 1 : scanFlag)) * 31;
        return this.scanResult.hashCode() + withFlag;
    }

    @Override
    public final String toString() {
        return androidx.compose.animation.a_2.t(new StringBuilder("NoobGuideBean(id=").append(this.id).append(", title=")
                .append(this.title).append(", scanIng=").append(this.scanIng).append(", scanResult="), this.scanResult, ')');
    }

    public NoobGuideBean(int id, int title, String scanResult, boolean scanIng) {
        Intrinsics.checkNotNullParameter(scanResult, "scanResult");
        this.id = id;
        this.title = title;
        this.scanIng = scanIng;
        this.scanResult = scanResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoobGuideBean)) {
            return false;
        }
        NoobGuideBean other = (NoobGuideBean) obj;
        if (this.id != other.id) {
            return false;
        }
        if (this.title != other.title) {
            return false;
        }
        if (this.scanIng != other.scanIng) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scanResult, other.scanResult)) {
            return false;
        }
        return true;
    }
}
