/*
 * Binds a row whose base class keeps an icon, a text view and the LinearLayout root. mapBindings
 * fills six slots: the root at 0 and five views found through viewIdIndex at 1 to 5, of which
 * slots 1 and 2 reach the base together with the root. No variables or observable fields are
 * bound, so each rebind only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class InfoRowBinding extends ItemBaseBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * All bits are set at construction, so hasPendingBindings returns true until executeBindings
     * has run once.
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
        // Accepts any variable id without storing it, so a caller setting a variable gets true
        // while no view changes.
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
        viewIdIndex.put(2131362191, 1);
        viewIdIndex.put(2131362192, 2);
        viewIdIndex.put(2131363132, 3);
        viewIdIndex.put(2131362190, 4);
        viewIdIndex.put(2131362395, 5);
    }

    public InfoRowBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 6, (ViewDataBinding.IncludedLayouts) null, viewIdIndex));
    }

    private InfoRowBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, (ImageView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[0]);
        // container is the root (slot 0) handed to the base, so this clears the root's tag.
        this.container.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
