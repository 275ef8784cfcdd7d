package com.talrovan.heimlich.tool.function.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The back dialog's cancel: the dialog is gone and the page stays.
 */
public final class MCLBaseTaskActivity$showBackDialog$1 implements Function0<Unit> {
    public final BaseTaskActivity activity;

    public MCLBaseTaskActivity$showBackDialog$1(BaseTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.backDialogShown = false;
        activity.onBackDialogDismissed();
        return Unit.INSTANCE;
    }
}
