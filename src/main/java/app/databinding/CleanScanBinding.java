/*
 * Holds the views of the clean_scan layout. inflate builds the layout with no parent, and the
 * constructor looks up the progress ring, the percent and title texts, the animation and the icon
 * by id, once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.talrovan.heimlich.tool.R;

/**
 * View binding of layout/clean_scan.
 */
public final class CleanScanBinding implements ViewBinding {
  public final android.widget.LinearLayout rootView;

  public final com.talrovan.heimlich.tool.function.widget.CircleProgressBar progressView;

  public final android.widget.TextView percentText;

  public final android.widget.TextView titleText;

  public final com.airbnb.lottie.LottieAnimationView animationView;

  public final android.widget.ImageView iconView;

  private CleanScanBinding(android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    // A lookup for an id that is missing from the layout leaves its field null, and nothing here
    // checks for that.
    this.progressView = rootView.findViewById(R.id.progress_view);
    this.percentText = rootView.findViewById(R.id.percent_text);
    this.titleText = rootView.findViewById(R.id.title_text);
    this.animationView = rootView.findViewById(R.id.animation_view);
    this.iconView = rootView.findViewById(R.id.icon_view);
  }

  public static CleanScanBinding inflate(LayoutInflater inflater) {
    // The root must be a LinearLayout for the cast to succeed. The view is not attached, so the
    // caller adds getRoot where it belongs.
    return new CleanScanBinding((android.widget.LinearLayout) inflater.inflate(R.layout.clean_scan, null, false));
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }
}
