/*
 * Binds an overlay made of a FrameLayout root and a Lottie animation view located by the
 * loading_lottie id. mapBindings returns two slots, root and animation view. The animation view
 * goes to the base class, whose constructor takes the root first and the component last, and the
 * root is kept here as rootLayout. executeBindings sets nothing on the views and only clears the
 * flag.
 */
package app.databinding;

import com.talrovan.heimlich.tool.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieOverlayBinding extends ListItemBaseBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public final FrameLayout rootLayout;
    public long dirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int arg0, Object arg1, int arg2) {
        return false;
    }

    @Override
    public final boolean setVariable(int arg0, Object variable) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // requestRebind runs outside the lock; the flag set above is what executeBindings later
        // clears.
        requestRebind();
    }

    static {
        viewIdIndex.put(R.id.loading_lottie, 1);
    }

    public LottieOverlayBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 2, (ViewDataBinding.IncludedLayouts) null, viewIdIndex));
    }

    private LottieOverlayBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(root, (LottieAnimationView) bindings[1], component);
        // Slot 0 must be a FrameLayout, or this cast throws during construction.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
