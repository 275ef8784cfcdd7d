/*
 * Holds the views of the clean_processing layout. inflate builds the layout with no parent, and
 * the constructor looks up the animation, the ad banner frame, the status text and the progress
 * ring by id, once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.talrovan.heimlich.tool.R;

/**
 * View binding of layout/clean_processing.
 */
public final class CleanProcessingBinding implements ViewBinding {
  public final android.widget.LinearLayout rootView;

  public final com.airbnb.lottie.LottieAnimationView lottieView;

  public final android.widget.FrameLayout adBannerLayout;

  public final android.widget.TextView statusText;

  public final com.talrovan.heimlich.tool.function.widget.CircleProgressBar progressView;

  private CleanProcessingBinding(android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    // findViewById returns null for an id the layout lacks, so any of these fields can be null
    // without an error here.
    this.lottieView = rootView.findViewById(R.id.lottie_view);
    this.adBannerLayout = rootView.findViewById(R.id.ad_banner_layout);
    this.statusText = rootView.findViewById(R.id.status_text);
    this.progressView = rootView.findViewById(R.id.progress_view);
  }

  public static CleanProcessingBinding inflate(LayoutInflater inflater) {
    // The cast requires the layout's root to be a LinearLayout; any other root type throws
    // ClassCastException.
    return new CleanProcessingBinding((android.widget.LinearLayout) inflater.inflate(R.layout.clean_processing, null, false));
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }
}
