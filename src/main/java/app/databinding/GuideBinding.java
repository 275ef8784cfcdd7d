/*
 * View binding of the notification guide layout; it keeps the root and its confirm button, found
 * once by id after inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.talrovan.heimlich.tool.R;

/** View binding of layout notification_guide. */
public final class GuideBinding implements ViewBinding {
  public final View rootView;
  public final View confirmButton;

  private GuideBinding(View root) {
    this.rootView = root;
    this.confirmButton = root.findViewById(R.id.confirm_button);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static GuideBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // window or parent itself.
    return new GuideBinding(inflater.inflate(R.layout.notification_guide, null, false));
  }
}
