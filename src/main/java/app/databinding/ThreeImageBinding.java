/*
 * Binds a layout with three image views, four text views, a view and a nested ConstraintLayout,
 * and it has no variables. The constructor maps an 11-slot array, passes nine views to the base
 * class in its parameter order and clears the root's tag. It then queues a rebind, which only
 * resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ThreeImageBinding extends ThreeImageBaseBinding {

  /**
   * Slots 1 through 10 come from these ids; slot 0 is the root and slot 8 is not passed on.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362286, 1);
    sViewsWithIds.put(2131362320, 2);
    sViewsWithIds.put(2131362045, 3);
    sViewsWithIds.put(2131362316, 4);
    sViewsWithIds.put(2131363098, 5);
    sViewsWithIds.put(2131363083, 6);
    sViewsWithIds.put(2131361990, 7);
    sViewsWithIds.put(2131362371, 8);
    sViewsWithIds.put(2131363062, 9);
    sViewsWithIds.put(2131363003, 10);
  }

  public long dirtyFlags;

  public ThreeImageBinding(View root, DataBindingComponent bindingComponent) {
    // Eleven slots: the root plus ten mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private ThreeImageBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order follows the base constructor's parameters (slots 7, 3, 1, 4, 2, 10, 9, 6,
    // 5), not slot numbers.
    super(bindingComponent, root
        , ((View) bindings[7])
        , ((ConstraintLayout) bindings[3])
        , ((ImageView) bindings[1])
        , ((ImageView) bindings[4])
        , ((ImageView) bindings[2])
        , ((TextView) bindings[10])
        , ((TextView) bindings[9])
        , ((TextView) bindings[6])
        , ((TextView) bindings[5])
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
        // Single pending bit, cleared by executeBindings.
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
      // Reports every variable id as set and keeps nothing.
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
        // A pass only clears the pending bit under the lock.
        this.dirtyFlags = 0;
    }
  }
}
