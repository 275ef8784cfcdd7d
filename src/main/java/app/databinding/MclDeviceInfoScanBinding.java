/*
 * View binding of the device-info scan layout; it exposes the circular progress bar and percent
 * text, which the constructor resolves by id once after inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.talrovan.heimlich.tool.R;
import com.talrovan.heimlich.tool.function.widget.CircleProgressBar;

/**
 * View binding of layout/mcl_device_info_scan.
 */
public final class MclDeviceInfoScanBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final CircleProgressBar progressBar;

  public final TextView percentText;

  private MclDeviceInfoScanBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.progressBar = rootView.findViewById(R.id.progress_bar);
    this.percentText = rootView.findViewById(R.id.percent_text);
  }

  public static MclDeviceInfoScanBinding inflate(LayoutInflater inflater) {
    // The cast requires the layout's root to be a LinearLayout, and the null parent leaves the
    // root unattached for the caller to place.
    return new MclDeviceInfoScanBinding((LinearLayout) inflater.inflate(R.layout.mcl_device_info_scan, null, false));
  }

  /**
   * Returns the LinearLayout type so callers avoid a cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
