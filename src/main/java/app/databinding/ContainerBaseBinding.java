package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/** Base of the hand-written binding (as data binding generates it): the views the callers use. */
public abstract class ContainerBaseBinding extends ViewDataBinding {
    public final FrameLayout btnConfirm;
    /**
     * This is typed as View, so any kind of view can serve as the close control.
     */
    public final View ivClose;

    protected ContainerBaseBinding(Object bindingComponent, View root, FrameLayout btnConfirm, View ivClose) {
        // 0 means no observed fields, so nothing in this layout updates by itself.
        super(bindingComponent, root, 0);
        this.btnConfirm = btnConfirm;
        this.ivClose = ivClose;
    }
}
