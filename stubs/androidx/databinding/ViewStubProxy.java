// Stand-in for androidx.databinding:databinding-runtime's ViewStubProxy (not served): holds a ViewStub and the
// binding of the layout it inflates.
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

/**
 * Only records the inflated root; getBinding stays null, whereas the library binds the inflated
 * layout.
 */
public class ViewStubProxy {
    private final ViewStub viewStub;
    private View root;
    private ViewDataBinding binding;
    private ViewDataBinding containingBinding;

    public ViewStubProxy(ViewStub viewStub) {
        this.viewStub = viewStub;
        viewStub.setOnInflateListener((stub, inflated) -> root = inflated);
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        this.containingBinding = containingBinding;
    }

    public boolean isInflated() {
        return root != null;
    }

    public View getRoot() {
        return root;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    public ViewStub getViewStub() {
        return viewStub;
    }
}
