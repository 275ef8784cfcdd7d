/*
 * Abstract binding for a tab layout that keeps its divider, icon, container, tab strip and title
 * views. It also declares enabled and active values that a concrete subclass sets through its own
 * implementations of the two setters. A subclass passes the views it found into the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class BaseTabBinding extends ViewDataBinding {
  public boolean enabled;

  public boolean active;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleView;

  public BaseTabBinding(Object _bindingComponent, View _root,
      View divider, ImageView iconView, LinearLayout container,
      ConstraintLayout extraLayout, TabLayout tabLayout, TextView extraTextView,
      TextView titleView) {
    // The zero tells ViewDataBinding that this binding observes no local fields, so no change
    // callbacks are registered.
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.iconView = iconView;
    this.container = container;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
  }

  public abstract void setEnabled(boolean enabled);

  public abstract void setActive(boolean active);
}
