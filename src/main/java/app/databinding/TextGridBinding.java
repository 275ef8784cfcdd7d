/*
 * Binds a layout that has a title, several text views and cancel and confirm actions, and it has
 * no variables. The constructor maps a 10-slot array but passes only the cancel and confirm views
 * to the base class. It then clears the root LinearLayout's tag and queues a rebind, which only
 * resets dirtyFlags.
 */
package app.databinding;

import com.talrovan.heimlich.tool.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TextGridBinding extends TextGridBaseBinding {

  /**
   * Slots 1 through 9 come from these ids, and slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362700, 1);
    sViewsWithIds.put(2131363098, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(2131362357, 4);
    sViewsWithIds.put(2131363063, 5);
    sViewsWithIds.put(2131362800, 6);
    sViewsWithIds.put(2131363064, 7);
    sViewsWithIds.put(R.id.perm_cancel, 8);
    sViewsWithIds.put(R.id.perm_confirm, 9);
  }

  public long dirtyFlags;

  public TextGridBinding(View root, DataBindingComponent bindingComponent) {
    // The array has ten slots, one for the root plus nine mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private TextGridBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 8 (perm_cancel) is passed before slot 9 (perm_confirm), matching the base constructor's
    // parameter order.
    super(bindingComponent, root
        , ((TextView) bindings[8])
        , ((TextView) bindings[9])
        );
    this.dirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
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
        // A pass only clears the pending bit under the lock.
        this.dirtyFlags = 0;
    }
  }
}
