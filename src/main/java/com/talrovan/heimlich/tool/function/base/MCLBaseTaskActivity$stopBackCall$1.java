package com.talrovan.heimlich.tool.function.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * BaseTaskActivity.backCallback: leaves the function page (the user chose to stop it).
 */
public final class MCLBaseTaskActivity$stopBackCall$1 implements Function0<Unit> {
    public final BaseTaskActivity activity;

    public MCLBaseTaskActivity$stopBackCall$1(BaseTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
