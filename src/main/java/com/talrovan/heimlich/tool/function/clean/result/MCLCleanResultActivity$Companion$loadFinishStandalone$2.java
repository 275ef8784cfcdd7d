package com.talrovan.heimlich.tool.function.clean.result;

import com.talrovan.heimlich.tool.function.dialog.LoadingDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when the finish ad is over (shown or not): closes the loading dialog, then the callback.
 */
public final class MCLCleanResultActivity$Companion$loadFinishStandalone$2 implements Function0<Unit> {
    private final LoadingDialog loadingDialog;
    private final Function0 callback;

    public MCLCleanResultActivity$Companion$loadFinishStandalone$2(LoadingDialog loadingDialog, Function0 callback) {
        this.loadingDialog = loadingDialog;
        this.callback = callback;
    }

    @Override
    public Unit invoke() {
        // The loading dialog is closed first, so it is already gone by the time the callback runs.
        loadingDialog.dismissSafely();
        callback.invoke();
        return Unit.INSTANCE;
    }
}
