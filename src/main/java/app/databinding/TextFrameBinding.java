/*
 * Binds a layout with a FrameLayout root. Three ids are mapped into a four-slot array, slot 0 is
 * kept as rootFrame, and the parent receives just the component and root view. There are no
 * variables or observed fields, so the cycle is a dirty flag set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public final class TextFrameBinding extends ViewBaseBinding  {

    public static final SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new SparseIntArray ();
        sViewIdMap.put (2131363098, 1);
        sViewIdMap.put (2131362978, 2);
        sViewIdMap.put (2131363088, 3);
    }

    /**
     * Held here because the parent constructor shown takes no view arguments.
     */
    public final FrameLayout rootFrame;

    public long mDirtyFlags = -1;

    public TextFrameBinding(View root, DataBindingComponent bindingComponent) {
        this (bindingComponent, root, mapBindings (bindingComponent, root, 4 , null , sViewIdMap));
    }

    private TextFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super (bindingComponent, root );
        this.rootFrame = (FrameLayout) bindings [0];
        this.rootFrame.setTag (null);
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
        // Any id is reported as set; nothing is stored.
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
