/*
 * Binds a ConstraintLayout with two AppCompatRadioButtons, taken from slots 4 and 3 of a five-slot
 * array and passed to the parent in that order. Four view ids fill slots 1 to 4 through the static
 * map, and slot 0 is the root whose tag is cleared. Because nothing is observed or set, the
 * binding cycle is just invalidateAll setting a dirty flag and executeBindings clearing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class RadioGroupBinding extends TemperatureDialogBinding  {

    public static final SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new SparseIntArray ();
        sViewIdMap.put (2131363098, 1);
        sViewIdMap.put (2131362743, 2);
        sViewIdMap.put (2131362729, 3);
        sViewIdMap.put (2131362728, 4);
    }

    public long mDirtyFlags = -1;

    public RadioGroupBinding(View root, DataBindingComponent bindingComponent) {
        this (bindingComponent, root, mapBindings (bindingComponent, root, 5 , null , sViewIdMap));
    }

    private RadioGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is passed first, so reordering the map entries would swap which button the parent
        // gets in each position.
        super (bindingComponent, root ,
                (AppCompatRadioButton) bindings [4] ,
                (AppCompatRadioButton) bindings [3] );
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
