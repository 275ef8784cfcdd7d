package app.databinding;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of the hand-written binding (as data binding generates it): the views of its layout and its checked variable. */
public abstract class ToggleBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView textView;
    /**
     * Left null until something assigns it, so readers must allow for null.
     */
    protected Boolean mchecked;

    public abstract void setChecked(Boolean checked);

    protected ToggleBaseBinding(Object bindingComponent, View root, RecyclerView recyclerView, TextView titleText, TextView textView) {
        // The 0 is the count of observable fields; the checked value is kept in mchecked instead.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.textView = textView;
    }
}
