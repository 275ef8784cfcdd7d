/*
 * Base binding of one file-list row; it stores the file icon, check icon, name text and info text
 * that a subclass finds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base of IconTextBinding: one row of the file manager list (layout/item_fm_other_file). */
public abstract class OtherFileBinding extends ViewDataBinding {
  public final ImageView icon;
  public final ImageView checkIcon;
  public final TextView nameText;
  public final TextView infoText;

  public OtherFileBinding(Object component, View root, ImageView icon, ImageView checkIcon,
      TextView nameText, TextView infoText) {
    // Registers no observable fields with ViewDataBinding; each field is assigned once and never
    // changes.
    super(component, root, 0);
    this.icon = icon;
    this.checkIcon = checkIcon;
    this.nameText = nameText;
    this.infoText = infoText;
  }
}
