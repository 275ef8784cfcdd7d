// Stands in for androidx.databinding:databinding-runtime (not served here): inflates a layout and
// makes its binding through the app's hand-written DataBinderMapperImpl.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talrovan.heimlich.tool.DataBinderMapperImpl;
import com.talrovan.heimlich.tool.LayoutIdMap;

/**
 * Inflates or binds a layout through the app's DataBinderMapperImpl; getBinding reads the static
 * weak map that setRootTag fills, where the library reads the view's own tag.
 */
public final class DataBindingUtil {
    private static DataBindingComponent sDefaultComponent;

    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return (T) DataBinderMapperImpl.getDataBinder(bindingComponent, view, layoutId);
    }

    /** Binds a row inflated from a layout whose root carries its "layout/<name>_0" tag. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        T binding = getBinding(root);
        if (binding != null) {
            return binding;
        }
        Object layoutId = root.getTag() == null ? null : LayoutIdMap.layoutIds.get(root.getTag());
        if (layoutId == null) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        return (T) DataBinderMapperImpl.getDataBinder(sDefaultComponent, root, (Integer) layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.BOUND.get(view);
    }
}
