/*
 * Abstract binding for a list screen with a title bar, a RecyclerView, an empty-state text and a
 * select control. The constructor stores the views that a subclass found and exposes the title
 * text under a second name. It also keeps one boolean visible value whose setter a subclass
 * implements, and setChecked routes through that setter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrovan.heimlich.tool.function.widget.AnimConfirmTextView;
import com.talrovan.heimlich.tool.function.widget.CommonTitleLayout;

public abstract class ListPageBinding extends ViewDataBinding {
  public boolean visible;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final AnimConfirmTextView confirmText;

  @NonNull
  public final CommonTitleLayout titleLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyView;

  /** The count line above the list (the titleView slot). */
  public final TextView countText;

  public ListPageBinding(Object _bindingComponent, View _root,
      TextView titleView, FrameLayout frameLayout, ImageView backIcon,
      AnimConfirmTextView confirmText, CommonTitleLayout titleLayout,
      ConstraintLayout contentLayout, RecyclerView recyclerView, TextView emptyView) {
    // Zero observable local fields, so ViewDataBinding registers no field listeners.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.frameLayout = frameLayout;
    this.backIcon = backIcon;
    this.confirmText = confirmText;
    this.titleLayout = titleLayout;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    // Both fields refer to the same TextView, so text set through countText is what titleView
    // shows.
    this.countText = titleView;
  }

  public abstract void setVisible(boolean visible);

  /** The check state of the select-all icon, which the layout binds as "visible". */
  public void setChecked(boolean checked) {
    // For example, setChecked(true) becomes setVisible(true); no separate checked value is stored.
    setVisible(checked);
  }
}
