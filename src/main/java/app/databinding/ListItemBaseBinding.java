package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of the hand-written binding (as data binding generates it): the one child view of a list item. */
public abstract class ListItemBaseBinding extends ViewDataBinding {
    public final View content;

    /**
     * Takes root first and the component last, unlike the sibling bases, which take the component
     * first.
     */
    protected ListItemBaseBinding(View root, View content, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.content = content;
    }
}
