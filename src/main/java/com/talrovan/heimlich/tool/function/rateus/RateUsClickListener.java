/*
 * Click listener for the rate-us screen, whose type picks the button. Type 0 reads the rating bar
 * from the activity's binding. Exactly 5.0 stars marks the user as praised and tries to open the
 * app's store page, while anything less shows a toast. In both cases the rating is logged and the
 * screen closes. Every other type just closes the screen.
 */
package com.talrovan.heimlich.tool.function.rateus;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;

import analytics.EventTracker;

import com.talrovan.heimlich.tool.function.util.AppUtils;

import core.AppContext;

public final class RateUsClickListener implements View.OnClickListener {
    public final int type;
    public final MCLRateUsActivity activity;

    public RateUsClickListener(MCLRateUsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        MCLRateUsActivity activity = this.activity;
        String marketPrefix = "market://details?id=";
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                RateUsBinding ratingBinding = activity.binding;
                // A null binding throws an uninitialized-property error rather than skipping the
                // click.
                if (ratingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // only a full five-star rating opens the store page
                if (((RatingBar) ratingBinding.d).getRating() == 5.0F) {
                    // The praised flag is saved before the store launch, so it is stored even if
                    // no activity can open the link.
                    FiveStarPraiseManager.markPraised();
                    Context applicationContext = activity.getApplicationContext();
                    if (applicationContext != null) {
                        Uri parse = Uri.parse(marketPrefix + applicationContext.getPackageName());
                        Intent intent = new Intent("android.intent.action.VIEW", parse);
                        intent.setPackage("com.android.vending");
                        intent.addFlags(268435456);
                        try {
                            activity.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    AppUtils.toastResource(2131951999, AppContext.getContext());
                }
                RateUsBinding eventBinding = activity.binding;
                if (eventBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EventTracker.logEvent("event_praise_guide_click", "star", ((RatingBar) eventBinding.d).getRating());
                activity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
        }
    }
}
