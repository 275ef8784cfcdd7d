/*
 * Binds a row layout without variables to two image views and two text views, which are passed to
 * the base class. Four IDs fill slots 1 to 4. The constructor reorders them into the base
 * parameter order, clears the root's tag and schedules one pass. executeBindings assigns no values
 * and only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class IconTextBinding extends OtherFileBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362316, 1);
        sparseIntArray.put(2131363050, 2);
        sparseIntArray.put(2131363096, 3);
        sparseIntArray.put(2131362309, 4);
    }

    public IconTextBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        // There are five slots: the root plus the four mapped views.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    // Takes the layout's views, indexed by their binding position
    private IconTextBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 4 comes first and slot 1 second because the base constructor expects them in that
        // order; the two TextViews follow in slot order.
        super(bindingComponent, view, (ImageView) bindings[4], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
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
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observables, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The pass has nothing to apply; clearing the flag ends it.
            this.dirtyFlags = 0;
        }
    }
}
