/*
 * Binds a layout whose root is a FrameLayout and that declares no variables. The public
 * constructor runs mapBindings once to collect the views into a two-slot array. The private
 * constructor hands that array to the superclass, stores the frame, tags the root and marks the
 * binding dirty. After that, setVariable, executeBindings and onFieldChange change no view, and
 * only the single dirty bit moves.
 */
package app.databinding;

import com.talrovan.heimlich.tool.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FrameContainerBinding extends ListItemBaseBinding {
  /**
   * Maps a view id to its slot in the array that mapBindings returns; slot 0 has no entry and
   * holds the frame layout cast below.
   */
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  @NonNull
  public final FrameLayout frameLayout;

  static {
        viewIndexMap.put(R.id.root_layout, 1);
    }

  public FrameContainerBinding(View root, DataBindingComponent bindingComponent) {
        // Chaining to a private constructor lets the views array be built before super runs, since
        // Java allows no statements ahead of a super call.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                null, viewIndexMap));
    }

    // Receives the views that mapBindings found once for this layout.
    private FrameContainerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (View) bindings[1], bindingComponent);
        this.frameLayout = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings read to locate this view.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  
  @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, and this narrows it to the one bit the
                // layout needs; any non-zero value means a rebind is pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is written; clearing the flags is what makes hasPendingBindings return false
            // afterwards.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
