/*
 * Inflates the group header layout into this FrameLayout, collects its views into a Binding and
 * hides the arrow. Callers set texts and background through the binding and attach the check
 * handler with setCheckClickListener.
 */
package whatsappview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.talrovan.heimlich.tool.R;

/** Header row of one WhatsApp group: type label, size, check icon (layout/item_garbage_group). */
public final class GroupHeaderView extends FrameLayout {

    public Context context;

    public Binding binding;

    public GroupHeaderView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.item_garbage_group, this, true);
        // This must come after the inflate with attachToRoot true, because Binding searches this
        // view and before inflation every lookup would be null.
        this.binding = new Binding(this);
    }

    public void setCheckClickListener(OnClickListener listener) {
        ((View) binding.icon).setOnClickListener(listener);
    }

    /** The header's views. */
    public static final class Binding {
        /**
         * The views are typed as Object, so callers cast them, as setCheckClickListener does for
         * icon.
         */
        public final Object typeLabel;
        public final Object nameLabel;
        public final Object background;
        public final Object icon;

        Binding(View root) {
            typeLabel = root.findViewById(R.id.group_title);
            nameLabel = root.findViewById(R.id.group_size);
            background = root.findViewById(R.id.group_background);
            icon = root.findViewById(R.id.group_check);
            root.findViewById(R.id.group_arrow).setVisibility(GONE);
        }
    }
}
