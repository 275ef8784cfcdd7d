/*
 * Base for layouts that carry no binding variables, with a factory that inflates the empty-details
 * layout and wraps it in BannerBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.talrovan.heimlich.tool.R;

public abstract class EmptyBaseBinding extends ViewDataBinding {
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }

    public EmptyBaseBinding(Object component, View root) {
        // The 0 tells ViewDataBinding to track no observable fields.
        super(component, root, 0);
    }

    /** The notification details' empty view. */
    public static EmptyBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The null component means no custom binding component is used.
        return new BannerBinding(inflater.inflate(R.layout.ntf_details_empty, parent, attachToParent), null);
    }
}
