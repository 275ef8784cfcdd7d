/*
 * Binds a layout of four text views inside a root container that has no variables or expressions.
 * The constructor maps a 5-slot array, hands the text views to the base class and queues a rebind.
 * That rebind only resets the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LabelsBinding extends LabelsBaseBinding {

  /**
   * Slots 1 through 4 come from these ids, and slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363098, 1);
    sViewsWithIds.put(2131363004, 2);
    sViewsWithIds.put(2131362978, 3);
    sViewsWithIds.put(2131362985, 4);
  }

  public long dirtyFlags;

  public LabelsBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private LabelsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Views are passed in the base constructor's parameter order (slots 3, 4, 2, 1), not in slot
    // order.
    super(bindingComponent, root
        , ((TextView) bindings[3])
        , ((TextView) bindings[4])
        , ((TextView) bindings[2])
        , ((TextView) bindings[1])
        );
    this.dirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Queues the first pass, so hasPendingBindings is true until it runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single pending bit; executeBindings clears it.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      // Every variable id is reported as set and nothing is stored.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There are no expressions, so a pass only clears the flag under the lock.
        this.dirtyFlags = 0;
    }
  }
}
