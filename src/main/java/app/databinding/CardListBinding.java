/*
 * Binds a layout that has no variables. A static table maps nine view IDs to slots 1 to 9. The
 * constructor gathers the views into a ten-slot array and hands two of them to the base class. The
 * dirty flag only records whether a first pass is still due, and executeBindings sets no view
 * values, so each later call just clears that flag.
 */
package app.databinding;

import com.talrovan.heimlich.tool.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class CardListBinding extends ContainerBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362912, 1);
        sparseIntArray.put(R.id.open_perm_content, 2);
        sparseIntArray.put(2131361947, 3);
        sparseIntArray.put(2131362276, 4);
        sparseIntArray.put(2131361948, 5);
        sparseIntArray.put(R.id.open_perm_close, 6);
        sparseIntArray.put(2131361951, 7);
        sparseIntArray.put(2131362340, 8);
        sparseIntArray.put(R.id.empty_file_title, 9);
    }

    public CardListBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        // There are ten slots: slot 0 is the root, and slots 1 to 9 come from sViewsWithIds.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    // Takes the layout's views, indexed by their binding position
    private CardListBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Only slots 8 and 6 reach the base class; the other mapped views are not kept by this
        // class.
        super(bindingComponent, view, (FrameLayout) bindings[8], (View) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        // Marks the binding dirty and schedules a pass, so executeBindings runs at least once.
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
        // Nothing observable is bound, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Reports success for any variable id without storing the value.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
