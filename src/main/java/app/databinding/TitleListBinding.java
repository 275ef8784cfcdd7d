/*
 * Binds a screen layout without variables. Four IDs map to slots 1 to 4. The title layout, list
 * and text view in slots 1, 4 and 2 go to the base class, while slot 3 is mapped but not passed.
 * Construction clears the root's tag and schedules one pass, and executeBindings then only clears
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talrovan.heimlich.tool.function.widget.CommonTitleLayout;

public final class TitleListBinding extends TitleListBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362343, 1);
        sparseIntArray.put(2131362767, 2);
        sparseIntArray.put(2131362765, 3);
        sparseIntArray.put(2131362766, 4);
    }

    public TitleListBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        // There are five slots: the root at 0 and the four mapped views.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    // Takes the layout's views, indexed by their binding position
    private TitleListBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast must match the view found at that slot; a mismatched layout would throw
        // ClassCastException here.
        super(bindingComponent, view, (CommonTitleLayout) bindings[1], (RecyclerView) bindings[4], (TextView) bindings[2]);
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
        // Schedules a pass so that the pending state gets cleared.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no rebind is requested.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Reports success for any variable id.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
