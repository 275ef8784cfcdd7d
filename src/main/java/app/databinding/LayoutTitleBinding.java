/*
 * Holds the views of an inflated screen made of a title layout, a content area, a divider and two
 * banner views. inflate creates the LinearLayout root without a parent and looks up four children
 * by id into final fields. It then fills the two non-final banner fields afterwards, and getRoot
 * returns that LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrovan.heimlich.tool.function.widget.CommonTitleLayout;

public final class LayoutTitleBinding implements ViewBinding {
  public final ConstraintLayout contentLayout;

  public final View divider;

  public final FrameLayout contentFrame;

  public final CommonTitleLayout titleLayout;

  public final LinearLayout rootLayout;

  public FrameLayout adBannerLayout;

  public View adDivider;

  public LayoutTitleBinding(LinearLayout rootLayout, ConstraintLayout contentLayout,
      View divider, FrameLayout contentFrame, CommonTitleLayout titleLayout) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.contentFrame = contentFrame;
    this.titleLayout = titleLayout;
  }

  /** Inflates layout/activity_device_info. */
  public static LayoutTitleBinding inflate(LayoutInflater inflater) {
    // The null parent and false attach flag mean the caller must add the returned root to a window
    // or container itself; the cast fails if the layout's root is not a LinearLayout.
    LinearLayout root = (LinearLayout) inflater.inflate(com.talrovan.heimlich.tool.R.layout.activity_device_info, null, false);
    LayoutTitleBinding binding = new LayoutTitleBinding(root, root.findViewById(com.talrovan.heimlich.tool.R.id.content_layout),
        root.findViewById(com.talrovan.heimlich.tool.R.id.divider), root.findViewById(com.talrovan.heimlich.tool.R.id.content_frame),
        root.findViewById(com.talrovan.heimlich.tool.R.id.title_layout));
    // These two are looked up after construction and stay null when the layout has no view with
    // that id, since findViewById returns null for a missing view.
    binding.adBannerLayout = root.findViewById(com.talrovan.heimlich.tool.R.id.ad_banner_layout);
    binding.adDivider = root.findViewById(com.talrovan.heimlich.tool.R.id.ad_divider);
    return binding;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

}
