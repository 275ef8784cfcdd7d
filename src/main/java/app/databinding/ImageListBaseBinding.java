/*
 * Base binding shared by two row shapes. The full constructor stores an icon, a check icon and
 * four texts, and the shorter constructor maps the grid shape onto it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base of ImageListBinding (a duplicate-file group row) and IconGridBinding. */
public abstract class ImageListBaseBinding extends ViewDataBinding {
  public final ImageView icon;
  public final ImageView checkIcon;
  public final TextView sizeText;
  public final TextView countText;
  public final TextView childCountText;
  public final TextView nameText;

  public ImageListBaseBinding(Object component, View root, ImageView icon, ImageView checkIcon,
      TextView sizeText, TextView countText, TextView childCountText, TextView nameText) {
    super(component, root, 0);
    this.icon = icon;
    this.checkIcon = checkIcon;
    this.sizeText = sizeText;
    this.countText = countText;
    this.childCountText = childCountText;
    this.nameText = nameText;
  }

  /** IconGridBinding's shape: three images and one text. */
  public ImageListBaseBinding(Object component, View root, ImageView icon, ImageView checkIcon,
      ImageView image, TextView nameText) {
    // Delegates with null for sizeText, countText and childCountText, so bindings built this way
    // have those three fields null and callers must not use them. Only icon, checkIcon and
    // nameText are set.
    this(component, root, icon, checkIcon, null, null, null, nameText);
  }
}
