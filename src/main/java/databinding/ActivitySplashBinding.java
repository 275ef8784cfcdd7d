/*
 * Looks up the splash screen's views once after activity_splash is inflated, so the activity reads
 * them as fields instead of calling findViewById. The root FrameLayout holds the privacy page
 * views (a layout, an agree button and two texts) and the splash views (a logo image, a Lottie
 * animation and a progress bar).
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talrovan.heimlich.tool.R;

/**
 * View binding of layout/activity_splash: the privacy page and the splash views.
 */
public final class ActivitySplashBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final LinearLayout policyLayout;

  public final Button btnAgree;

  public final TextView tvWelcome;

  public final TextView tvPrivacyPolicy;

  public final ImageView splashLogo;

  public final LottieAnimationView animationView;

  public final ProgressBar progressBar;

  /**
   * findViewById returns null for an id the layout lacks, so a missing view leaves its field null
   * instead of failing here.
   */
  private ActivitySplashBinding(FrameLayout rootView) {
    this.rootView = rootView;
    this.policyLayout = rootView.findViewById(R.id.policy_layout);
    this.btnAgree = rootView.findViewById(R.id.btn_agree);
    this.tvWelcome = rootView.findViewById(R.id.tv_welcome);
    this.tvPrivacyPolicy = rootView.findViewById(R.id.tv_privacy_policy);
    this.splashLogo = rootView.findViewById(R.id.splash_logo);
    this.animationView = rootView.findViewById(R.id.animation_view);
    this.progressBar = rootView.findViewById(R.id.progress_bar);
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes take effect only once the caller attaches the
    // root, for example through setContentView. The cast fails if the layout's root element is not
    // a FrameLayout.
    return new ActivitySplashBinding((FrameLayout) inflater.inflate(R.layout.activity_splash, null, false));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
