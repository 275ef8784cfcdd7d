/*
 * Binds a list item laid out in a ConstraintLayout. The public constructor maps views into an
 * eight-slot array, and the private one casts slots to two ImageViews and four TextViews for the
 * parent, in the order the parent's constructor expects. The root in slot 0 only has its tag
 * cleared. Binding then reduces to a dirty flag set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ImageListBinding extends ImageListBaseBinding  {

    public static final SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new SparseIntArray ();
        sViewIdMap.put (2131362308, 1);
        sViewIdMap.put (2131362990, 2);
        sViewIdMap.put (2131362309, 3);
        sViewIdMap.put (2131362315, 4);
        sViewIdMap.put (2131363083, 5);
        sViewIdMap.put (2131363023, 6);
        sViewIdMap.put (2131363016, 7);
    }

    public long mDirtyFlags = -1;

    public ImageListBinding(View root, DataBindingComponent bindingComponent) {
        // The array is built inside the this() call because a constructor must call this() or
        // super() first, so the array has to exist as an argument before its elements can reach
        // super.
        this (bindingComponent, root, mapBindings (bindingComponent, root, 8 , null , sViewIdMap));
    }

    private ImageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is fixed by the parent constructor, not by slot number; slot 2 comes
        // before 7, 6 and 5.
        super (bindingComponent, root ,
                (ImageView) bindings [3] ,
                (ImageView) bindings [4] ,
                (TextView) bindings [2] ,
                (TextView) bindings [7] ,
                (TextView) bindings [6] ,
                (TextView) bindings [5] );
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
