/*
 * Binds the detail screen layout, which has no variables, to a 45-slot array of views. Slot 0 is
 * the root, slot 1 has no ID entry and is kept as frameContainer, and slots 2 to 44 come from the
 * ID table. The constructor passes 27 of those slots to the base class in its parameter order,
 * clears the root tags and schedules one binding pass. After that the dirty flag is the only
 * state; executeBindings clears it and sets no view values.
 */
package app.databinding;

import com.talrovan.heimlich.tool.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.global.ads.internal.SceneViewBinding;
import com.talrovan.heimlich.tool.function.widget.AnimConfirmTextView;
import com.talrovan.heimlich.tool.function.widget.CommonTitleLayout;

public final class DetailPageBinding extends DetailBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout frameContainer;
    /**
     * -1 sets every bit, so a pass is reported as pending before the first executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362768, 2);
        sparseIntArray.put(2131362860, 3);
        sparseIntArray.put(R.id.ad_banner_layout, 4);
        sparseIntArray.put(R.id.ad_lottie, 5);
        sparseIntArray.put(2131362343, 6);
        sparseIntArray.put(2131362091, 7);
        sparseIntArray.put(2131362799, 8);
        sparseIntArray.put(2131362369, 9);
        sparseIntArray.put(2131362670, 10);
        sparseIntArray.put(2131362669, 11);
        sparseIntArray.put(2131362357, 12);
        sparseIntArray.put(2131362661, 13);
        sparseIntArray.put(2131362662, 14);
        sparseIntArray.put(2131363152, 15);
        sparseIntArray.put(2131362072, 16);
        sparseIntArray.put(2131362296, 17);
        sparseIntArray.put(2131362031, 18);
        sparseIntArray.put(2131362032, 19);
        sparseIntArray.put(2131362270, 20);
        sparseIntArray.put(2131362033, 21);
        sparseIntArray.put(2131362271, 22);
        sparseIntArray.put(2131362034, 23);
        sparseIntArray.put(2131362272, 24);
        sparseIntArray.put(2131362035, 25);
        sparseIntArray.put(2131362273, 26);
        sparseIntArray.put(2131362036, 27);
        sparseIntArray.put(2131362274, 28);
        sparseIntArray.put(2131362037, 29);
        sparseIntArray.put(2131362275, 30);
        sparseIntArray.put(2131362361, 31);
        sparseIntArray.put(2131362124, 32);
        sparseIntArray.put(2131362121, 33);
        sparseIntArray.put(2131362362, 34);
        sparseIntArray.put(2131362312, 35);
        sparseIntArray.put(2131363006, 36);
        sparseIntArray.put(2131362122, 37);
        sparseIntArray.put(2131362363, 38);
        sparseIntArray.put(2131362313, 39);
        sparseIntArray.put(2131363007, 40);
        sparseIntArray.put(2131362123, 41);
        sparseIntArray.put(2131362184, 42);
        sparseIntArray.put(2131362710, 43);
        sparseIntArray.put(2131363154, 44);
    }

    public DetailPageBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        // 45 is one more than the highest slot in sViewsWithIds, so index 44 fits.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 45, null, sViewsWithIds));
    }

    // Takes the layout's views, indexed by their binding position
    private DetailPageBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 is wrapped with SceneViewBinding.bind only when mapBindings found a view for it;
        // otherwise the base class receives null for that part. Every other slot is cast by
        // position, so the argument order must match the base constructor exactly. Reordering
        // would throw ClassCastException or hand over the wrong views.
        super(bindingComponent, view, (ConstraintLayout) bindings[4], (TextView) bindings[16], (LinearLayout) bindings[7], (TextView) bindings[33], (TextView) bindings[32], (AnimConfirmTextView) bindings[42], (ImageView) bindings[20], (ImageView) bindings[22], (ImageView) bindings[24], (ImageView) bindings[26], (ImageView) bindings[28], (ImageView) bindings[30], (ImageView) bindings[35], (ImageView) bindings[39], (CommonTitleLayout) bindings[6], (LinearLayout) bindings[12], (LinearLayout) bindings[31], (LinearLayout) bindings[34], (LinearLayout) bindings[38], (LinearLayout) bindings[9], (AnimConfirmTextView) bindings[43], bindings[2] != null ? SceneViewBinding.bind((View) bindings[2]) : null, (FrameLayout) bindings[3], (TextView) bindings[36], (TextView) bindings[40], (TextView) bindings[15], (TextView) bindings[44]);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        // Slot 1 has no entry in sViewsWithIds, so mapBindings locates it through its layout tag;
        // that tag is then cleared.
        this.frameContainer = (FrameLayout) bindings[1];
        this.frameContainer.setTag((Object) null);
        setRootTag(view);
        // Sets the flag to 1 and requests a rebind, which schedules the first pass.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // There are no variables; any id is acknowledged and the value is ignored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; hasPendingBindings then returns false until
            // invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
}
