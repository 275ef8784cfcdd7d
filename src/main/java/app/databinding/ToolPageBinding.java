/*
 * Binds a page whose base class holds a title layout, a RecyclerView, an AnimConfirmTextView and
 * three text views, all located by id. mapBindings returns seven slots, the LinearLayout root at 0
 * and the six viewIdIndex entries at 1 to 6. The constructor passes them to the base in a
 * different order: 1, 5, 6, 2, 3, 4. No variables are bound, so executeBindings only clears the
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrovan.heimlich.tool.function.widget.AnimConfirmTextView;
import com.talrovan.heimlich.tool.function.widget.CommonTitleLayout;

public final class ToolPageBinding extends TitleBaseBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * -1 marks everything dirty until the first pass; invalidateAll later resets it to 1.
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
        // Returns true for any id while storing nothing.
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
        viewIdIndex.put(2131362343, 1);
        viewIdIndex.put(2131363021, 2);
        viewIdIndex.put(2131363041, 3);
        viewIdIndex.put(2131363102, 4);
        viewIdIndex.put(2131362759, 5);
        viewIdIndex.put(2131362983, 6);
    }

    public ToolPageBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 7, (ViewDataBinding.IncludedLayouts) null, viewIdIndex));
    }

    private ToolPageBinding(View root, DataBindingComponent component, Object[] bindings) {
        // Each cast must match the view class in the layout, or construction throws
        // ClassCastException.
        super(component, root, (CommonTitleLayout) bindings[1], (RecyclerView) bindings[5], (AnimConfirmTextView) bindings[6], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag((Object) null);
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
