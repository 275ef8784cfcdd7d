/*
 * Binds a header item layout of six mapped views under a FrameLayout root. The text views in slots
 * 4 and 3 go to the TextPairBinding superclass, the other slots are cast to local views, and the
 * frame is stored in a field. The layout has no variables, so the whole update cycle is a one-bit
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import com.talrovan.heimlich.tool.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemHeaderBinding extends TextPairBinding {
  /**
   * Keys are view ids and values are slot indices 1 to 5; slot 0 is the frame root, so the array
   * passed to mapBindings has six entries.
   */
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  @NonNull
  public final FrameLayout frameLayout;

  static {
        viewIndexMap.put(2131362700, 1);
        viewIndexMap.put(2131363098, 2);
        viewIndexMap.put(R.id.title, 3);
        viewIndexMap.put(R.id.perm_cancel, 4);
        viewIndexMap.put(R.id.item_value_left, 5);
    }

    public ItemHeaderBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                null, viewIndexMap));
    }

    // Receives the views that mapBindings found once for this layout.
    private ItemHeaderBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 4 is passed before slot 3, so the order of the superclass parameters, not the slot
        // numbers, decides which text view lands in which field.
        super(root,
                (TextView) bindings[4],
                (TextView) bindings[3],
                bindingComponent);
        // Each cast throws ClassCastException if the layout holds a different view type at that
        // id; a slot whose id is absent stays null, and casting null succeeds.
        final ImageView itemValueLeft = (ImageView) bindings[5];
        final ConstraintLayout itemValueRight = (ConstraintLayout) bindings[1];
        final TextView recordView = (TextView) bindings[2];
        this.frameLayout = (FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find the root frame.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  
  @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind schedules a later pass that calls executeBindings instead of running it
        // now.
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
