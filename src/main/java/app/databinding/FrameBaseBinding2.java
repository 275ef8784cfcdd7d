package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/** Base of the hand-written binding (as data binding generates it): the views the callers use. */
public abstract class FrameBaseBinding2 extends ViewDataBinding {
    public final TextView buttonOpen;

    /**
     * buttonOpen is typed TextView, so only TextView methods apply without a cast. No observable
     * fields are tracked.
     */
    protected FrameBaseBinding2(Object bindingComponent, View root, TextView buttonOpen) {
        super(bindingComponent, root, 0);
        this.buttonOpen = buttonOpen;
    }
}
