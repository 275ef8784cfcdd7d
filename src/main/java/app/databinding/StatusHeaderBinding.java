/*
 * Binds a header whose icon follows a dark-mode flag: setDarkMode stores the value, marks bit 1
 * and asks for a rebind, and executeBindings loads one of two drawables into iconView. setVariable
 * routes variable id 4 to setDarkMode and returns false for any other id. The twelve-slot array
 * from mapBindings holds the root at 0, slot 1 filled from binding tags rather than viewIdIndex,
 * and slots 2 to 11 by id.
 */
package app.databinding;

import com.talrovan.heimlich.tool.R;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

public final class StatusHeaderBinding extends ActivityDetailBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Bit 1 marks a dark-mode change and bit 2 a full invalidation; executeBindings acts when
     * either is set.
     */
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
        boolean success = false;
        // A value that is not a Boolean throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        if (4 == arg0) {
            setDarkMode(((Boolean) (variable)).booleanValue());
            success = true;
        }
        return success;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses bit 2, so an invalidation is kept apart from a dark-mode change, though both
            // lead to the same icon update.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    static {
        viewIdIndex.put(2131362212, 2);
        viewIdIndex.put(2131362343, 3);
        viewIdIndex.put(2131362307, 4);
        viewIdIndex.put(2131363098, 5);
        viewIdIndex.put(2131362358, 6);
        viewIdIndex.put(2131362803, 7);
        viewIdIndex.put(R.id.iv_img, 8);
        viewIdIndex.put(2131362340, 9);
        viewIdIndex.put(2131363031, 10);
        viewIdIndex.put(2131362372, 11);
    }

    public StatusHeaderBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 12, (ViewDataBinding.IncludedLayouts) null, viewIdIndex));
    }

    private StatusHeaderBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, (ImageView) bindings[4], (ImageView) bindings[8], (ImageView) bindings[1], (LinearLayout) bindings[6], (LinearLayout) bindings[11], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[5]);
        this.iconView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Notifies listeners of property 4, the same id setVariable accepts, before the rebind is
        // scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long previousDirtyFlags;
        boolean darkMode;
        Drawable iconDrawable = null;
        synchronized (this) {
            previousDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        darkMode = this.darkMode;
        // Example: after invalidateAll the flags are 2, and 2 & 3 is 2, so a drawable is chosen:
        // resource 2131165769 when darkMode is true, otherwise 2131165775.
        if (((previousDirtyFlags & 3) != 0)) {
            if ((previousDirtyFlags & 3) != 0) {
                if (darkMode)
                    previousDirtyFlags |= 8L;
                else
                    previousDirtyFlags |= 4L;
            }
            if (darkMode) {
                iconDrawable = AppCompatResources.getDrawable(iconView.getContext(), 2131165769);
            } else {
                iconDrawable =  AppCompatResources.getDrawable(iconView.getContext(), 2131165775);
            }
        }
        // When neither bit was set this skips the call, so an unchanged icon is left as it is.
        if ((previousDirtyFlags & 3) != 0) {
           ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
        }
    }
}
