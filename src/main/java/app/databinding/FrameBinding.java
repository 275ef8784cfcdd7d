/*
 * Binds a layout whose only bound view is a FrameLayout root. mapBindings, called with one slot
 * and no id map, returns just that root, which is passed to the parent as frameLayout.
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear a dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public final class FrameBinding extends BaseFrameBinding  {

    public long mDirtyFlags = -1;

    public FrameBinding(View root, DataBindingComponent bindingComponent) {
        super (bindingComponent, root ,
                (FrameLayout) mapBindings (bindingComponent, root, 1 , null , null) [0] );
        // Clears the root's tag after mapping, then marks the binding dirty so a first rebind is
        // scheduled.
        this.frameLayout.setTag (null);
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
