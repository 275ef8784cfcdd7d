/*
 * Binds the main screen. Eleven slots are mapped, slot 1 is wrapped in a LinearBinding when
 * present, and a ViewStub is wrapped in a ViewStubProxy so its layout can be bound after
 * inflation. The proxy is told which binding contains it. Each executeBindings clears the dirty
 * flag and then runs the stub's binding once one exists. There are no variables, so nothing else
 * is set.
 */
package app.databinding;

import com.talrovan.heimlich.tool.R;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.LinearBinding;

import com.talrovan.heimlich.tool.function.widget.AnimConfirmTextView;
import com.talrovan.heimlich.tool.function.widget.CommonTitleLayout;

public final class MainBinding extends MainRootBinding  {

    public static final SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new SparseIntArray ();
        sViewIdMap.put (2131362182, 1);
        sViewIdMap.put (2131362212, 2);
        sViewIdMap.put (R.id.ad_banner_layout, 3);
        sViewIdMap.put (R.id.ad_lottie, 4);
        sViewIdMap.put (2131362343, 5);
        sViewIdMap.put (2131363137, 6);
        sViewIdMap.put (2131362226, 7);
        sViewIdMap.put (2131363139, 8);
        sViewIdMap.put (2131362732, 9);
        sViewIdMap.put (2131362340, 10);
    }

    /**
     * Starts as -1; invalidateAll in the constructor sets it to 0x1.
     */
    public long mDirtyFlags = -1;

    public MainBinding(View root, DataBindingComponent bindingComponent) {
        this (bindingComponent, root, mapBindings (bindingComponent, root, 11 , null , sViewIdMap));
    }

    private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super (bindingComponent, root ,
                (bindings [1] != null) ? new LinearBinding ((LinearLayout) bindings [1] , 15) : null ,
                (FrameLayout) bindings [2] ,
                (FrameLayout) bindings [7] ,
                (AnimConfirmTextView) bindings [10] ,
                (CommonTitleLayout) bindings [5] ,
                (RecyclerView) bindings [9] ,
                (View) bindings [6] ,
                new ViewStubProxy ((ViewStub) bindings [8] ));
        ((ConstraintLayout) bindings [0]).setTag (null);
        // The proxy uses this binding when binding the stub's layout after it inflates.
        this.viewStub.setContainingBinding (this);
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
        // Before the stub inflates, getBinding returns null and nothing more happens; afterwards
        // the nested binding is executed on every pass.
        if (this.viewStub.getBinding () != null) {
            executeBindingsOn (this.viewStub.getBinding ());
        }
    }



    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
