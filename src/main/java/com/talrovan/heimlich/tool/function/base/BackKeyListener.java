/*
 * Dialog key listener that swallows the back key, with mode picking which events count.
 */
package com.talrovan.heimlich.tool.function.base;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements android.content.DialogInterface
.OnKeyListener {
    public final int mode;

    public BackKeyListener() {
        this(0);
    }

    public BackKeyListener(int i) {
        this.mode = i;
    }

    @Override
    public final boolean onKey(
            DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true consumes the event. keyCode 4 is KEYCODE_BACK; mode 0 consumes only
        // action 0 (ACTION_DOWN), and any other mode consumes every back event.
        return mode != 0
                ? keyCode == 4
                : keyCode == 4 && event.getAction() == 0;
    }
}
