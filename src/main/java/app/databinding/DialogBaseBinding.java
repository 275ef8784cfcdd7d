/*
 * Binds a dialog layout. The constructor maps views into a four-slot array, hands slots 1 to 3 to
 * the parent and keeps slot 0 as rootFrame, then marks the binding dirty. There are no variables
 * or observable fields. executeBindings only clears the dirty flag that invalidateAll set, and
 * hasPendingBindings reports true until that happens.
 */
package app.databinding;

import com.talrovan.heimlich.tool.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public final class DialogBaseBinding extends DialogFrameBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 holds the root.
     */
    public static final SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new SparseIntArray ();
        sViewIdMap.put (R.id.root_layout, 1);
        sViewIdMap.put (R.id.content_container, 2);
        sViewIdMap.put (R.id.frame, 3);
    }

    /**
     * Any nonzero value means a rebind is pending; the constructor's invalidateAll replaces the
     * initial -1 with 0x1.
     */
    public long mDirtyFlags = -1;

    public final FrameLayout rootFrame;

    public DialogBaseBinding(View root, DataBindingComponent bindingComponent) {
        this (bindingComponent, root, mapBindings (bindingComponent, root, 4 , null , sViewIdMap));
    }

    private DialogBaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super (bindingComponent, root ,
                (FrameLayout) bindings [3] ,
                (LinearLayout) bindings [2] ,
                (View) bindings [1] );
        this.rootFrame = (FrameLayout) bindings [0];
        // Unlike the other bindings here, the root frame gets a fixed layout tag string instead of
        // having its tag cleared.
        this.rootFrame.setTag ("layout/c_dialog_base_0");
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
