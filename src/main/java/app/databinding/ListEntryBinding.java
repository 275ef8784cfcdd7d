/*
 * Binds a one-view layout without variables. A single ID maps to slot 1, whose TextView goes to
 * the base class, while slot 0 is the root. Construction clears the root's tag and schedules one
 * pass; after that the dirty flag is the only state, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ListEntryBinding extends ListItemBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362251, 1);
    }

    public ListEntryBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        // There are two slots: the root and the text view.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    // Takes the layout's views, indexed by their binding position
    private ListEntryBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // This base constructor takes the view first and the component last, unlike the other
        // bases here.
        super(view, (TextView) bindings[1], bindingComponent);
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
        // Schedules the first pass.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Any id is accepted and the value is dropped.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
