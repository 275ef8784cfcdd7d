/*
 * Binds a ConstraintLayout-rooted layout. Seven view ids are mapped to slots 1 to 7 of an
 * eight-slot array, and slot 0 becomes the inherited root field. With no variables, the binding
 * methods only track a single dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class GroupBinding extends ConstraintBaseBinding  {

    /**
     * Shared and static, filled once when the class loads; keys are view ids and values are array
     * slots.
     */
    public static final SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new SparseIntArray ();
        sViewIdMap.put (2131362076, 1);
        sViewIdMap.put (2131362081, 2);
        sViewIdMap.put (2131362250, 3);
        sViewIdMap.put (2131362074, 4);
        sViewIdMap.put (2131362082, 5);
        sViewIdMap.put (2131362084, 6);
        sViewIdMap.put (2131362674, 7);
    }

    /**
     * Nonzero means pending: -1 at creation, 0x1 after invalidateAll, 0 after executeBindings.
     */
    public long mDirtyFlags = -1;

    public GroupBinding(View root, DataBindingComponent bindingComponent) {
        super (bindingComponent, root ,
                (ConstraintLayout) mapBindings (bindingComponent, root, 8 , null , sViewIdMap) [0] );
        this.root.setTag (null);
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
