/*
 * Handles the buttons of CleanCancelDialog. Action 0 marks the confirm button and any other value
 * marks the cancel button. Each path dismisses the dialog and then logs a click event named for
 * its button.
 */
package com.talrovan.heimlich.tool.function.dialog;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class CleanCancelClickListener implements View.OnClickListener {
    public final int action;
    public final CleanCancelDialog dialog;

    public CleanCancelClickListener(CleanCancelDialog cleanCancelDialog, int i) {
        this.action = i;
        this.dialog = cleanCancelDialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.action != 0) {
            Intrinsics.checkNotNullParameter(this.dialog, "this$0");
            // Allowing state loss lets the dismiss go through even after the host has saved its
            // instance state.
            this.dialog.dismissAllowingStateLoss();
            this.dialog.logEvent("event_clean_cancel_dialog_cancel_click");
            return;
        }
        Intrinsics.checkNotNullParameter(this.dialog, "this$0");
        this.dialog.dismissAllowingStateLoss();
        this.dialog.logEvent("event_clean_cancel_dialog_confirm_click");
    }
}
