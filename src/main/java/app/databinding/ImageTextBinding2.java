/*
 * Binds a layout of two image views and three text views that has no variables, so binding
 * consists of mapping the views once and clearing a pending flag. The constructor fills a 6-slot
 * array from the id table, passes the casted views to the base class and queues one rebind. That
 * rebind only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageTextBinding2 extends ImageTextBaseBinding {

  /**
   * Slots 1 through 5 come from these ids, and slot 0 is the root container.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362316, 1);
    sViewsWithIds.put(2131363062, 2);
    sViewsWithIds.put(2131363043, 3);
    sViewsWithIds.put(2131363069, 4);
    sViewsWithIds.put(2131362309, 5);
  }

  /**
   * 0x1 while a rebind is pending, 0 after executeBindings.
   */
  public long dirtyFlags;

  public ImageTextBinding2(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ImageTextBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order follows the base constructor's parameters, not slot numbers, so slot 5 is
    // passed first and slot 1 second.
    super(bindingComponent, root
        , ((ImageView) bindings[5])
        , ((ImageView) bindings[1])
        , ((TextView) bindings[3])
        , ((TextView) bindings[2])
        , ((TextView) bindings[4])
        );
    this.dirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Schedules the initial pass, which keeps hasPendingBindings true until it runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // Reports every variable id as accepted without storing anything.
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
        // Nothing is bound, so the pass only clears the pending flag under the lock.
        this.dirtyFlags = 0;
    }
  }
}
