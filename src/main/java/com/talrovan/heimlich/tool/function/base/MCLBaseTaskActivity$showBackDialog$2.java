package com.talrovan.heimlich.tool.function.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The back dialog's confirm: the dialog is gone and the page is left through backCallback.
 */
public final class MCLBaseTaskActivity$showBackDialog$2 implements Function0<Unit> {
    public final BaseTaskActivity activity;

    public MCLBaseTaskActivity$showBackDialog$2(BaseTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.backDialogShown = false;
        activity.onBackDialogDismissed();
        activity.backCallback.invoke();
        return Unit.INSTANCE;
    }
}
