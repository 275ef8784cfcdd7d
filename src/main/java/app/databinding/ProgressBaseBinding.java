/*
 * Base binding of a list item with an icon, a title, a summary text and a progress bar. A subclass
 * implements setItem to show an ImageTextInfo, and setData forwards to it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import flowmodel.ImageTextInfo;

/** Base of the hand-written binding of flow_sort_list_item (as data binding generates it). */
public abstract class ProgressBaseBinding extends ViewDataBinding {
    /**
     * Static, so the value is shared by all instances rather than held per row.
     */
    public static int bindingTag;
    public final TextView summaryText;
    public final ImageView iconView;
    public final TextView titleText;
    public final ProgressBar progressBar;
    /**
     * Public and never set in this class; subclasses or callers decide when it changes.
     */
    public ImageTextInfo item;

    protected ProgressBaseBinding(Object bindingComponent, View root, TextView summaryText, ImageView iconView,
            TextView titleText, ProgressBar progressBar) {
        super(bindingComponent, root, 0);
        this.summaryText = summaryText;
        this.iconView = iconView;
        this.titleText = titleText;
        this.progressBar = progressBar;
    }

    public abstract void setItem(ImageTextInfo item);

    /**
     * Final alias for setItem, so every caller of setData runs the subclass's setItem.
     */
    public final void setData(ImageTextInfo item) {
        setItem(item);
    }
}
