/*
 * Binds the dialog layout by looking up each child by id in an inflated root, keeping the root and
 * nine child views as final fields. inflate inflates the layout with no parent, then walks a fixed
 * chain of findChildViewById lookups, recording the id of the current lookup in viewId before each
 * one. The first lookup that returns null drops out of the nested ifs to a NullPointerException
 * naming that id. Only when every lookup succeeds is the binding built, and getRoot then returns
 * the inflated root itself.
 */
package app.databinding;

import com.talrovan.heimlich.tool.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talrovan.heimlich.tool.function.widget.AnimConfirmTextView;

public final class DialogLayoutBinding implements ViewBinding {
    /**
     * The inflated view itself, cast to ConstraintLayout in inflate; rootLayout holds the same
     * object because inflate passes it for both parameters.
     */
    public final ConstraintLayout root;
    public final FrameLayout frameContainer;
    public final LottieAnimationView animationView;
    public final View dividerView;
    public final AnimConfirmTextView confirmText;
    public final FrameLayout bottomFrame;
    /**
     * A ConstraintLayout Group, whose visibility settings apply to every view it references.
     */
    public final Group group;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;

    /**
     * Stores the views as given, without null checks; inflate checks each one before calling this.
     */
    public DialogLayoutBinding(ConstraintLayout rootView, FrameLayout frameContainer0, LottieAnimationView freeTrialAnimView, View dividerView0, TextView detailView, AnimConfirmTextView confirmText0, FrameLayout bottomFrame0, Group confirmFrame, ConstraintLayout confirmImage, TextView confirmTitle0, TextView confirmSubtitle0, TextView confirmFooter0) {
        this.root = rootView;
        this.frameContainer = frameContainer0;
        this.animationView = freeTrialAnimView;
        this.dividerView = dividerView0;
        this.confirmText = confirmText0;
        this.bottomFrame = bottomFrame0;
        this.group = confirmFrame;
        this.rootLayout = confirmImage;
        this.titleText = confirmTitle0;
        this.subtitleText = confirmSubtitle0;
        this.footerText = confirmFooter0;
    }

    /**
     * Inflating with a null parent and attachToParent false means the root gets no layout params
     * from a container, and the caller decides where it goes.
     */
    public static DialogLayoutBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(2131492913, null, false);
        // viewId is set before each lookup so that, when a lookup fails, the throw at the end
        // reports the id that was missing rather than an earlier one.
        int viewId = R.id.ad_banner_layout;
        // Each lookup searches the root's descendants by id; a view of another class under that id
        // fails the cast with ClassCastException instead of yielding null.
        FrameLayout confirmContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ad_banner_layout);
        if (((FrameLayout) confirmContainer) != null) {
            // Reached only if the previous view was found; the same pattern repeats down the
            // chain, so the order of lookups decides which missing id is reported when several are
            // absent.
            viewId = 2131361880;
            ConstraintLayout confirmItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131361880);
            if (((ConstraintLayout) confirmItem) != null) {
                viewId = R.id.ad_lottie;
                LottieAnimationView freeTrialAnimView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.ad_lottie);
                if (((LottieAnimationView) freeTrialAnimView) != null) {
                    viewId = 2131361886;
                    View dividerView0 = ViewBindings.findChildViewById(rootView, 2131361886);
                    if (((View) dividerView0) != null) {
                        viewId = 2131362083;
                        TextView detailView = (TextView) ViewBindings.findChildViewById(rootView, 2131362083);
                        if (((TextView) detailView) != null) {
                            viewId = 2131362085;
                            AnimConfirmTextView confirmText0 = (AnimConfirmTextView) ViewBindings.findChildViewById(rootView, 2131362085);
                            if (((AnimConfirmTextView) confirmText0) != null) {
                                viewId = 2131362239;
                                FrameLayout bottomFrame0 = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131362239);
                                if (((FrameLayout) bottomFrame0) != null) {
                                    viewId = 2131362252;
                                    Group confirmFrame = (Group) ViewBindings.findChildViewById(rootView, 2131362252);
                                    if (((Group) confirmFrame) != null) {
                                        viewId = 2131362316;
                                        // A layout without this id makes inflate throw, just as
                                        // for the views that end up in fields.
                                        ImageView freeTrialProIcon = (ImageView) ViewBindings.findChildViewById(rootView, 2131362316);
                                        if (((ImageView) freeTrialProIcon) != null) {
                                            viewId = 2131362328;
                                            ImageView freeTrialTitleIcon = (ImageView) ViewBindings.findChildViewById(rootView, 2131362328);
                                            if (((ImageView) freeTrialTitleIcon) != null) {
                                                viewId = 2131362390;
                                                LottieAnimationView icContainer2 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, 2131362390);
                                                if (((LottieAnimationView) icContainer2) != null) {
                                                    // The root is cast directly rather than looked up,
                                                    // so the layout's top-level view must be a
                                                    // ConstraintLayout or this cast throws
                                                    // ClassCastException.
                                                    ConstraintLayout confirmImage = (ConstraintLayout) rootView;
                                                    viewId = 2131362828;
                                                    Space confirmSpace2 = (Space) ViewBindings.findChildViewById(rootView, 2131362828);
                                                    if (((Space) confirmSpace2) != null) {
                                                        viewId = 2131362829;
                                                        Space confirmSpace3 = (Space) ViewBindings.findChildViewById(rootView, 2131362829);
                                                        if (((Space) confirmSpace3) != null) {
                                                            viewId = 2131363046;
                                                            TextView confirmTitle0 = (TextView) ViewBindings.findChildViewById(rootView, 2131363046);
                                                            if (((TextView) confirmTitle0) != null) {
                                                                viewId = 2131363066;
                                                                TextView confirmSubtitle0 =  (TextView) ViewBindings.findChildViewById(rootView, 2131363066);
                                                                if (((TextView) confirmSubtitle0) != null) {
                                                                    viewId = 2131363068;
                                                                    TextView confirmFooter0 = (TextView) ViewBindings.findChildViewById(rootView, 2131363068);
                                                                    if (((TextView) confirmFooter0) != null) {
                                                                        viewId = 2131363131;
                                                                        Guideline guide = (Guideline) ViewBindings.findChildViewById(rootView, 2131363131);
                                                                        if (((Guideline) guide) != null) {
                                                                            // Reached only when all seventeen lookups return a
                                                                            // view; confirmContainer becomes frameContainer and
                                                                            // the cast root fills both root-layout parameters.
                                                                            return new DialogLayoutBinding(confirmImage, confirmContainer, freeTrialAnimView,  dividerView0,  detailView, confirmText0, bottomFrame0, confirmFrame, confirmImage,  confirmTitle0, confirmSubtitle0, confirmFooter0);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through the nested blocks to here; getResourceName turns viewId
        // into its resource name for the message, for example the banner layout id if the first
        // lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    @Override
    public final View getRoot() {
        // Returns the view stored by the constructor, not a new one.
        return root;
    }
}
