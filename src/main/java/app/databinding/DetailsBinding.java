/*
 * Holds the views of the notification_details layout: a list, a confirm button and a container,
 * each looked up by id once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrovan.heimlich.tool.R;

/** View binding of layout notification_details. */
public final class DetailsBinding implements ViewBinding {
  public final View rootView;
  public final RecyclerView recyclerView;
  public final View confirmButton;
  public final View container;

  private DetailsBinding(View root) {
    this.rootView = root;
    // A missing id gives null here and nothing is checked, so a caller that uses a field must be
    // able to rely on the layout having it.
    this.recyclerView = root.findViewById(R.id.recycler_view);
    this.confirmButton = root.findViewById(R.id.confirm_button);
    this.container = root.findViewById(R.id.container);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DetailsBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent. The root is not cast, so any root view type works.
    return new DetailsBinding(inflater.inflate(R.layout.notification_details, null, false));
  }
}
