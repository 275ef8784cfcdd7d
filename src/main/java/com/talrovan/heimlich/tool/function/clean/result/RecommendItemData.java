/*
 * Value object that describes one recommendation card: the icon, title, content and button
 * resource ids, plus the FunctionType it refers to. equals compares all five fields, and hashCode
 * folds in the same five, so items that are equal also hash alike.
 */
package com.talrovan.heimlich.tool.function.clean.result;

import kotlin.jvm.internal.Intrinsics;
import com.talrovan.heimlich.tool.function.base.FunctionType;

public final class RecommendItemData {
    public final int iconResId;

    public final FunctionType recommendType;

    public final int contentResId;
    public final int actionBtnResId;
    public final int titleResId;

    /**
     * The arguments come in the order icon, title, content, button, type, while the fields are
     * declared in a different order, so match them by name, not by position.
     */
    public RecommendItemData(int iconResId, int titleResId, int contentResId, int actionBtnResId, FunctionType recommendType) {
        this.iconResId = iconResId;
        this.titleResId = titleResId;
        Intrinsics.checkNotNullParameter(recommendType, "recommendType");
        this.contentResId = contentResId;
        this.actionBtnResId = actionBtnResId;
        this.recommendType = recommendType;
    }

    public final int getTitle() {
        return titleResId;
    }

    public final int getContent() {
        return contentResId;
    }

    public final int getBtn() {
        return actionBtnResId;
    }

    @Override
    public final int hashCode() {
        // Starts from iconResId's hash times 31, then combines titleResId, contentResId and
        // actionBtnResId in turn through a helper with 31, and finally adds recommendType's hash.
        return this.recommendType.hashCode() + androidx.compose.animation.a_2.c(this.actionBtnResId, androidx.compose.animation.a_2.c(this.contentResId, androidx.compose.animation.a_2.c(this.titleResId, (Integer.hashCode(this.iconResId) * 31), 31), 31), 31);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RecommendItemData)) {
            return false;
        } else {
            RecommendItemData recommendInfo = (RecommendItemData) object;
            // recommendType is compared with ==, so two items match only when they hold the same
            // FunctionType instance.
            return this.iconResId == recommendInfo.iconResId && this.titleResId == recommendInfo.titleResId && this.contentResId == recommendInfo.contentResId && this.actionBtnResId == recommendInfo.actionBtnResId && this.recommendType == recommendInfo.recommendType;
        }
    }

    @Override
    public final String toString() {
        // The text reads RecommendInfo rather than this class's name.
        return "RecommendInfo(iconResId=" + this.iconResId + ", titleResId=" + this.titleResId + ", contentResId=" + this.contentResId + ", actionBtnResId=" + this.actionBtnResId + ", recommendType=" + this.recommendType + ")";
    }
}
