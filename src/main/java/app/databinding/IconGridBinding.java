/*
 * Binds a row layout without variables. Four IDs map to slots 1 to 4, and the constructor passes
 * three image views and one text view to the base class, then clears the root's tag and schedules
 * one pass. The dirty flag is the only mutable state: invalidateAll sets it and executeBindings
 * clears it without assigning anything to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class IconGridBinding extends ImageListBaseBinding {
    public long dirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362311, 1);
        sparseIntArray.put(2131362309, 2);
        sparseIntArray.put(2131362330, 3);
        sparseIntArray.put(2131363098, 4);
    }

    public IconGridBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        // There are five slots: the root at 0 and the four mapped views.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    // Takes the layout's views, indexed by their binding position
    private IconGridBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The slots go out of order (2, 1, 3, 4) to match the base constructor's parameters;
        // swapping them would hand the base class the wrong image views.
        super(bindingComponent, view, (ImageView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag((Object) null);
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
        // Always false, since no observable is registered.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // No variables are declared, so true is returned for any id.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
