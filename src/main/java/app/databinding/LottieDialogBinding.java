/*
 * Binds a list page whose back icon switches drawable according to a boolean visible variable.
 * setVariable routes id 5 to setVisible, which stores the value, sets dirty bit 0x1, notifies
 * listeners and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and
 * clears the flags under the lock. When either bit is set, it picks one of two drawables by the
 * current visible value and applies it to backIcon. The other views are only located and handed to
 * the parent.
 */
package app.databinding;

import com.talrovan.heimlich.tool.R;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.talrovan.heimlich.tool.function.widget.AnimConfirmTextView;
import com.talrovan.heimlich.tool.function.widget.CommonTitleLayout;

public final class LottieDialogBinding extends ListPageBinding  {

    public static final SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new SparseIntArray ();
        // Slot 1 has no id entry; the back icon in that slot is found through its binding tag,
        // which the constructor then clears.
        sViewIdMap.put (R.id.ad_banner_layout, 2);
        sViewIdMap.put (R.id.ad_lottie, 3);
        sViewIdMap.put (2131362343, 4);
        sViewIdMap.put (2131362376, 5);
        sViewIdMap.put (2131362010, 6);
        sViewIdMap.put (2131363025, 7);
        sViewIdMap.put (2131362372, 8);
        sViewIdMap.put (2131362732, 9);
        sViewIdMap.put (2131362255, 10);
        sViewIdMap.put (2131362340, 11);
    }

    public long mDirtyFlags = -1;

    public LottieDialogBinding(View root, DataBindingComponent bindingComponent) {
        this (bindingComponent, root, mapBindings (bindingComponent, root, 12 , null , sViewIdMap));
    }

    private LottieDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super (bindingComponent, root ,
                (TextView) bindings [6] ,
                (FrameLayout) bindings [10] ,
                (ImageView) bindings [1] ,
                (AnimConfirmTextView) bindings [11] ,
                (CommonTitleLayout) bindings [4] ,
                (ConstraintLayout) bindings [5] ,
                (RecyclerView) bindings [9] ,
                (TextView) bindings [7] );
        this.backIcon.setTag (null);
        ((ConstraintLayout) bindings [0]).setTag (null);
        setRootTag (root);
        invalidateAll ();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // The cast unboxes, so a null or non-Boolean value throws instead of being ignored; ids
        // other than 5 return false.
        if (5 == variableId) {
            setVisible ((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setVisible(boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            // Or-ing keeps any pending 0x2 from invalidateAll, so one rebind can cover both
            // causes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged (5);
        super.requestRebind ();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a setter that runs during binding
            // marks a fresh change rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visibleJavaLangObjectNull = false;
        Drawable drawable = null;

        visibleJavaLangObjectNull = visible;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {
                if(visibleJavaLangObjectNull) {
                        // Bits 0x8 and 0x4 record which drawable branch was taken, in the local
                        // copy only.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Example: setVisible(true) leaves dirtyFlags at 0x1, so the first drawable is
                // loaded; with false, the second. The icon's context resolves the resource.
                drawable = visibleJavaLangObjectNull ? AppCompatResources.getDrawable(this.backIcon.getContext(), 2131165769) : AppCompatResources.getDrawable(this.backIcon.getContext(), 2131165775);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable (this.backIcon, drawable);
        }
    }



    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
