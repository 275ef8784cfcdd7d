/*
 * Show listener for an ActionDialog. Its onShow only checks that the held dialog is non-null and
 * does nothing else when the dialog appears.
 */
package com.talrovan.heimlich.tool.function.dialog;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final ActionDialog dialog;

    public DialogShowListener(ActionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(this.dialog, "this$0");
    }
}
