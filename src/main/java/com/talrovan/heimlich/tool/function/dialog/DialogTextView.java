/*
 * Abstract AppCompatTextView base that exposes a DEFAULT_STATE constant, set to 0 in a static
 * initializer.
 */
package com.talrovan.heimlich.tool.function.dialog;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class DialogTextView extends AppCompatTextView {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    protected DialogTextView() {
        super(null);
    }
}
