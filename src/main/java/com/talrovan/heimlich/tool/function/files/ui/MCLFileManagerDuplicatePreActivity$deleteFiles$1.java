package com.talrovan.heimlich.tool.function.files.ui;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs once the result page is open after deleting copies: closes the copies screen. */
public final class MCLFileManagerDuplicatePreActivity$deleteFiles$1 implements Function0<Unit> {
    private final MCLFileManagerDuplicatePreActivity activity;

    public MCLFileManagerDuplicatePreActivity$deleteFiles$1(MCLFileManagerDuplicatePreActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        // The result is set before finish so the caller receives it; the list screen regroups on
        // any result code.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
        return Unit.INSTANCE;
    }
}
