/*
 * Base binding for one copy within a duplicate group; it holds the icon, check icon and the path,
 * date and badge texts that a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base of ImageTextBinding2: one copy in a duplicate group (layout/item_duplicate_content). */
public abstract class ImageTextBaseBinding extends ViewDataBinding {
  public final ImageView icon;
  public final ImageView checkIcon;
  public final TextView pathText;
  public final TextView dateText;
  public final TextView badgeText;

  public ImageTextBaseBinding(Object component, View root, ImageView icon, ImageView checkIcon,
      TextView pathText, TextView dateText, TextView badgeText) {
    // Registers zero observable fields with ViewDataBinding, so the views change only through the
    // subclass or direct calls on these fields.
    super(component, root, 0);
    this.icon = icon;
    this.checkIcon = checkIcon;
    this.pathText = pathText;
    this.dateText = dateText;
    this.badgeText = badgeText;
  }
}
