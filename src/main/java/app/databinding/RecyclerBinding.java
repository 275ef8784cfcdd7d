/*
 * Binds a layout whose root is a RecyclerView and has no variables. The constructor captures that
 * single view for the base class, clears its tag and queues a rebind. That rebind only resets
 * dirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding extends RecyclerBaseBinding {

  public long dirtyFlags;

  public RecyclerBinding(View root, DataBindingComponent bindingComponent) {
    // The id table is null because only the root, in slot 0, is captured.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private RecyclerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , ((RecyclerView) bindings[0])
        );
    this.dirtyFlags = -1L;
    // Clears the mapping tag on Root before setRootTag marks the root view with this binding.
    this.Root.setTag(null);
    setRootTag(root);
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
      // Reports every variable id as set without storing anything.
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
