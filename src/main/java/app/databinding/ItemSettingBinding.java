/*
 * Binds a layout of nine mapped views under a ConstraintLayout root. The text and view in slots 8,
 * 6 and 2 go to the OpenPermissionDialogBinding superclass in that order, and the remaining slots
 * are cast locally. The root's tag is then cleared before the binding marks itself dirty. Since
 * there are no variables, its update cycle only sets and clears the 0x1 dirty bit.
 */
package app.databinding;

import com.talrovan.heimlich.tool.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemSettingBinding extends OpenPermissionDialogBinding {
  /**
   * Slot indices 1 to 8 keyed by view id; slot 0 is the root ConstraintLayout, which is why
   * mapBindings is asked for nine slots.
   */
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  static {
        viewIndexMap.put(2131362912, 1);
        viewIndexMap.put(R.id.open_perm_content, 2);
        viewIndexMap.put(2131361947, 3);
        viewIndexMap.put(2131362319, 4);
        viewIndexMap.put(2131361948, 5);
        viewIndexMap.put(R.id.open_perm_close, 6);
        viewIndexMap.put(2131361951, 7);
        viewIndexMap.put(2131362340, 8);
    }

    public ItemSettingBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                null, viewIndexMap));
    }

    // Receives the views that mapBindings found once for this layout.
    private ItemSettingBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass receives slots 8, 6 and 2 in that order, so swapping the arguments would
        // put views into the wrong fields.
        super(bindingComponent, root,
                (TextView) bindings[8],
                (View) bindings[6],
                (TextView) bindings[2]);
        // A cast fails with ClassCastException if the view at the mapped id has another type.
        final ConstraintLayout frame1 = (ConstraintLayout) bindings[3];
        final TextView frameText1 = (TextView) bindings[5];
        final TextView frameText2 = (TextView) bindings[7];
        final ImageView iconClose1 = (ImageView) bindings[4];
        final TextView titleText = (TextView) bindings[1];
        final ConstraintLayout llGranted = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        llGranted.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass.
        invalidateAll();
    }

  
  @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings take to write the
        // flags.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, keeps nothing and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flags are cleared, because no expression writes to a view.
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
