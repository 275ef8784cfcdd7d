/*
 * View binding of the notification clean layout. inflate creates the tree, and the constructor
 * finds the circular progress bar and its text once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.talrovan.heimlich.tool.R;
import com.talrovan.heimlich.tool.function.widget.CircleProgressBar;

/** View binding of layout notification_clean. */
public final class NotificationCleanBinding implements ViewBinding {
  public final View rootView;
  public final CircleProgressBar progressBar;
  public final TextView progressText;

  private NotificationCleanBinding(View root) {
    this.rootView = root;
    this.progressBar = root.findViewById(R.id.progress_bar);
    // The field name differs from its id: progressText is looked up as tv_progress.
    this.progressText = root.findViewById(R.id.tv_progress);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static NotificationCleanBinding inflate(LayoutInflater inflater) {
    // The root is returned unattached, so layout attributes on it take effect only once the caller
    // adds it to a parent.
    return new NotificationCleanBinding(inflater.inflate(R.layout.notification_clean, null, false));
  }
}
