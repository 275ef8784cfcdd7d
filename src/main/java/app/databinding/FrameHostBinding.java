/*
 * Wraps a layout without variables whose root is a FrameLayout, kept in rootFrame. Seven further
 * views are mapped by ID into slots 1 to 7, but none of them are exposed. The constructor maps the
 * views, clears the root's tag and schedules one binding pass. The only later state is the dirty
 * flag, which executeBindings clears.
 */
package app.databinding;

import com.talrovan.heimlich.tool.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class FrameHostBinding extends ViewBaseBinding {
    @NonNull
    public final FrameLayout rootFrame;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362700, 1);
        sparseIntArray.put(2131363098, 2);
        sparseIntArray.put(R.id.title, 3);
        sparseIntArray.put(2131363063, 4);
        sparseIntArray.put(2131363064, 5);
        sparseIntArray.put(2131362988, 6);
        sparseIntArray.put(R.id.perm_cancel, 7);
    }

    public FrameHostBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        // There are eight slots: the root plus the seven ID entries.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    // Takes the layout's views, indexed by their binding position
    private FrameHostBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view);
        // Slot 0 holds the layout root, which is cast to FrameLayout; a root of another type would
        // throw ClassCastException here.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag((Object) null);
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
        // No fields are observed, so this always declines a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts any variable id and discards the value.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
