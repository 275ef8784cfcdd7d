/*
 * Finds the six views of one group header row from a view the caller has already inflated. That
 * lets an adapter keep the lookups with a reused row instead of searching again on every bind.
 * Unlike the other bindings, it does not implement ViewBinding and has no inflate method.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrovan.heimlich.tool.R;

/**
 * Views of layout/item_garbage_group, the header row of one junk group.
 */
public final class GarbageGroupBinding {
  public final TextView titleView;

  public final View backgroundView;

  public final ImageView arrowView;

  public final ImageView checkView;

  public final TextView sizeView;

  public final View dividerView;

  /**
   * root must be an item_garbage_group row. For any other view, the ids are not found and the
   * fields are null.
   */
  public GarbageGroupBinding(View root) {
    this.titleView = root.findViewById(R.id.group_title);
    this.backgroundView = root.findViewById(R.id.group_background);
    this.arrowView = root.findViewById(R.id.group_arrow);
    this.checkView = root.findViewById(R.id.group_check);
    this.sizeView = root.findViewById(R.id.group_size);
    this.dividerView = root.findViewById(R.id.group_divider);
  }
}
