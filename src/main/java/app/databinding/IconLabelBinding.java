/*
 * Holds a ConstraintLayout row without variables. Four child views are mapped by ID to slots 1 to
 * 4, but only the root is used, and the base class gets nothing beyond the component and the view.
 * Construction clears the root's tag and schedules one pass; executeBindings only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class IconLabelBinding extends ViewBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set at first, so hasPendingBindings is true before the first pass.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131361946, 1);
        sparseIntArray.put(2131361948, 2);
        sparseIntArray.put(2131361944, 3);
        sparseIntArray.put(2131363126, 4);
    }

    public IconLabelBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    // Takes the layout's views, indexed by their binding position
    private IconLabelBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base class receives only the component and the root view; the four mapped children
        // are not kept.
        super(bindingComponent, view);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Queues a pass; with no expressions to apply, that pass only resets the flag.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any id, since there is nothing to store.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
