/*
 * Binds a title bar page in a ConstraintLayout. Four ids fill slots 1 to 4, and the parent gets
 * slots 4, 2 and 3 as an AnimConfirmTextView, a CommonTitleLayout and a RecyclerView. setVariable
 * unboxes id 5 and keeps nothing, so executeBindings has nothing to apply and only clears the
 * dirty flag that invalidateAll set to 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talrovan.heimlich.tool.function.widget.AnimConfirmTextView;
import com.talrovan.heimlich.tool.function.widget.CommonTitleLayout;

public final class TitleBarBinding2 extends TitleBarBaseBinding  {

    public static final SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new SparseIntArray ();
        sViewIdMap.put (2131362212, 1);
        sViewIdMap.put (2131362343, 2);
        sViewIdMap.put (2131362732, 3);
        sViewIdMap.put (2131362340, 4);
    }

    public long mDirtyFlags = -1;

    public TitleBarBinding2(View root, DataBindingComponent bindingComponent) {
        this (bindingComponent, root, mapBindings (bindingComponent, root, 5 , null , sViewIdMap));
    }

    private TitleBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super (bindingComponent, root ,
                (AnimConfirmTextView) bindings [4] ,
                (CommonTitleLayout) bindings [2] ,
                (RecyclerView) bindings [3] );
        ((ConstraintLayout) bindings [0]).setTag (null);
        setRootTag (root);
        invalidateAll ();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending in hasPendingBindings; the exact bit is not
                // read anywhere in this class.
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
        if (5 == variableId) {
            // accepted but not bound in this layout
            ((Boolean) variable).booleanValue ();
        }
        else {
            // Other ids return false, so the caller knows the variable was not taken.
            variableSet = false;
        }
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
