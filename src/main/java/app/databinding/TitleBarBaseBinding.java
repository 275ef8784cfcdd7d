/*
 * Holds the three views of a layout that has an action button, a title bar and a list. A binding
 * subclass fills them once through the constructor, and callers then read them as final fields.
 */
package app.databinding;

import com.talrovan.heimlich.tool.function.widget.AnimConfirmTextView;
import com.talrovan.heimlich.tool.function.widget.CommonTitleLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of the hand-written binding (as data binding generates it): the views of its layout. */
public abstract class TitleBarBaseBinding extends ViewDataBinding {
    public final AnimConfirmTextView actionButton;
    public final CommonTitleLayout titleLayout;
    public final RecyclerView recyclerView;

    protected TitleBarBaseBinding(Object bindingComponent, View root, AnimConfirmTextView actionButton, CommonTitleLayout titleLayout, RecyclerView recyclerView) {
        // Zero is the count of observed fields that ViewDataBinding tracks, so no field of this
        // binding triggers a rebind.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.titleLayout = titleLayout;
        this.recyclerView = recyclerView;
    }
}
