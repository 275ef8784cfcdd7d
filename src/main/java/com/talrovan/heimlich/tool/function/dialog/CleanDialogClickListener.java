/*
 * Handles the buttons of CleanConfirmDialog. Action 0 runs the dialog's onConfirm callback and any
 * other value runs onCancel. Either path then dismisses the dialog and logs a click event.
 */
package com.talrovan.heimlich.tool.function.dialog;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CleanDialogClickListener implements View.OnClickListener {
    public final int action;
    public final CleanConfirmDialog dialog;

    public CleanDialogClickListener(CleanConfirmDialog cleanConfirmDialog, int i) {
        this.action = i;
        this.dialog = cleanConfirmDialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.action != 0) {
            Intrinsics.checkNotNullParameter(this.dialog, "this$0");
            // The callback is read from the dialog at click time, so one set after this listener
            // was made still runs; a null callback is skipped.
            Function0<Unit> onCancel = this.dialog.onCancel;
            if (onCancel != null) {
                onCancel.invoke();
            }
            this.dialog.dismissAllowingStateLoss();
            this.dialog.logEvent("event_clean_cancel_dialog_cancel_click");
            return;
        }
        Intrinsics.checkNotNullParameter(this.dialog, "this$0");
        // Confirm logs the same event name that CleanCancelClickListener uses for its confirm
        // button.
        Function0<Unit> onConfirm = this.dialog.onConfirm;
        if (onConfirm != null) {
            onConfirm.invoke();
        }
        this.dialog.dismissAllowingStateLoss();
        this.dialog.logEvent("event_clean_cancel_dialog_confirm_click");
    }
}
