/*
 * Binds a frame layout that contains a loading animation and has no variables. The constructor
 * maps a 2-slot array, keeps the root FrameLayout in frameRoot and queues a rebind. That rebind
 * only resets dirtyFlags.
 */
package app.databinding;

import com.talrovan.heimlich.tool.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LottieFrameBinding extends FrameBaseBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is filled from loading_lottie, and slot 0 is the root.
    sViewsWithIds.put(R.id.loading_lottie, 1);
  }

  public long dirtyFlags;

  /**
   * The root FrameLayout from slot 0, exposed because the base class receives no views.
   */
  public final FrameLayout frameRoot;

  public LottieFrameBinding(View root, DataBindingComponent bindingComponent) {
    // The array has two slots: the root and the loading view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private LottieFrameBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        );
    this.dirtyFlags = -1L;
    this.frameRoot = ((FrameLayout) bindings[0]);
    // Clears the mapping tag before setRootTag marks the root with this binding.
    this.frameRoot.setTag(null);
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
