/*
 * Looks up the views of garbage_display once after inflation: a size text and a unit text, an
 * ExpandableListView and an AnimConfirmTextView. getRoot is narrowed to LinearLayout, so callers
 * get the root without a cast.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.talrovan.heimlich.tool.R;

/**
 * View binding of layout/garbage_display.
 */
public final class GarbageDisplayBinding implements ViewBinding {
  public final android.widget.LinearLayout rootView;

  public final android.widget.TextView tvFileSize;

  public final android.widget.TextView tvFileUnit;

  public final android.widget.ExpandableListView expandableListView;

  public final com.talrovan.heimlich.tool.function.widget.AnimConfirmTextView tvActionBut;

  /**
   * Each lookup takes its field's type from the generic findViewById. An id of another view type
   * fails only when that field is first used as its declared type.
   */
  private GarbageDisplayBinding(android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    this.tvFileSize = rootView.findViewById(R.id.tv_file_size);
    this.tvFileUnit = rootView.findViewById(R.id.tv_file_unit);
    this.expandableListView = rootView.findViewById(R.id.expandable_list_view);
    this.tvActionBut = rootView.findViewById(R.id.tv_action_but);
  }

  public static GarbageDisplayBinding inflate(LayoutInflater inflater) {
    // The cast requires garbage_display's root element to be a LinearLayout.
    return new GarbageDisplayBinding((android.widget.LinearLayout) inflater.inflate(R.layout.garbage_display, null, false));
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }
}
