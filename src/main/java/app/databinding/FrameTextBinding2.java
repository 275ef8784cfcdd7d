/*
 * Binds a frame layout holding one text view, which mapBindings finds by the button_open id. The
 * two-slot array puts the root at 0 and that text view at 1; the text view goes to the base class
 * and the root is kept here. No variables are bound, so executeBindings only clears the dirty flag
 * set by invalidateAll.
 */
package app.databinding;

import com.talrovan.heimlich.tool.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FrameTextBinding2 extends FrameBaseBinding2 {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Slot 0 cast to FrameLayout; a root of any other class fails this cast in the constructor.
     */
    public final FrameLayout rootLayout;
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
        viewIdIndex.put(R.id.button_open, 1);
    }

    public FrameTextBinding2(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 2, (ViewDataBinding.IncludedLayouts) null, viewIdIndex));
    }

    private FrameTextBinding2(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, (TextView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag once mapBindings has located the views.
        this.rootLayout.setTag((Object) null);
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
