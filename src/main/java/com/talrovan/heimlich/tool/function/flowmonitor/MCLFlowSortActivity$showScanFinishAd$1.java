/*
 * Runs after the scan-finish ad. It dismisses the loading dialog, has the activity show the scan
 * result, then resets the activity's scanFinishHandled flag to false.
 */
package com.talrovan.heimlich.tool.function.flowmonitor;

import com.talrovan.heimlich.tool.function.dialog.LoadingDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** After the scan-finish ad: close the loading dialog and show the result. */
public final class MCLFlowSortActivity$showScanFinishAd$1 implements Function0<Unit> {
    private final LoadingDialog loadingDialog;
    private final MCLFlowSortActivity activity;

    public MCLFlowSortActivity$showScanFinishAd$1(LoadingDialog loadingDialog, MCLFlowSortActivity activity) {
        this.loadingDialog = loadingDialog;
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        // The dialog goes first so it no longer covers the result views.
        loadingDialog.dismissSafely();
        activity.showScanResult();
        activity.scanFinishHandled = false;
        return Unit.INSTANCE;
    }
}
