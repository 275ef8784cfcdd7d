/*
 * Base binding of a duplicate-group header that keeps the icon, select-all button and three texts
 * that a subclass locates and passes to its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base of ImageLabelBinding: the header of one duplicate group (layout/item_duplicate_top_layout). */
public abstract class DuplicateGroupBinding extends ViewDataBinding {
  public final ImageView icon;
  public final TextView selectAllButton;
  public final TextView sizeText;
  public final TextView childCountText;
  public final TextView nameText;

  public DuplicateGroupBinding(Object component, View root, ImageView icon, TextView selectAllButton,
      TextView sizeText, TextView childCountText, TextView nameText) {
    // The 0 given to ViewDataBinding means this binding observes no fields. The views are stored
    // as given, so a null argument stays null in its field.
    super(component, root, 0);
    this.icon = icon;
    this.selectAllButton = selectAllButton;
    this.sizeText = sizeText;
    this.childCountText = childCountText;
    this.nameText = nameText;
  }
}
