/*
 * Wraps a dialog button so that the wrapped listener runs and the AlertDialog closes, with type
 * choosing among four behaviours. Types 0, 4 and 6 call the listener and then dismiss, and allow a
 * null listener. Type 2 does the same but requires the listener. Types 1 and 5, and any other
 * value, dismiss and then call the listener behind a fast-click throttle, and require the
 * listener. Type 3 uses the same throttled order with an optional listener.
 */
package com.talrovan.heimlich.tool.function.dialog;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.talrovan.heimlich.tool.function.files.core.utils.ClickThrottler;

public final class ConfirmClickListener implements View.OnClickListener {

    public final AlertDialog aplDlg;
    public final View.OnClickListener clk;
    public final int type;

    /**
     * Both constructors fill the same three fields and differ only in argument order.
     */
    public ConfirmClickListener(View.OnClickListener onClickListener, AlertDialog alertDialog, int i) {
        this.type = i;
        this.clk = onClickListener;
        this.aplDlg = alertDialog;
    }

    public ConfirmClickListener(AlertDialog alertDialog, View.OnClickListener onClickListener, int i) {
        this.type = i;
        this.aplDlg = alertDialog;
        this.clk = onClickListener;
    }

    @Override
    public final void onClick(View it) {
        int i = this.type;
        View.OnClickListener onClickListener = this.clk;
        AppCompatDialog aplDlg = this.aplDlg;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(aplDlg, "$dialog");
                if (onClickListener != null) {
                    onClickListener.onClick(it);
                }
                // Dismiss runs even when the listener is null, so such a button only closes the
                // dialog.
                aplDlg.dismiss();
                break;
            case 1: {
                Intrinsics.checkNotNullParameter(aplDlg, "$dialog");
                // A null listener throws here at click time, not at construction, because the
                // constructors store it unchecked.
                Intrinsics.checkNotNullParameter(onClickListener, "$confirmClick");
                ClickThrottler clickThrottler = ClickThrottler.getInstance();
                Intrinsics.checkNotNull(clickThrottler);
                // A click the throttler reports as too fast does nothing at all: the dialog stays
                // open and the listener is not called.
                if (!clickThrottler.isFastClick(it)) {
                    // Closing first means the dialog is already gone even if the listener then
                    // throws.
                    aplDlg.dismiss();
                    onClickListener.onClick(it);
                }
                break;
            }
            case 2:
                Intrinsics.checkNotNullParameter(onClickListener, "$cClick");
                Intrinsics.checkNotNullParameter(aplDlg, "$dialog");
                // If this listener throws, the dismiss below is skipped and the dialog stays open.
                onClickListener.onClick(it);
                aplDlg.dismiss();
                break;
            case 3: {
                Intrinsics.checkNotNullParameter(aplDlg, "$dialog");
                ClickThrottler clickThrottler = ClickThrottler.getInstance();
                Intrinsics.checkNotNull(clickThrottler);
                if (!clickThrottler.isFastClick(it)) {
                    aplDlg.dismiss();
                    // Unlike types 1 and 5, the listener may be null here, and the throttled click
                    // then only closes the dialog.
                    if (onClickListener != null) {
                        onClickListener.onClick(it);
                    }
                }
                break;
            }
            case 4:
                Intrinsics.checkNotNullParameter(aplDlg, "$dialog");
                if (onClickListener != null) {
                    onClickListener.onClick(it);
                }
                aplDlg.dismiss();
                break;
            case 5: {
                Intrinsics.checkNotNullParameter(aplDlg, "$dialog");
                Intrinsics.checkNotNullParameter(onClickListener, "$confirmClick");
                ClickThrottler clickThrottler = ClickThrottler.getInstance();
                Intrinsics.checkNotNull(clickThrottler);
                if (!clickThrottler.isFastClick(it)) {
                    aplDlg.dismiss();
                    onClickListener.onClick(it);
                }
                break;
            }
            case 6:
                Intrinsics.checkNotNullParameter(aplDlg, "$dialog");
                if (onClickListener != null) {
                    onClickListener.onClick(it);
                }
                aplDlg.dismiss();
                break;
            // Any type not listed, such as 7, lands here and behaves exactly like types 1 and 5.
            default: {
                Intrinsics.checkNotNullParameter(aplDlg, "$dialog");
                Intrinsics.checkNotNullParameter(onClickListener, "$confirmClick");
                ClickThrottler clickThrottler = ClickThrottler.getInstance();
                Intrinsics.checkNotNull(clickThrottler);
                if (!clickThrottler.isFastClick(it)) {
                    aplDlg.dismiss();
                    onClickListener.onClick(it);
                }
                break;
            }
        }
    }
}
