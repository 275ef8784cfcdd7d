package app.databinding;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of the hand-written binding (as data binding generates it): the recycler view at its root. */
public abstract class RecyclerBaseBinding extends ViewDataBinding {
    /**
     * Capitalised, which keeps it apart from getRoot(). It holds the RecyclerView passed in.
     */
    public final RecyclerView Root;

    protected RecyclerBaseBinding(Object bindingComponent, View root, RecyclerView Root) {
        super(bindingComponent, root, 0);
        this.Root = Root;
    }
}
