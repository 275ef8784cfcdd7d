package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of the hand-written binding of flow_sort_list_footer (as data binding generates it). */
public abstract class LinearBaseBinding extends ViewDataBinding {
    /**
     * Static: one value shared by every instance of every subclass.
     */
    public static int bindingTag;

    protected LinearBaseBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
