/*
 * Binds a photo item. Three ids are mapped to slots 1 to 3, giving an image, a selection image and
 * a text view that the parent receives in that order, and the ConstraintLayout root in slot 0 has
 * its tag cleared. There are no variables or observed fields, so each rebind just clears the dirty
 * flag.
 */
package app.databinding;

import com.talrovan.heimlich.tool.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ImageTextBinding extends PhotoItemBinding  {

    /**
     * Slot numbers here must match the indices cast in the private constructor.
     */
    public static final SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new SparseIntArray ();
        sViewIdMap.put (R.id.iv_img, 1);
        sViewIdMap.put (R.id.iv_select, 2);
        sViewIdMap.put (R.id.tv_best, 3);
    }

    public long mDirtyFlags = -1;

    public ImageTextBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings is called inside this() because the array has to exist before super() can
        // receive its elements.
        this (bindingComponent, root, mapBindings (bindingComponent, root, 4 , null , sViewIdMap));
    }

    private ImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super (bindingComponent, root ,
                (ImageView) bindings [1] ,
                (ImageView) bindings [2] ,
                (AppCompatTextView) bindings [3] );
        ((ConstraintLayout) bindings [0]).setTag (null);
        setRootTag (root);
        invalidateAll ();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }



    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
