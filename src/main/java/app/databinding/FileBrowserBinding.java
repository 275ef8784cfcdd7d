/*
 * Binds a file-browser layout whose only dynamic value is the drawable on btnNext, which depends
 * on the highlighted flag. The public constructor maps the inflated tree into a 12-slot array,
 * passes the typed views to the base class and schedules a full rebind. setHighlighted and
 * invalidateAll only set bits in dirtyFlags under the object lock and request a rebind.
 * executeBindings later snapshots and clears those bits, then applies the drawable when either bit
 * was set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.talrovan.heimlich.tool.function.files.ui.FileViewPager;

public final class FileBrowserBinding extends FileBaseBinding {

  /**
   * Maps layout view ids to slots in the bindings array. Slots 0 and 1 are not listed, so the
   * library finds the root and btnNext through their binding tags instead of their ids.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362212, 2);
    sViewsWithIds.put(2131362343, 3);
    sViewsWithIds.put(2131362307, 4);
    sViewsWithIds.put(2131363098, 5);
    sViewsWithIds.put(2131362358, 6);
    sViewsWithIds.put(2131362803, 7);
    sViewsWithIds.put(2131363136, 8);
    sViewsWithIds.put(2131362340, 9);
    sViewsWithIds.put(2131363031, 10);
    sViewsWithIds.put(2131362372, 11);
  }

  /**
   * Bit 0x1 marks a highlighted change and bit 0x2 a full invalidation; the value is -1 only while
   * the constructor runs.
   */
  public long dirtyFlags;

  public FileBrowserBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private FileBrowserBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , ((FrameLayout) bindings[2])
        , ((ImageView) bindings[4])
        , ((ImageView) bindings[1])
        , ((LinearLayout) bindings[6])
        , ((LinearLayout) bindings[11])
        , ((TextView) bindings[7])
        , ((TextView) bindings[10])
        , ((TextView) bindings[5])
        , ((FileViewPager) bindings[8])
        );
    this.dirtyFlags = -1L;
    // The tags that let mapping find btnNext and the root are cleared once the views are captured.
    this.btnNext.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings sets the drawable even if setHighlighted
    // is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, leaving only 0x2 set; that bit alone passes the 0x3 test in
        // executeBindings.
        dirtyFlags = 0x2L;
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
      boolean variableSet = true;
    // Only variable id 4 is handled, and any other id returns false. The value is unboxed for
    // setHighlighted, so it must be a non-null Boolean.
    if (4 == variableId) {
      setHighlighted((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHighlighted(boolean Highlighted) {
    this.mHighlighted = Highlighted;
    synchronized(this) {
      // Set under the same lock that executeBindings uses to read and clear, so a change made
      // during a binding pass is kept for the next one.
      dirtyFlags |= 0x1L;
    }
    // Notifies observers of property 4, the same id that setVariable accepts.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
long dirtyFlags = 0;
    synchronized(this) {
        // The snapshot and the reset happen together, so updates arriving after this point set
        // fresh bits for the next pass.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    boolean highlighted = mHighlighted;
    Drawable btnNextDrawable = null;

    // Example: after setHighlighted(true) the snapshot is 0x1, and 0x1 & 0x3 is nonzero, so
    // drawable 2131165769 is loaded; with false it would be 2131165775. With no bit set, the
    // current drawable is left alone.
    if ((dirtyFlags & 0x3L) != 0) {



                if (highlighted) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
        if (highlighted) {
                btnNextDrawable = AppCompatResources.getDrawable(btnNext.getContext(), 2131165769);
            }
        else {
                btnNextDrawable = AppCompatResources.getDrawable(btnNext.getContext(), 2131165775);
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Runs under the same mask as the load above, so only a drawable loaded in this pass is
        // applied.
        ImageViewBindingAdapter.setImageDrawable(this.btnNext, btnNextDrawable);
    }
  }
}
