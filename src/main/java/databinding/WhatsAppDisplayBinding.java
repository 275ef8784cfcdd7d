/*
 * Looks up the views of whatsapp_display once after inflation: a size text, an ExpandableListView
 * and an AnimConfirmTextView. getRoot is narrowed to LinearLayout, so callers get the root without
 * a cast.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.talrovan.heimlich.tool.R;
import com.talrovan.heimlich.tool.function.widget.AnimConfirmTextView;

/**
 * View binding of layout/whatsapp_display.
 */
public final class WhatsAppDisplayBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView fileSizeText;

  public final ExpandableListView expandableList;

  public final AnimConfirmTextView cleanButton;

  private WhatsAppDisplayBinding(LinearLayout rootView) {
    this.rootView = rootView;
    // The field names differ from the layout ids: tv_whatsapp_size, whatsapp_list and
    // tv_whatsapp_clean.
    this.fileSizeText = rootView.findViewById(R.id.tv_whatsapp_size);
    this.expandableList = rootView.findViewById(R.id.whatsapp_list);
    this.cleanButton = rootView.findViewById(R.id.tv_whatsapp_clean);
  }

  public static WhatsAppDisplayBinding inflate(LayoutInflater inflater) {
    // The cast requires whatsapp_display's root element to be a LinearLayout.
    return new WhatsAppDisplayBinding((LinearLayout) inflater.inflate(R.layout.whatsapp_display, null, false));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
