/*
 * Pairs an ad scene name with the loaded ad result as an immutable value, with equality, hashing
 * and text form all derived from both fields.
 */
package com.talrovan.heimlich.tool.function.splash;

import kotlin.jvm.internal.Intrinsics;
import adsdk.AdLoadResult;

public final class AdResult {
    public final String adSceneName;
    public final AdLoadResult ads;

    public AdResult(String str, AdLoadResult adLoadResult) {
        // Both arguments are checked first, so a null name or a null result throws before any
        // field is set.
        Intrinsics.checkNotNullParameter(str, "adSceneName");
        Intrinsics.checkNotNullParameter(adLoadResult, "ads");
        this.adSceneName = str;
        this.ads = adLoadResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdResult)) {
            return false;
        }
        AdResult adResult = (AdResult) obj;
        if (!Intrinsics.areEqual(this.adSceneName, adResult.adSceneName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ads, adResult.ads)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The scene name's hash is multiplied by 31 and the ads hash added: a name hashing to 2
        // and ads hashing to 5 give 67.
        return this.ads.hashCode() + (this.adSceneName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AdResult(adSceneName=");
        sb.append(this.adSceneName);
        sb.append(", ads=");
        sb.append(this.ads);
        sb.append(')');
        return sb.toString();
    }
}
