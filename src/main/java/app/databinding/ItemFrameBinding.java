/*
 * Holds a FrameLayout root and its title TextView for a view-binding layout, and getRoot returns
 * that frame so callers can attach it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemFrameBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView titleView;

  public ItemFrameBinding(FrameLayout rootView, TextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
