package com.talrovan.heimlich.tool.function.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Confirm of a back dialog restored after the activity was recreated: leaves the page.
 */
public final class MCLBaseTaskActivity$onRestoreInstanceState$1 implements Function0<Unit> {
    public final BaseTaskActivity activity;

    public MCLBaseTaskActivity$onRestoreInstanceState$1(BaseTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.backDialogShown = false;
        activity.backCallback.invoke();
        return Unit.INSTANCE;
    }
}
