/*
 * Binds a layout of six mapped views under a ConstraintLayout root. The text view in slot 4 goes
 * to the SingleTextBinding superclass, and a back image, two texts and an inner ConstraintLayout
 * are cast locally. The layout declares no variables, so invalidateAll and executeBindings only
 * set and clear the 0x1 dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TitleBarBinding extends SingleTextBinding {
  /**
   * Slots 1 to 5 keyed by view id; slot 0 is the root, so mapBindings is asked for six.
   */
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  static {
        viewIndexMap.put(2131362680, 1);
        viewIndexMap.put(2131362677, 2);
        viewIndexMap.put(2131362679, 3);
        viewIndexMap.put(2131362676, 4);
        viewIndexMap.put(2131362678, 5);
    }

    public TitleBarBinding(View root, DataBindingComponent bindingComponent) {
        // The views array is built here and handed to the private constructor, because nothing can
        // run before a super call in Java.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                null, viewIndexMap));
    }

    // Receives the views that mapBindings found once for this layout.
    private TitleBarBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 4 is the only view the superclass receives.
        super(root, (TextView) bindings[4], bindingComponent);
        // A cast throws ClassCastException if the view at that id has another type, and a missing
        // id leaves its slot null.
        final ImageView backView = (ImageView) bindings[2];
        final TextView rightText = (TextView) bindings[5];
        final TextView confirmText = (TextView) bindings[3];
        final ConstraintLayout titleLayout = (ConstraintLayout) bindings[1];
        final ConstraintLayout flRoot = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read to find the root.
        flRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  
  @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-bits starting value with the single bit this layout uses.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock because the writers also take it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable without storing it and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Clears the flags; no view is written.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
