/*
 * Binds a layout of one image view and four text views that has no variables or expressions, so a
 * binding pass only captures views and clears the dirty state. The constructor maps a 7-slot
 * array, passes the typed views to the base class in that class's parameter order and requests one
 * rebind, which only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageLabelBinding extends DuplicateGroupBinding {

  /**
   * Slots 1 through 6 are filled from these view ids, and slot 0 holds the root.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362316, 1);
    sViewsWithIds.put(2131362311, 2);
    sViewsWithIds.put(2131363098, 3);
    sViewsWithIds.put(2131363021, 4);
    sViewsWithIds.put(2131363083, 5);
    sViewsWithIds.put(2131362982, 6);
  }

  /**
   * 0x1 means a rebind is pending; executeBindings sets it back to 0.
   */
  public long dirtyFlags;

  public ImageLabelBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ImageLabelBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , ((ImageView) bindings[2])
        , ((TextView) bindings[6])
        , ((TextView) bindings[4])
        , ((TextView) bindings[5])
        , ((TextView) bindings[3])
        );
    this.dirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Queues the first pass, so hasPendingBindings reports true until that pass runs.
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
      // Reports every variable id as set and stores nothing.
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
        // There is nothing to bind, so the pass only clears the pending bit under the lock.
        this.dirtyFlags = 0;
    }
  }
}
