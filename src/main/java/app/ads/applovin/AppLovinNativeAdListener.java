/*
 * Forwards AppLovin MAX native-ad callbacks to the owning AppLovinNativeAd: load failures, the
 * loaded view and ad, revenue when client RTB is on, and clicks.
 */
package app.ads.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class AppLovinNativeAdListener extends MaxNativeAdListener {
	public final AppLovinNativeAd owner;

	public AppLovinNativeAdListener(final AppLovinNativeAd owner) {
		this.owner = owner;
	}

	@Override
	public final void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
		super.onNativeAdLoadFailed(adUnitId, error);
		owner.onLoadFailed(error.getCode(), error.getMessage());
	}

	@Override
	public final void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
		super.onNativeAdLoaded(nativeAdView, ad);
		// The view and ad are stored before onLoaded and onReady are called, so the owner can
		// already return the ad view when readiness is reported.
		owner.nativeAdView = nativeAdView;
		owner.nativeAd = ad;
		owner.onLoaded(ad);
		if (owner.params.appLovinClientRTB) {
			// Revenue is scaled by 100000 and truncated to an int. Example: 0.0025 becomes 250.
			owner.reportRevenue((int) (ad.getRevenue() * 100000.0));
		}
		owner.onReady();
	}

	@Override
	public final void onNativeAdClicked(final MaxAd ad) {
		super.onNativeAdClicked(ad);
		owner.listenerHolder.onClick(null);
	}
}
