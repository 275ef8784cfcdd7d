/*
 * Binds a detail layout whose views the base class holds as fields, and on each rebind after an
 * invalidation passes the divider view to e_2.k. mapBindings returns a sixteen-slot array: slot 0
 * is the root, slots 2 to 15 come from viewIdIndex, and slot 1, absent from that map, is filled
 * from the layout's binding tags. The constructor hands selected slots to the base, clears the
 * tags mapBindings used, then calls invalidateAll to schedule the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class DetailPageBinding2 extends DetailBaseBinding2 {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Read and written only under the instance lock; -1 sets every bit, so a binding is pending
     * until executeBindings runs.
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
        viewIdIndex.put(2131363084, 2);
        viewIdIndex.put(2131362389, 3);
        viewIdIndex.put(2131362349, 4);
        viewIdIndex.put(2131362364, 5);
        viewIdIndex.put(2131363027, 6);
        viewIdIndex.put(2131363028, 7);
        viewIdIndex.put(2131363026, 8);
        viewIdIndex.put(2131362377, 9);
        viewIdIndex.put(2131363109, 10);
        viewIdIndex.put(2131363110, 11);
        viewIdIndex.put(2131363107, 12);
        viewIdIndex.put(2131362221, 13);
        viewIdIndex.put(2131362975, 14);
        viewIdIndex.put(2131362977, 15);
    }

    public DetailPageBinding2(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 16, (ViewDataBinding.IncludedLayouts) null, viewIdIndex));
    }

    private DetailPageBinding2(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, (FrameLayout) bindings[13], (View) bindings[4], (LottieAnimationView) bindings[3], (TextView) bindings[1], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[10], (TextView) bindings[11]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.dividerView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long previousDirtyFlags;
        synchronized (this) {
            // Copying and then zeroing under the lock means an invalidateAll that arrives while
            // views are updated sets bit 1 again and is kept for the next pass.
            previousDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((previousDirtyFlags & 1) != 0) {
            com.bumptech.glide.e_2.k(dividerView);
        }
    }
}
