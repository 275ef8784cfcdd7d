package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of the hand-written binding (as data binding generates it): no views beyond the root. */
public abstract class ViewBaseBinding extends ViewDataBinding {

    protected ViewBaseBinding(Object bindingComponent, View root) {
        // No views and no observable fields, hence only the root and 0.
        super(bindingComponent, root, 0);
    }
}
