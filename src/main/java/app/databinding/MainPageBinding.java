/*
 * Binds a layout of twenty mapped views: a ConstraintLayout root, a Barrier, one ImageView and
 * seventeen TextViews. The public constructor collects them once through mapBindings. The private
 * constructor casts each slot, clears the root's tag and marks the binding dirty. The layout
 * declares no variables, so setVariable, executeBindings and onFieldChange leave every view as it
 * is, and only the 0x1 dirty bit changes between invalidateAll and executeBindings.
 */
package app.databinding;

import com.talrovan.heimlich.tool.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class MainPageBinding extends ViewBaseBinding {
  /**
   * Keys are view ids and values are slots 1 to 19; the 20 passed to mapBindings is the array
   * size, one more than the highest index because slot 0 is the root.
   */
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  static {
        viewIndexMap.put(2131361985, 1);
        viewIndexMap.put(2131362078, 2);
        viewIndexMap.put(2131363040, 3);
        viewIndexMap.put(2131362080, 4);
        viewIndexMap.put(2131363098, 5);
        viewIndexMap.put(2131362077, 6);
        viewIndexMap.put(R.id.title, 7);
        viewIndexMap.put(2131363038, 8);
        viewIndexMap.put(2131363065, 9);
        viewIndexMap.put(2131363036, 10);
        viewIndexMap.put(2131363051, 11);
        viewIndexMap.put(2131362079, 12);
        viewIndexMap.put(2131363053, 13);
        viewIndexMap.put(2131363034, 14);
        viewIndexMap.put(2131363015, 15);
        viewIndexMap.put(2131363037, 16);
        viewIndexMap.put(2131363061, 17);
        viewIndexMap.put(2131363035, 18);
        viewIndexMap.put(2131362316, 19);
    }

    public MainPageBinding(View root, DataBindingComponent bindingComponent) {
        // The array must exist before the private constructor runs, and a Java constructor cannot
        // compute it ahead of its super call, hence the chaining.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 20,
                null, viewIndexMap));
    }

    // Receives the views that mapBindings found once for this layout.
    private MainPageBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        // Slots follow the index map rather than the order of these lines, for example the Barrier
        // comes from slot 1 and the ImageView from slot 19; a cast throws ClassCastException if
        // the layout has another view type at that id.
        final Barrier barrierLeft = (Barrier) bindings[1];
        final TextView btnA2 = (TextView) bindings[6];
        final TextView btnAlbum2 = (TextView) bindings[2];
        final TextView btnAnimal1 = (TextView) bindings[12];
        final TextView btnBell1 = (TextView) bindings[4];
        final ImageView btnCD2 = (ImageView) bindings[19];
        final TextView btnCamera1 = (TextView) bindings[7];
        final TextView btnCar1 = (TextView) bindings[15];
        final TextView btnChangeCC2 = (TextView) bindings[14];
        final TextView btnContract1 = (TextView) bindings[18];
        final TextView btnFavourite2 = (TextView) bindings[10];
        final TextView btnFood1 = (TextView) bindings[16];
        final TextView btnPaper1 = (TextView) bindings[8];
        final TextView btnRemoveBg1 = (TextView) bindings[3];
        final TextView btnScan1 = (TextView) bindings[9];
        final TextView btnTeach2 = (TextView) bindings[11];
        final TextView btnTest1 = (TextView) bindings[13];
        final TextView btnV1 = (TextView) bindings[5];
        final TextView imageBg3 = (TextView) bindings[17];
        final ConstraintLayout contentTop = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read to find the root.
        contentTop.setTag(null);
        setRootTag(root);
        // Replaces the all-bits value left by the field initializer with 0x1 and schedules the
        // first pass.
        invalidateAll();
    }

  
  @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Taken under the lock because invalidateAll and executeBindings write the flags under it.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value are accepted and ignored, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the only effect, since no view depends on a variable.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no observable field was registered.
        return false;
    }

    // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
