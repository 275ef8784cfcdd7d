/*
 * Abstract binding for a tab bar holding an icon, a container and a TabLayout. It also keeps
 * enabled and active values whose setters a subclass implements, as TabIconBinding does to redraw
 * the icon.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabHostBinding extends ViewDataBinding {
  public boolean enabled;

  public boolean active;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TabLayout tabLayout;

  public TabHostBinding(Object _bindingComponent, View _root,
      ImageView iconView, LinearLayout container, TabLayout tabLayout) {
    // Zero observable local fields, so no field change listeners are registered.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.container = container;
    this.tabLayout = tabLayout;
  }

  public abstract void setEnabled(boolean enabled);

  public abstract void setActive(boolean active);
}
