package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/** Base of the hand-written binding (as data binding generates it): the views the callers use. */
public abstract class EmptyFileDialogBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final FrameLayout btnConfirm;

    /**
     * btnConfirm is a FrameLayout, so its clicks are set on the frame. The zero passed up means no
     * observable fields are tracked.
     */
    protected EmptyFileDialogBinding(Object bindingComponent, View root, TextView tvTitle, FrameLayout btnConfirm) {
        super(bindingComponent, root, 0);
        this.tvTitle = tvTitle;
        this.btnConfirm = btnConfirm;
    }
}
