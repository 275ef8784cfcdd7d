/*
 * Binds a tab header whose icon depends on two booleans, enabled and active. setVariable routes id
 * 5 to setEnabled and id 3 to setActive. Each setter stores its value, ors in its own dirty bit,
 * notifies that property and requests a rebind, while invalidateAll sets bit 0x4. executeBindings
 * swaps out the flags under the lock and, when any of the three bits is set, resolves one of four
 * drawables and applies it to iconView. The other views are located by id and passed to the parent
 * untouched.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.google.android.material.tabs.TabLayout;

public final class TabBinding extends BaseTabBinding  {

    public static final SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new SparseIntArray ();
        // Slot 1 has no id here; the icon view in that slot is located by its binding tag, which
        // the constructor clears.
        sViewIdMap.put (2131362375, 2);
        sViewIdMap.put (2131362908, 3);
        sViewIdMap.put (2131362907, 4);
        sViewIdMap.put (2131362136, 5);
        sViewIdMap.put (2131362870, 6);
        sViewIdMap.put (2131363020, 7);
        sViewIdMap.put (2131362372, 8);
    }

    public long mDirtyFlags = -1;

    public TabBinding(View root, DataBindingComponent bindingComponent) {
        this (bindingComponent, root, mapBindings (bindingComponent, root, 9 , null , sViewIdMap));
    }

    private TabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super (bindingComponent, root ,
                (View) bindings [5] ,
                (ImageView) bindings [1] ,
                (LinearLayout) bindings [8] ,
                (ConstraintLayout) bindings [2] ,
                (TabLayout) bindings [6] ,
                (TextView) bindings [4] ,
                (TextView) bindings [7] );
        this.iconView.setTag (null);
        ((LinearLayout) bindings [0]).setTag (null);
        setRootTag (root);
        invalidateAll ();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            // Each cast unboxes, so null or a non-Boolean throws; unknown ids return false.
            setEnabled ((boolean) variable);
        }
        else if (3 == variableId) {
            setActive ((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setActive(boolean Active) {
        // Assigns the active field; executeBindings reads both fields.
        this.active = Active;
        synchronized(this) {
            // Bit 0x2 belongs to this setter; or-ing keeps bits from other pending changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged (3);
        super.requestRebind ();
    }

    @Override
    public final void setEnabled(boolean Enabled) {
        // Assigns the enabled field.
        this.enabled = Enabled;
        synchronized(this) {
            // Bit 0x1 belongs to enabled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged (5);
        super.requestRebind ();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one synchronized block means a change arriving during this
            // pass sets fresh bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabledJavaLangObjectNull = false;
        Drawable iconViewAndroidDrawableRema = null;
        boolean activeJavaLangObjectNull = false;
        Drawable iconViewAndroidDrawableDra = null;
        Drawable activeIconViewAndroidDraw = null;

        enabledJavaLangObjectNull = enabled;
        activeJavaLangObjectNull = active;

        // 0x10 or 0x8 marks which of the two drawable sets is resolved below
        if ((dirtyFlags & 0x7L) != 0) {
                if(enabledJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Within the enabled set, 0x40 marks active and 0x20 inactive; within the disabled
            // set, 0x100 and 0x80 do the same.
            if ((dirtyFlags & 0x10L) != 0) {
                if(activeJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x8L) != 0) {
                if(activeJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // Only the drawable of the set picked by enabled is loaded; the other local stays
            // null.
            iconViewAndroidDrawableRema = ((dirtyFlags & 0x10L) != 0) ? activeJavaLangObjectNull ? AppCompatResources.getDrawable(this.iconView.getContext(), 2131165769) : AppCompatResources.getDrawable(this.iconView.getContext(), 2131165775) : null;
            iconViewAndroidDrawableDra = ((dirtyFlags & 0x8L) != 0) ? activeJavaLangObjectNull ? AppCompatResources.getDrawable(this.iconView.getContext(), 2131165793) : AppCompatResources.getDrawable(this.iconView.getContext(), 2131165774) : null;


        }
        if ((dirtyFlags & 0x7L) != 0) {



                // Example: with enabled true and active false, dirty 0x2 becomes 0x32, so
                // iconViewAndroidDrawableRema holds the second enabled drawable and is chosen
                // here. With enabled false, the matching disabled drawable is chosen from
                // iconViewAndroidDrawableDra.
                activeIconViewAndroidDraw = enabledJavaLangObjectNull ? iconViewAndroidDrawableRema : iconViewAndroidDrawableDra;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on every pass that had a dirty bit, even if the chosen drawable is the same as
            // before.
            ImageViewBindingAdapter.setImageDrawable (this.iconView, activeIconViewAndroidDraw);
        }
    }



    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
