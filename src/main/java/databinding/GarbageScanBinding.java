/*
 * Looks up the two texts of garbage_scan, a size and its unit, once after inflation. getRoot is
 * narrowed to LinearLayout, so callers get the root without a cast.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.talrovan.heimlich.tool.R;

/**
 * View binding of layout/garbage_scan.
 */
public final class GarbageScanBinding implements ViewBinding {
  public final android.widget.LinearLayout rootView;

  public final android.widget.TextView tvScanSize;

  public final android.widget.TextView tvScanUnit;

  private GarbageScanBinding(android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    this.tvScanSize = rootView.findViewById(R.id.tv_scan_size);
    this.tvScanUnit = rootView.findViewById(R.id.tv_scan_unit);
  }

  public static GarbageScanBinding inflate(LayoutInflater inflater) {
    // The cast requires garbage_scan's root element to be a LinearLayout. With no parent, the
    // root's layout_ attributes wait until the caller attaches it.
    return new GarbageScanBinding((android.widget.LinearLayout) inflater.inflate(R.layout.garbage_scan, null, false));
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }
}
