/*
 * Binds a small layout without variables. Three view IDs map to slots 1 to 3. The title text in
 * slot 3 and the frame in slot 2 go to the base class, while slot 1 is mapped but not passed on.
 * Construction clears the root's tag and schedules a single pass; after that, executeBindings only
 * resets the dirty flag.
 */
package app.databinding;

import com.talrovan.heimlich.tool.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class FrameTextBinding extends EmptyFileDialogBinding {
    /**
     * Starts with all bits set, so a pass is reported as pending until executeBindings runs.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362912, 1);
        sparseIntArray.put(2131362340, 2);
        sparseIntArray.put(R.id.empty_file_title, 3);
    }

    public FrameTextBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    // Takes the layout's views, indexed by their binding position
    private FrameTextBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base constructor takes the TextView before the FrameLayout, which is the reverse of
        // their slot order.
        super(bindingComponent, view, (TextView) bindings[3], (FrameLayout) bindings[2]);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        // Forces the first pass to be scheduled.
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
        // Nothing observable is bound here, so no change can request a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
