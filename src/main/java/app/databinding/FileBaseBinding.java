/*
 * Base binding of the file preview screen. A subclass finds the ad container, navigation and
 * delete controls, the texts and the FileViewPager, and passes them to the constructor. It also
 * implements setHighlighted to show the current page's check state. Callers use setSelected, which
 * forwards to setHighlighted, so both names reach the same subclass logic.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talrovan.heimlich.tool.function.files.ui.FileViewPager;

/** Base of FileBrowserBinding: the file preview screen (layout/activity_fm_preview). */
public abstract class FileBaseBinding extends ViewDataBinding {
  public final FrameLayout adContainer;
  public final ImageView backIcon;
  public final ImageView btnNext;
  public final LinearLayout bottomLayout;
  public final LinearLayout deleteLayout;
  public final TextView indexText;
  public final TextView deleteText;
  public final TextView titleText;
  public final FileViewPager viewPager;
  protected boolean mHighlighted;

  public FileBaseBinding(Object component, View root, FrameLayout adContainer, ImageView backIcon,
      ImageView btnNext, LinearLayout bottomLayout, LinearLayout deleteLayout, TextView indexText,
      TextView deleteText, TextView titleText, FileViewPager viewPager) {
    super(component, root, 0);
    this.adContainer = adContainer;
    this.backIcon = backIcon;
    this.btnNext = btnNext;
    this.bottomLayout = bottomLayout;
    this.deleteLayout = deleteLayout;
    this.indexText = indexText;
    this.deleteText = deleteText;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass, which decides how the flag appears in its views.
   */
  public abstract void setHighlighted(boolean highlighted);

  /** The check state of the current page; the layout binds it as "highlighted". */
  public void setSelected(boolean selected) {
    // Forwards the value unchanged, so setSelected(true) and setHighlighted(true) have the same
    // effect.
    setHighlighted(selected);
  }
}
