/*
 * Abstract base that keeps an icon, a label and a container handed in by a subclass, and registers
 * no observed local fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;
    @NonNull
    public final LinearLayout container;

    public ItemBaseBinding(Object bindingComponent, View view, ImageView icon, TextView label, LinearLayout container) {
        // The 0 is the number of local observable fields that ViewDataBinding tracks for this
        // binding.
        super(bindingComponent, view, 0);
        this.icon = icon;
        this.label = label;
        this.container = container;
    }
}
