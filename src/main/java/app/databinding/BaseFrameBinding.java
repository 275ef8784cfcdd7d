package app.databinding;

import android.widget.FrameLayout;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of the hand-written binding (as data binding generates it): its root frame. */
public abstract class BaseFrameBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;

    protected BaseFrameBinding(Object bindingComponent, View root, FrameLayout frameLayout) {
        // 0 means no observed fields, so nothing in this layout updates by itself.
        super(bindingComponent, root, 0);
        this.frameLayout = frameLayout;
    }
}
