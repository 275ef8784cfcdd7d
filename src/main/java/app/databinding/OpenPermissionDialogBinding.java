/*
 * Base binding of a permission dialog that holds the confirm text, close view and content text
 * passed in by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/** Base of the hand-written binding (as data binding generates it): the views the callers use. */
public abstract class OpenPermissionDialogBinding extends ViewDataBinding {
    public final TextView tvConfirm;
    /**
     * Typed as View rather than a specific widget, so without a cast callers can only use View
     * methods such as click listeners.
     */
    public final View ivClose;
    public final TextView tvContent;

    protected OpenPermissionDialogBinding(Object bindingComponent, View root, TextView tvConfirm, View ivClose, TextView tvContent) {
        super(bindingComponent, root, 0);
        this.tvConfirm = tvConfirm;
        this.ivClose = ivClose;
        this.tvContent = tvContent;
    }
}
