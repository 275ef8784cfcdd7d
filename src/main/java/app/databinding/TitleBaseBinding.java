/*
 * Holds the views of a layout that has a title bar, a list, an action button and three text views.
 * A subclass passes each view in once through the constructor, and callers then read them as final
 * fields.
 */
package app.databinding;

import com.talrovan.heimlich.tool.function.widget.AnimConfirmTextView;
import com.talrovan.heimlich.tool.function.widget.CommonTitleLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of the hand-written binding (as data binding generates it): the views of its layout. */
public abstract class TitleBaseBinding extends ViewDataBinding {
    public final CommonTitleLayout titleLayout;
    public final RecyclerView recyclerView;
    public final AnimConfirmTextView actionButton;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;

    protected TitleBaseBinding(Object bindingComponent, View root, CommonTitleLayout titleLayout, RecyclerView recyclerView, AnimConfirmTextView actionButton, TextView text1, TextView text2, TextView text3) {
        // Zero is the count of observed fields that the base class tracks, so no field here
        // schedules a rebind; the six views are only stored.
        super(bindingComponent, root, 0);
        this.titleLayout = titleLayout;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }
}
