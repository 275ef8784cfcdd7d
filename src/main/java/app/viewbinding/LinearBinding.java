package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/** View binding of an included layout whose root is a LinearLayout (kind tells which include). */
public final class LinearBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final int kind;

    public LinearBinding(LinearLayout rootView, int kind) {
        this.rootView = rootView;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        // Returns whatever the constructor received, with no check.
        return rootView;
    }
}
