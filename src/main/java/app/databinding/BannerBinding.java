/*
 * Binds a layout that has no variables and no observable fields, so each rebind only clears its
 * dirty flag. mapBindings fills a three-slot array from the root and the two ids in viewIdIndex.
 * The private constructor clears the root's tag, and invalidateAll schedules the first
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class BannerBinding extends EmptyBaseBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int arg0, Object arg1, int arg2) {
        // Returns false for every change, since the base passes a count of 0 observable fields and
        // there is nothing to watch.
        return false;
    }

    @Override
    public final boolean setVariable(int arg0, Object variable) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        viewIdIndex.put(2131362677, 1);
        viewIdIndex.put(2131362679, 2);
    }

    public BannerBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 3, (ViewDataBinding.IncludedLayouts) null, viewIdIndex));
    }

    private BannerBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
