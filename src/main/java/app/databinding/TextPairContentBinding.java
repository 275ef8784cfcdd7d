/*
 * Binds a LinearLayout with two text views, both of which are passed to e_2.k on each rebind after
 * an invalidation. The two text views come from slots 1 and 2, which viewIdIndex does not list and
 * mapBindings fills from binding tags, while slots 3 to 5 are found by id.
 */
package app.databinding;

import com.talrovan.heimlich.tool.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TextPairContentBinding extends TextPairBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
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
        viewIdIndex.put(2131362700, 3);
        viewIdIndex.put(2131363098, 4);
        viewIdIndex.put(R.id.title, 5);
    }

    public TextPairContentBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 6, (ViewDataBinding.IncludedLayouts) null, viewIdIndex));
    }

    private TextPairContentBinding(View root, DataBindingComponent component, Object[] bindings) {
        // Slot 2 becomes firstView and slot 1 becomes secondView, so the base order is the reverse
        // of the slot order.
        super(component, root, (TextView) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.firstView.setTag((Object) null);
        this.secondView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long previousDirtyFlags;
        synchronized (this) {
            previousDirtyFlags = dirtyFlags;
            // Snapshot and reset under the lock, so an invalidateAll arriving during the calls
            // below is kept for the next pass.
            dirtyFlags = 0L;
        }
        // Example: right after construction the flags are 1, and 1 & 1 is 1, so both views are
        // passed; a second pass with no new invalidation sees 0 and does nothing.
        if ((previousDirtyFlags & 1) != 0) {
            com.bumptech.glide.e_2.k(firstView);
            com.bumptech.glide.e_2.k(secondView);
        }
    }

}
