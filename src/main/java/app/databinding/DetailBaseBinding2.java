/*
 * Data-binding base holding the views of one layout: an ad frame, a Lottie animation, two separate
 * divider fields and seven text views. The generated subclass passes them in once, and they are
 * kept as final fields.
 */
package app.databinding;

import android.widget.FrameLayout;
import com.airbnb.lottie.LottieAnimationView;
import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of the hand-written binding (as data binding generates it): the views of its layout. */
public abstract class DetailBaseBinding2 extends ViewDataBinding {
    public final FrameLayout adContainer;
    /**
     * divider is a plain View while dividerView is a TextView; they are two different fields and
     * must not be mixed up.
     */
    public final View divider;
    public final LottieAnimationView lottieView;
    public final TextView dividerView;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;
    public final TextView text6;
    public final TextView text7;

    /**
     * The seven TextView arguments share one type, so their order at the call site alone decides
     * which view lands in which field.
     */
    protected DetailBaseBinding2(Object bindingComponent, View root, FrameLayout adContainer, View divider, LottieAnimationView lottieView, TextView dividerView, TextView text1, TextView text2, TextView text3, TextView text4, TextView text5, TextView text6, TextView text7) {
        // The 0 tells ViewDataBinding that this binding tracks no observable local fields.
        super(bindingComponent, root, 0);
        this.adContainer = adContainer;
        this.divider = divider;
        this.lottieView = lottieView;
        this.dividerView = dividerView;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
    }
}
