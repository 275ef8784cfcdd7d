/*
 * Rating bar listener that shows or hides the comment area of a rating form as the star value
 * changes. The constructor's type says what owner is: 0 means an MCLRateUsActivity and any other
 * value a PraiseDialogFragment, and owner is cast to match on each change. Both owners hold a
 * RateUsBinding whose c, e and f views are driven the same way. A rating of zero hides c and e and
 * disables and hides f, while any positive rating shows all three and enables f. The two halves of
 * the switch repeat the same steps, so changing the form's behavior means editing both.
 */
package com.talrovan.heimlich.tool.function.rateus;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;


/**
 * Implements only the rating-bar callback, and all of its state is fixed by the constructor.
 */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    /**
     * 0 selects the rate-us activity and any other value the praise dialog; it also decides the
     * cast applied to owner.
     */
    public final int type;
    /**
     * Held as Object because two owner classes share this listener; if it does not match type, the
     * first rating change throws ClassCastException.
     */
    public final Object owner;

    /**
     * Stores owner and type without checking them, so a mismatch surfaces only when a rating
     * changes.
     */
    public RatingChangeListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    /**
     * f is the new rating and z tells whether the user made the change; z is never read, so
     * ratings set from code drive the views the same way.
     */
    @Override
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        int i = this.type;
        Object obj = this.owner;
        // type 0 belongs to the rate-us activity, any other type to the praise dialog
        switch (i) {
            case 0:
                {
                    // Casting first means a wrong owner fails here, before any view is touched.
                    MCLRateUsActivity activity = (MCLRateUsActivity) obj;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Zero or below counts as no rating, the state in which the form is collapsed.
                    if (f <= 0.0f) {
                        RateUsBinding inputBinding = activity.binding;
                        // Each view access re-reads activity.binding and checks it, so a null
                        // binding at any step throws an uninitialized-property error.
                        if (inputBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The cast to EditText is applied before assigning to a View, so c must
                        // hold an EditText or this throws.
                        View etInput = (EditText) inputBinding.c;
                        Intrinsics.checkNotNullExpressionValue(etInput, "binding.etInput");
                        // 8 is View.GONE: the c view is hidden and gives up its layout space.
                        etInput.setVisibility(8);
                        RateUsBinding commentBinding = activity.binding;
                        if (commentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // e is cast to TextView the same way, and only View methods are used on it
                        // afterward.
                        View tvCommentBelow = (TextView) commentBinding.e;
                        Intrinsics.checkNotNullExpressionValue(tvCommentBelow, "binding.tvCommentBelow");
                        tvCommentBelow.setVisibility(8);
                        RateUsBinding enableBinding = activity.binding;
                        if (enableBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) enableBinding.f).setEnabled(false);
                        RateUsBinding submitBinding = activity.binding;
                        if (submitBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // f is read again from a fresh binding lookup for the visibility change.
                        View tvSubmit = (TextView) submitBinding.f;
                        Intrinsics.checkNotNullExpressionValue(tvSubmit, "binding.tvSubmit");
                        // f ends up both disabled and hidden, so it cannot be clicked even if
                        // something makes it visible before the next rating change.
                        tvSubmit.setVisibility(8);
                    } else if (f >= 5.0f) {
                        // At 5.0 the form gets the same state as the middle branch below: all
                        // three views visible and f enabled.
                        RateUsBinding inputBinding = activity.binding;
                        if (inputBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View etInput = (EditText) inputBinding.c;
                        Intrinsics.checkNotNullExpressionValue(etInput, "binding.etInput");
                        // 0 is View.VISIBLE.
                        etInput.setVisibility(0);
                        RateUsBinding commentBinding = activity.binding;
                        if (commentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View tvCommentBelow = (TextView) commentBinding.e;
                        Intrinsics.checkNotNullExpressionValue(tvCommentBelow, "binding.tvCommentBelow");
                        tvCommentBelow.setVisibility(0);
                        RateUsBinding enableBinding = activity.binding;
                        if (enableBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) enableBinding.f).setEnabled(true);
                        RateUsBinding submitBinding = activity.binding;
                        if (submitBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View tvSubmit = (TextView) submitBinding.f;
                        Intrinsics.checkNotNullExpressionValue(tvSubmit, "binding.tvSubmit");
                        tvSubmit.setVisibility(0);
                    } else {
                        // Any rating above 0 and below 5, for example 2.5, lands here and shows c,
                        // e and f with f enabled, just like five stars.
                        RateUsBinding inputBinding = activity.binding;
                        if (inputBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View etInput = (EditText) inputBinding.c;
                        Intrinsics.checkNotNullExpressionValue(etInput, "binding.etInput");
                        etInput.setVisibility(0);
                        RateUsBinding commentBinding = activity.binding;
                        if (commentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View tvCommentBelow = (TextView) commentBinding.e;
                        Intrinsics.checkNotNullExpressionValue(tvCommentBelow, "binding.tvCommentBelow");
                        tvCommentBelow.setVisibility(0);
                        RateUsBinding enableBinding = activity.binding;
                        if (enableBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) enableBinding.f).setEnabled(true);
                        RateUsBinding submitBinding = activity.binding;
                        if (submitBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View tvSubmit = (TextView) submitBinding.f;
                        Intrinsics.checkNotNullExpressionValue(tvSubmit, "binding.tvSubmit");
                        // f ends enabled and visible, undoing the zero-rating state.
                        tvSubmit.setVisibility(0);
                    }
                    // Returning here keeps control from falling through into the dialog branch.
                    return;
                }
            // Every type other than 0 is treated as the praise dialog, so a new kind of owner
            // would need its own case before this one.
            default:
                // Same cast-first rule as the activity branch, but against PraiseDialogFragment.
                PraiseDialogFragment praiseDialogFragment = (PraiseDialogFragment) obj;
                Intrinsics.checkNotNullParameter(praiseDialogFragment, "this$0");
                // Same thresholds as the activity: with a rating of 0 the dialog collapses its
                // comment area.
                if (f <= 0.0f) {
                    RateUsBinding inputBinding = praiseDialogFragment.binding;
                    // The dialog's binding is checked the same way, and a missing binding throws.
                    if (inputBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View etInput = (EditText) inputBinding.c;
                    Intrinsics.checkNotNullExpressionValue(etInput, "binding.etInput");
                    // Hidden with View.GONE, as in the activity branch.
                    etInput.setVisibility(8);
                    RateUsBinding commentBinding = praiseDialogFragment.binding;
                    if (commentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View tvCommentBelow = (TextView) commentBinding.e;
                    Intrinsics.checkNotNullExpressionValue(tvCommentBelow, "binding.tvCommentBelow");
                    tvCommentBelow.setVisibility(8);
                    RateUsBinding enableBinding = praiseDialogFragment.binding;
                    if (enableBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) enableBinding.f).setEnabled(false);
                    RateUsBinding submitBinding = praiseDialogFragment.binding;
                    if (submitBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View tvSubmit = (TextView) submitBinding.f;
                    Intrinsics.checkNotNullExpressionValue(tvSubmit, "binding.tvSubmit");
                    // Disabled and hidden together, matching the activity's zero state.
                    tvSubmit.setVisibility(8);
                } else if (f >= 5.0f) {
                    // A five-star rating in the dialog shows and enables the same three views as
                    // any partial rating.
                    RateUsBinding inputBinding = praiseDialogFragment.binding;
                    if (inputBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View etInput = (EditText) inputBinding.c;
                    Intrinsics.checkNotNullExpressionValue(etInput, "binding.etInput");
                    etInput.setVisibility(0);
                    RateUsBinding commentBinding = praiseDialogFragment.binding;
                    if (commentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View tvCommentBelow = (TextView) commentBinding.e;
                    Intrinsics.checkNotNullExpressionValue(tvCommentBelow, "binding.tvCommentBelow");
                    tvCommentBelow.setVisibility(0);
                    RateUsBinding enableBinding = praiseDialogFragment.binding;
                    if (enableBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) enableBinding.f).setEnabled(true);
                    RateUsBinding submitBinding = praiseDialogFragment.binding;
                    if (submitBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View tvSubmit = (TextView) submitBinding.f;
                    Intrinsics.checkNotNullExpressionValue(tvSubmit, "binding.tvSubmit");
                    // Enabled again and visible, undoing the zero-rating state.
                    tvSubmit.setVisibility(0);
                } else {
                    // Worked example: a change from 0 to 3.0 in the dialog skips both tests above
                    // and makes c, e and f visible, with f enabled.
                    RateUsBinding inputBinding = praiseDialogFragment.binding;
                    if (inputBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View etInput = (EditText) inputBinding.c;
                    Intrinsics.checkNotNullExpressionValue(etInput, "binding.etInput");
                    etInput.setVisibility(0);
                    RateUsBinding commentBinding = praiseDialogFragment.binding;
                    if (commentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View tvCommentBelow = (TextView) commentBinding.e;
                    Intrinsics.checkNotNullExpressionValue(tvCommentBelow, "binding.tvCommentBelow");
                    tvCommentBelow.setVisibility(0);
                    RateUsBinding enableBinding = praiseDialogFragment.binding;
                    if (enableBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) enableBinding.f).setEnabled(true);
                    RateUsBinding submitBinding = praiseDialogFragment.binding;
                    if (submitBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View tvSubmit = (TextView) submitBinding.f;
                    Intrinsics.checkNotNullExpressionValue(tvSubmit, "binding.tvSubmit");
                    tvSubmit.setVisibility(0);
                }
                // Nothing is returned to the RatingBar; the listener's only effect is on the
                // owner's views.
                return;
        }
    }
}
