/*
 * Base binding of one preview pager page: a background view, an info panel, icon, play and preview
 * images, and date, name, path and size texts, all supplied by the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Base of ThreeImageBinding: one page of the file preview pager (layout/three_image_base). */
public abstract class ThreeImageBaseBinding extends ViewDataBinding {
  public final View bgView;
  public final ConstraintLayout layoutInfo;
  public final ImageView ivIcon;
  public final ImageView ivPlay;
  public final ImageView ivPreview;
  public final TextView tvDate;
  public final TextView tvName;
  public final TextView tvPath;
  public final TextView tvSize;

  /**
   * Four TextView arguments follow in date, name, path, size order, and three ImageViews in icon,
   * play, preview order. A swapped pair compiles but binds the wrong view.
   */
  public ThreeImageBaseBinding(Object component, View root, View bgView, ConstraintLayout layoutInfo,
      ImageView ivIcon, ImageView ivPlay, ImageView ivPreview, TextView tvDate, TextView tvName,
      TextView tvPath, TextView tvSize) {
    // Zero observable fields are registered, so the page changes only through direct writes to
    // these views.
    super(component, root, 0);
    this.bgView = bgView;
    this.layoutInfo = layoutInfo;
    this.ivIcon = ivIcon;
    this.ivPlay = ivPlay;
    this.ivPreview = ivPreview;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPath = tvPath;
    this.tvSize = tvSize;
  }
}
