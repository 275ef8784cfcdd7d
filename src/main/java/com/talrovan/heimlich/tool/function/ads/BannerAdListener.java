/*
 * Ad load listener that places a banner ad's Fragment into a container view, replacing any earlier
 * one, and runs a fallback callback when loading fails. The activity check runs on activity, while
 * the fragment transaction uses the fragment manager of hostActivity.
 */
package com.talrovan.heimlich.tool.function.ads;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import coil.decode.u_2;

import adcore.AdPageInfo;
import adsdk.AdLoadResult;
import adsdk.AdResultListener;
import adsdk.AdsResult;
import kotlin.jvm.functions.Function0;

public final class BannerAdListener implements AdResultListener {

    /**
     * Invoked without a null check, so it must be non-null by the time a load fails.
     */
    public final Function0 callback;

    public final FragmentActivity activity;

    public final ViewGroup container;

    public final String pageName;

    public final FragmentActivity hostActivity;

    public BannerAdListener(Function0 callback, FragmentActivity activity, ViewGroup container, String pageName, FragmentActivity hostActivity) {
        this.callback = callback;
        this.activity = activity;
        this.container = container;
        this.pageName = pageName;
        this.hostActivity = hostActivity;
    }

    @Override
    public void onAdLoaded(AdLoadResult adLoadResult) {
        // If this check fails, the result gets b() and nothing is shown; callback is not run in
        // that case, only from onAdFailed.
        if (!u_2.q0(this.activity)) {
            if (adLoadResult != null) {
                ((com.zenralix.uniads.loader.d_2) adLoadResult).b();
                return;
            }
            return;
        }
        u_2.K0(this.container);
        if (adLoadResult != null) {
            AdsResult adsResult = (AdsResult) ((com.zenralix.uniads.loader.d_2) adLoadResult).a();
            if (adsResult != null) {
                ((AdPageInfo) adsResult).putParam(this.pageName, "page_name");
            }
        }
        if (adLoadResult != null) {
            AdsResult adsResult2 = (AdsResult) ((com.zenralix.uniads.loader.d_2) adLoadResult).a();
            if (adsResult2 != null) {
                Fragment fragment = adsResult2.getFragment();
                if (fragment != null) {
                    // The earlier banner found under the shared tag is removed in the same
                    // transaction that adds the new one, so both changes apply together.
                    Fragment findFragmentByTag = this.hostActivity.getSupportFragmentManager().findFragmentByTag("banner_fragment_tag");
                    FragmentTransaction beginTransaction = this.hostActivity.getSupportFragmentManager().beginTransaction();
                    if (findFragmentByTag != null) {
                        beginTransaction.remove(findFragmentByTag);
                    }
                    // commitAllowingStateLoss does not throw if the activity has already saved its
                    // state, at the cost of this change being lost if that state is later
                    // restored.
                    beginTransaction.add(this.container.getId(), fragment, "banner_fragment_tag").show(fragment).commitAllowingStateLoss();
                }
            }
        }
    }

    @Override
    public void onAdFailed() {
        this.callback.invoke();
    }
}
