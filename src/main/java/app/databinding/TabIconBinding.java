/*
 * Picks one of four icon drawables for a tab from two booleans, enabled and active, and sets it on
 * the icon view. Each setter, also reached through setVariable with ids 5 and 3, stores its value,
 * sets its dirty bit under the lock, notifies listeners and requests a rebind. executeBindings
 * then takes and clears the flags, loads only the drawable for the current active state and
 * applies it. The constructor's invalidateAll sets bit 0x4, so the first pass runs even if neither
 * setter is called.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.google.android.material.tabs.TabLayout;

public final class TabIconBinding extends TabHostBinding {
  /**
   * Slots 0 and 1 have no id entry; they hold the root frame and the icon view, which mapBindings
   * finds by tag, and the constructor clears both tags.
   */
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  @NonNull
  public final FrameLayout rootFrame;

  static {
        viewIndexMap.put(2131362373, 2);
        viewIndexMap.put(2131362870, 3);
        viewIndexMap.put(2131362372, 4);
    }

  public TabIconBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                null, viewIndexMap));
    }

    // Receives the views that mapBindings found once for this layout.
    private TabIconBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass receives the icon from slot 1, the container from slot 4 and the tab
        // layout from slot 3.
        super(bindingComponent, root,
                (ImageView) bindings[1],
                (LinearLayout) bindings[4],
                (TabLayout) bindings[3]);
        final LinearLayout bottomBarBackground = (LinearLayout) bindings[2];
        iconView.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  
  @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind; 0x1 and 0x2 are the bits that setEnabled and
                // setActive set.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // A null value throws NullPointerException when unboxed to boolean, and an id other
            // than 5 or 3 is reported as not set.
            if (5 == variableId) {
                setEnabled((Boolean) variable);
            }
            else if (3 == variableId) {
                setActive((Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // The property id is the same one setVariable accepts for enabled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void setActive(boolean active) {
        this.active = active;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // The property id is the same one setVariable accepts for active.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The copy and reset happen together under the lock, so a setter that runs during the
            // pass sets its bit on the fresh zero and schedules another pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean enabled = this.enabled;
        boolean active = this.active;
        // 0x10 marks the active icon, 0x8 the inactive one
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {
                if (active) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        Drawable iconDrawable = null;
        Drawable activeDrawable;
        Drawable inactiveDrawable;
        // Only one of 0x10 and 0x8 is set in a pass, so one drawable is loaded and the other stays
        // null; for example, with enabled false, setActive(true) gives flags 0x2, then 0x12, and
        // activeDrawable comes from the second of its two ids.
        if ((dirtyFlags & 0x18L) != 0) {
            if ((dirtyFlags & 0x10L) != 0) {
                // These bits record which enabled variant was chosen for each state.
                dirtyFlags |= enabled ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x8L) != 0) {
                dirtyFlags |= enabled ? 0x100L : 0x80L;
            }
            activeDrawable = (dirtyFlags & 0x10L) != 0
                    ? AppCompatResources.getDrawable(iconView.getContext(), enabled ? 2131165769 : 2131165775)
                    : null;
            if ((dirtyFlags & 0x8L) != 0) {
                Context context;
                int drawableId;
                if (enabled) {
                    context = iconView.getContext();
                    drawableId = 2131165793;
                }
                else {
                    context = iconView.getContext();
                    drawableId = 2131165774;
                }
                inactiveDrawable = AppCompatResources.getDrawable(context, drawableId);
            }
            else {
                inactiveDrawable = null;
            }
        }
        else {
            inactiveDrawable = null;
            activeDrawable = null;
        }
        // With active true this picks activeDrawable, otherwise inactiveDrawable, matching the
        // single drawable loaded above.
        if ((dirtyFlags & 0x7L) != 0) {
            iconDrawable = active ? activeDrawable : inactiveDrawable;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs whenever any of the three input bits was set; a null drawable removes the image
            // from the view.
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
