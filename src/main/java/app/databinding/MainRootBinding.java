/*
 * Base binding of a screen with a title bar, a RecyclerView, an action button, ad and bottom
 * containers, a divider, an included layout and a ViewStub. The subclass finds these views and
 * passes them in, and callers reach them as public final fields.
 */
package app.databinding;

import com.talrovan.heimlich.tool.function.widget.AnimConfirmTextView;
import com.talrovan.heimlich.tool.function.widget.CommonTitleLayout;
import android.widget.FrameLayout;
import app.viewbinding.LinearBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import androidx.databinding.ViewStubProxy;

import androidx.databinding.ViewDataBinding;

/** Base of the hand-written binding (as data binding generates it): the views of its layout. */
public abstract class MainRootBinding extends ViewDataBinding {
    /**
     * A nested binding for the included layout rather than a View, so that layout's own views are
     * read through it.
     */
    public final LinearBinding include;
    public final FrameLayout adContainer;
    public final FrameLayout bottomContainer;
    public final AnimConfirmTextView actionButton;
    public final CommonTitleLayout titleLayout;
    public final RecyclerView recyclerView;
    public final View divider;
    /**
     * A ViewStubProxy rather than a view. The stubbed layout exists only after the stub is
     * inflated, so code must check or inflate the stub before using its contents.
     */
    public final ViewStubProxy viewStub;

    protected MainRootBinding(Object bindingComponent, View root, LinearBinding include, FrameLayout adContainer, FrameLayout bottomContainer, AnimConfirmTextView actionButton, CommonTitleLayout titleLayout, RecyclerView recyclerView, View divider, ViewStubProxy viewStub) {
        super(bindingComponent, root, 0);
        this.include = include;
        this.adContainer = adContainer;
        this.bottomContainer = bottomContainer;
        this.actionButton = actionButton;
        this.titleLayout = titleLayout;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.viewStub = viewStub;
    }
}
