/*
 * Base binding for a delete-confirm dialog that holds the cancel, confirm, message and title texts
 * received from a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base of LabelsBinding: layout/dialog_delete_confirm_layout (title, message, cancel, confirm). */
public abstract class LabelsBaseBinding extends ViewDataBinding {
  public final TextView tvCancel;
  public final TextView tvConfirm;
  public final TextView tvMessage;
  public final TextView tvTitle;

  /**
   * The argument order is cancel, confirm, message, title. Swapping two TextView arguments still
   * compiles but wires the wrong views.
   */
  public LabelsBaseBinding(Object component, View root, TextView tvCancel, TextView tvConfirm,
      TextView tvMessage, TextView tvTitle) {
    super(component, root, 0);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }
}
