/*
 * Shows one ImageTextInfo as a title, a summary, an icon and a progress value. setItem stores the
 * item, ORs 1 into the dirty flags and requests a rebind; invalidateAll sets the flags to 2
 * instead. executeBindings takes and clears the flags under the lock. It then copies the four
 * fields into the views whenever either value was set, writing nulls and progress 0 when the item
 * is null. Views are found by their layout tags, since no ID table is passed.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import flowmodel.ImageTextInfo;

public final class ProgressItemBinding extends ProgressBaseBinding {
    /**
     * -1 includes both the 1 and 2 bits, so the first executeBindings writes the views even if
     * setItem was never called.
     */
    public long dirtyFlags = -1;

    public ProgressItemBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        // With a null ID table, the root and the four bound views are all located by tag rather
        // than by ID.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 5, null, null));
    }

    // Takes the layout's views, indexed by their binding position
    private ProgressItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[4], (ImageView) bindings[1], (TextView) bindings[2], (ProgressBar) bindings[3]);
        // Clears each tag that mapBindings used to find these views.
        this.summaryText.setTag((Object) null);
        this.iconView.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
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
            // The value 2 marks a full refresh; executeBindings treats it the same as a changed
            // item.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setItem(@Nullable ImageTextInfo imageTextInfo) {
        this.item = imageTextInfo;
        synchronized (this) {
            // The OR keeps a pending value 2 from invalidateAll intact.
            this.dirtyFlags |= 1;
        }
        // Variable id 2 is the one setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Only id 2 is handled; other ids return false so the caller knows nothing was set.
        if (2 != variableId) {
            return false;
        }
        setItem((ImageTextInfo) value);
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        String title;
        String summary;
        Drawable icon;
        synchronized (this) {
            // The snapshot and the reset happen together, so a setItem during the pass marks the
            // flags again and requests another pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ImageTextInfo imageTextInfo = this.item;
        int progress = 0;
        // Example: after only setItem, flags is 1 and 1 & 3 = 1, so the fields are read; with a
        // null item all four views are cleared instead.
        if ((flags & 3) == 0 || imageTextInfo == null) {
            title = null;
            summary = null;
            icon = null;
        } else {
            title = imageTextInfo.title;
            summary = imageTextInfo.summary;
            icon = imageTextInfo.icon;
            progress = imageTextInfo.progress;
        }
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.summaryText, summary);
            ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
            TextViewBindingAdapter.setText(this.titleText, title);
            // progress stays 0 when the item is null, which resets the bar.
            this.progressBar.setProgress(progress);
        }
    }
}
