/*
 * Holds the row's root LinearLayout with its icon and two text views, which are passed in already
 * found. getRoot hands back the root so the row can be used wherever a ViewBinding is expected.
 */
package y4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/item_clean_guide: one row of the new-user guide scan.
 */
public final class AnalyticsEvent implements ViewBinding {
  public final LinearLayout root;

  public final ImageView ivScanIcon;

  public final TextView tvScanResult;

  public final TextView tvScanTitle;

  public AnalyticsEvent(LinearLayout root, ImageView ivScanIcon, TextView tvScanResult, TextView tvScanTitle) {
    this.root = root;
    this.ivScanIcon = ivScanIcon;
    this.tvScanResult = tvScanResult;
    this.tvScanTitle = tvScanTitle;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
