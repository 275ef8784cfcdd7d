package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrovan.heimlich.tool.function.widget.CommonTitleLayout;

/**
 * Holds views already found by whoever builds it; getRoot returns rootLayout.
 */
public final class LayoutTitleBinding implements ViewBinding {
  public final ConstraintLayout contentLayout;

  public final View divider;

  public final FrameLayout contentFrame;

  public final CommonTitleLayout titleLayout;

  public final LinearLayout rootLayout;

  /**
   * Arguments are stored exactly as given; nothing here checks them for null.
   */
  public LayoutTitleBinding(LinearLayout rootLayout, ConstraintLayout contentLayout,
      View divider, FrameLayout contentFrame, CommonTitleLayout titleLayout) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.contentFrame = contentFrame;
    this.titleLayout = titleLayout;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

}
