package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings with no named child views and no observable fields.
 */
public abstract class EmptyBaseBinding extends ViewDataBinding {
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }

    /**
     * The 0 means this binding observes no local fields.
     */
    public EmptyBaseBinding(Object component, View root) {
        super(component, root, 0);
    }
}
