/*
 * Binds a pager screen with a title bar, ad banner views, two included sub-layouts and a frame
 * that is not the root. The constructor maps a 9-slot array and builds each included layout from
 * its mapped view. Slot 2 goes to SceneViewBinding.bind, and slot 3 goes to bindHeader, which
 * looks up eight required children and names the first missing one in an exception. After super
 * returns, the root and frameRoot tags are cleared and a rebind is queued; the rebind only resets
 * dirtyFlags.
 */
package app.databinding;

import com.talrovan.heimlich.tool.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.global.ads.internal.SceneViewBinding;
import com.talrovan.heimlich.tool.function.widget.CommonTitleLayout;

public final class PagerTitleBinding extends PagerBaseBinding {

  /**
   * Slots 2 through 8 come from these ids; slot 0 is the root LinearLayout, and slot 1 is found by
   * its binding tag.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362768, 2);
    sViewsWithIds.put(2131362092, 3);
    sViewsWithIds.put(2131362860, 4);
    sViewsWithIds.put(R.id.ad_banner_layout, 5);
    sViewsWithIds.put(R.id.ad_lottie, 6);
    sViewsWithIds.put(2131362343, 7);
    sViewsWithIds.put(2131362136, 8);
  }

  /**
   * 0x1 while a rebind is pending, 0 afterwards.
   */
  public long dirtyFlags;

  /**
   * The FrameLayout in slot 1, which is not the root; the root is a LinearLayout in slot 0.
   */
  public final FrameLayout frameRoot;

  public PagerTitleBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private PagerTitleBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Both included layouts are built before the base constructor runs, so a missing header child
    // aborts construction with bindHeader's exception.
    super(bindingComponent, root
        , ((ConstraintLayout) bindings[5])
        , bindHeader(bindings[3])
        , ((View) bindings[8])
        , ((CommonTitleLayout) bindings[7])
        , (bindings[2] != null ? SceneViewBinding.bind((View) bindings[2]) : null)
        , ((FrameLayout) bindings[4])
        );
    this.dirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
    // Slot 1 has no entry in the id table, so it comes from its binding tag, and that tag is
    // cleared here.
    this.frameRoot = ((FrameLayout) bindings[1]);
    this.frameRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  // Binds the included header layout; a missing required child view is reported by its resource name.
  private static SceneViewBinding bindHeader(Object header) {
    // A header absent from the inflated tree yields null instead of an exception.
    if (header == null) {
      return null;
    }
    View headerRoot = (View) header;
    // id always holds the id of the last lookup attempted, so after a break it identifies the
    // missing child.
    int id;
    // Each lookup leaves the labeled block on its first null, and the return below runs only when
    // all eight children are found. Example: if the pager and the first LinearLayout are found but
    // 2131362376 is missing, id stays 2131362376 and the exception names that resource.
    missingId: {
      id = 2131362234;
      // findChildViewById searches the header's descendants; a found view of another class fails
      // at the cast instead of returning null.
      ViewPager pager = (ViewPager) ViewBindings.findChildViewById(headerRoot, id);
      if (pager == null) {
        break missingId;
      }
      id = 2131362367;
      LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(headerRoot, id);
      if (firstLayout == null) {
        break missingId;
      }
      id = 2131362376;
      LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(headerRoot, id);
      if (secondLayout == null) {
        break missingId;
      }
      id = 2131362378;
      LinearLayout thirdLayout = (LinearLayout) ViewBindings.findChildViewById(headerRoot, id);
      if (thirdLayout == null) {
        break missingId;
      }
      id = 2131362606;
      TextView firstText = (TextView) ViewBindings.findChildViewById(headerRoot, id);
      if (firstText == null) {
        break missingId;
      }
      id = 2131362607;
      TextView secondText = (TextView) ViewBindings.findChildViewById(headerRoot, id);
      if (secondText == null) {
        break missingId;
      }
      id = 2131363153;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(headerRoot, id);
      if (thirdText == null) {
        break missingId;
      }
      id = 2131363155;
      TextView fourthText = (TextView) ViewBindings.findChildViewById(headerRoot, id);
      if (fourthText == null) {
        break missingId;
      }

      // The header root must itself be a LinearLayout, or this cast throws.
      return new SceneViewBinding((LinearLayout) headerRoot, pager, firstLayout, secondLayout, thirdLayout,
          firstText, secondText, thirdText, fourthText, 3);
    }
    // Turns the id into its resource name for the message; getResourceName throws its own
    // exception if no resource matches.
    String resourceName = headerRoot.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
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
      // Every variable id is reported as set and nothing is kept.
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
