/*
 * Opens MCLCleanResultActivity after a clean finishes, sometimes showing a standalone finish ad
 * first. When resultStep is 0, launch goes straight to startResultActivity and then runs
 * launchCallBack. For any other step it calls loadFinishAd with a callback object that carries
 * every launch argument. loadFinishAd shows a loading dialog and asks AdsLoaderControl to load and
 * show the ad when the function type's finish-ad key gives a page name that PageAdUtils allows;
 * otherwise it runs the callback at once. startResultActivity packs the arguments into Intent
 * extras under fixed keys.
 */
package com.talrovan.heimlich.tool.function.clean.result;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

import com.talrovan.heimlich.tool.function.base.FunctionType;
import com.talrovan.heimlich.tool.function.ads.AdsLoaderControl;
import com.talrovan.heimlich.tool.function.ads.PageAdUtils;
import com.talrovan.heimlich.tool.function.dialog.LoadingDialog;


public final class CleanResultLauncher {

    /**
     * callback must be non-null. On the no-ad path it is invoked directly; on the ad path it is
     * handed, with the loading dialog, to the completion object.
     */
    public static void loadFinishAd(FragmentActivity activity, FunctionType functionType, Function0 callback) {
        // If the finish-ad key is null, there is no page name and no ad, and the callback runs at once.
        String v = functionType.getAdConfig().cleanFinishStandalone;
        String connected;
        if (v != null) {
            // Builds the page name by prefixing "main_"; for example, key "clean" gives
            // "main_clean".
            connected = "main_".concat(v);
        } else {
            connected = null;
        }
        System.out.println("finish pageName " + connected);
        String pageName = connected;
        // Both conditions must hold for an ad to be shown; a null page name stops the check before
        // PageAdUtils is consulted.
        if (pageName != null && PageAdUtils.isPageAdAllowed(null, pageName)) {
            // The dialog is passed into the completion object together with callback, instead of
            // being dismissed here.
            LoadingDialog loadingDialog = LoadingDialog.show(activity, pageName);
            MCLCleanResultActivity$Companion$loadFinishStandalone$2 finishStandalone = new MCLCleanResultActivity$Companion$loadFinishStandalone$2(loadingDialog, callback);
            AdsLoaderControl.loadStandaloneAdsAndShow(AdsLoaderControl.Companion.getInstance(), activity, pageName, finishStandalone);
        } else {
            callback.invoke();
            System.out.println("lbe-sec remark2");
        }
    }

    public static void launch(FragmentActivity activity, FunctionType functionType, CleanHeader headerData, boolean isFromRecall, boolean isRecommendFromClean, int resultStep, Function0 launchCallBack) {
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(functionType, "functionType");
        Intrinsics.checkNotNullParameter(launchCallBack, "launchCallBack");
        // Step 0 skips the ad entirely, and launchFirstStep always takes this path.
        if (resultStep != 0) {
            // Every launch argument is packed into the callback that loadFinishAd receives.
            loadFinishAd(activity, functionType, new MCLCleanResultActivity$Companion$launch$1(activity, functionType, headerData, isFromRecall, isRecommendFromClean, resultStep, launchCallBack));
        } else {
            startResultActivity(activity, functionType, headerData, isFromRecall, isRecommendFromClean, resultStep);
            // launchCallBack runs as soon as startActivity returns, not once the result screen is
            // on display.
            launchCallBack.invoke();
        }
    }

    public static void launchFirstStep(FragmentActivity activity, FunctionType functionType, CleanFileDeleteHeader data, boolean isFromRecall, boolean isFromRecommendByClean, Function0 callback) {
        // Fixes resultStep at 0, so the first step never waits for an ad.
        launch(activity, functionType, data, isFromRecall, isFromRecommendByClean, 0, callback);
    }

    public static void startResultActivity(FragmentActivity activity, FunctionType functionType, CleanHeader headerData, boolean isFromRecall, boolean isRecommendFromClean, int resultStep) {
        Intent intent = new Intent(activity, MCLCleanResultActivity.class);
        intent.putExtra("key_is_from_recall", isFromRecall);
        String str = "key_is_from_recommend";

        intent.putExtra(str, isRecommendFromClean);
        intent.putExtra("function_type", functionType);
        str = "clean_result_header";

        // headerData may be any CleanHeader subclass and is stored as a Parcelable, so that
        // subclass's writeToParcel order decides how it is read back.
        intent.putExtra(str, headerData);
        str = "result_step";

        intent.putExtra(str, resultStep);
        Activity hostActivity = activity;
        if (!(hostActivity instanceof Activity)) {
            hostActivity = null;
        }
        if (hostActivity != null) {
            // Passing 0 for both the enter and the exit animation asks for no transition
            // animation.
            hostActivity.overridePendingTransition(0, 0);
        }
        activity.startActivity(intent);
    }

}
