/*
 * Exposes three views of a framed dialog layout through a data-binding base, which subclasses
 * construct with views they have already found.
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
public abstract class DialogFrameBinding extends ViewDataBinding {
    public final FrameLayout frame;
    public final LinearLayout contentContainer;
    public final View rootLayout;

    /**
     * Passes 0 observable fields to ViewDataBinding, so no field-change callbacks are registered.
     * The subclass supplies the three views, and each field is assigned once here.
     */
    protected DialogFrameBinding(Object bindingComponent, View root, FrameLayout frame, LinearLayout contentContainer, View rootLayout) {
        super(bindingComponent, root, 0);
        this.frame = frame;
        this.contentContainer = contentContainer;
        this.rootLayout = rootLayout;
    }
}
