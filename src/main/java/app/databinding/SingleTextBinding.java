/*
 * Base for a layout with one title text view, plus a factory that inflates the details header
 * layout and wraps it in TitleBarBinding with a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talrovan.heimlich.tool.R;

public abstract class SingleTextBinding extends ViewDataBinding {
    public static final int fallbackIndex;
    public final TextView titleView;

    static {
        fallbackIndex = 0;
    }

    public SingleTextBinding(View root, TextView view, Object component) {
        // The 0 means no observable fields are tracked; the text view is stored as given.
        super(component, root, 0);
        this.titleView = view;
    }

    /** The notification details' header line. */
    public static SingleTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new TitleBarBinding(inflater.inflate(R.layout.ntf_details_header, parent, attachToParent), null);
    }
}
