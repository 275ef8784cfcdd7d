/*
 * Passes AppLovin MAX full-screen ad callbacks on to the owning ad. A load stores the MaxAd, then
 * calls onLoaded and onReady. A load failure passes on only the error code and message. Show,
 * click and close events go through the owner's listener holder.
 */
package app.ads.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/** Passes interstitial and app-open SDK events to the owning ad. */
public final class AppLovinAdListener implements MaxAdListener {
    public final AppLovinFullscreenAd owner;

    public AppLovinAdListener(AppLovinFullscreenAd owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // loadedAd is set before onLoaded and onReady run, so both of them already see the loaded
        // ad.
        owner.loadedAd = ad;
        owner.onLoaded(ad);
        owner.onReady();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        owner.onLoadFailed(error.getCode(), error.getMessage());
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        owner.listenerHolder.onShow();
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        owner.listenerHolder.onClose();
        // The close is reported before reset, and a display failure takes the same path. A failed
        // show therefore also ends the ad as if it had been closed.
        owner.reset();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        owner.listenerHolder.onClose();
        owner.reset();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        // The SDK gives no extras for a click, so null is passed.
        owner.listenerHolder.onClick(null);
    }
}
