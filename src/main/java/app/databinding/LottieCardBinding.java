/*
 * Binds a card layout with a title, confirm and cancel buttons, an ad banner area and an animation
 * view, and it has no variables. The constructor maps a 9-slot array, passes seven views to the
 * base class, keeps the root FrameLayout in frameRoot and queues a rebind. That rebind only resets
 * dirtyFlags.
 */
package app.databinding;

import com.talrovan.heimlich.tool.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieCardBinding extends LottieCardBaseBinding {

  /**
   * Slots 1 through 8 come from these ids, and slot 0 is the root frame.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(2131362976, 2);
    sViewsWithIds.put(R.id.button_confirm, 3);
    sViewsWithIds.put(R.id.button_cancel, 4);
    sViewsWithIds.put(R.id.ad_banner_layout, 5);
    sViewsWithIds.put(R.id.ad_lottie_bg, 6);
    sViewsWithIds.put(R.id.ad_lottie, 7);
    sViewsWithIds.put(R.id.divider_ad, 8);
  }

  public long dirtyFlags;

  /**
   * The root FrameLayout from slot 0, kept so callers can reach it through this subclass.
   */
  public final FrameLayout frameRoot;

  public LottieCardBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private LottieCardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Views are passed in the base constructor's parameter order (slots 5, 7, 6, 8, 1, 4, 3).
    super(bindingComponent, root
        , ((FrameLayout) bindings[5])
        , ((LottieAnimationView) bindings[7])
        , ((ImageView) bindings[6])
        , ((View) bindings[8])
        , ((TextView) bindings[1])
        , ((TextView) bindings[4])
        , ((TextView) bindings[3])
        );
    this.dirtyFlags = -1L;
    this.frameRoot = ((FrameLayout) bindings[0]);
    // The root's tag was needed only during mapping, so it is cleared before setRootTag tags the
    // root with this binding.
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
      // Every variable id is reported as set, and nothing is kept.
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
