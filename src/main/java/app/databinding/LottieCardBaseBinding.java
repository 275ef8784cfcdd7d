/*
 * Base binding of a dialog card with an ad banner area, a Lottie animation over a background
 * image, a divider, a title, and cancel and confirm buttons. A subclass supplies all seven views
 * through the constructor, and three getters return the title and buttons under other names.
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
public abstract class LottieCardBaseBinding extends ViewDataBinding {
    public final FrameLayout adBannerLayout;
    public final LottieAnimationView adLottie;
    public final ImageView adLottieBg;
    public final View dividerAd;
    public final TextView title;
    public final TextView buttonCancel;
    public final TextView buttonConfirm;

    /**
     * Assigns each view once. With 0 observable fields, nothing here is rebound automatically.
     */
    protected LottieCardBaseBinding(Object bindingComponent, View root, FrameLayout adBannerLayout, LottieAnimationView adLottie, ImageView adLottieBg, View dividerAd, TextView title, TextView buttonCancel, TextView buttonConfirm) {
        super(bindingComponent, root, 0);
        this.adBannerLayout = adBannerLayout;
        this.adLottie = adLottie;
        this.adLottieBg = adLottieBg;
        this.dividerAd = dividerAd;
        this.title = title;
        this.buttonCancel = buttonCancel;
        this.buttonConfirm = buttonConfirm;
    }

    // MCLBackAppInterceptDialog reads three of the views under these names.
    public TextView getTitleText() { return title; }

    /**
     * Returns the same object as buttonCancel, so a listener set through either name applies to
     * the one view.
     */
    public TextView getCancelButton() { return buttonCancel; }

    public TextView getConfirmButton() { return buttonConfirm; }
}
