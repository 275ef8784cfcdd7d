/*
 * Turns rewarded-ad callbacks from the MAX SDK into load, show, close and click reports on a mode
 * 1 AppLovinFullscreenAd. The optional click reports carry an action map, and they are gated by
 * flags on the RewardParams held in owner.interstitialAd.
 */
package app.ads.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.zenralix.uniads.proto.nano.UniAdsProto$AppLovinRewardParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$RewardParams;

import adsupport.AdEventLogger;

import analytics.EventTracker;

import java.util.HashMap;

public final class AppLovinRewardedAdListener implements MaxRewardedAdListener {
	public final AppLovinFullscreenAd owner;

	public AppLovinRewardedAdListener(final AppLovinFullscreenAd owner) {
		this.owner = owner;
	}

	@Override
	public final void onAdDisplayed(MaxAd ad) {
		owner.listenerHolder.onShow();
	}

	@Override
	public final void onAdHidden(MaxAd ad) {
		// Both hidden and display-failed report close and then reset the owner, in that order.
		owner.listenerHolder.onClose();
		owner.reset();
	}

	@Override
	public final void onAdLoaded(final MaxAd ad) {
		owner.loadedAd = ad;
		owner.onLoaded(ad);
		if (((UniAdsProto$AppLovinRewardParams) owner.params).appLovinClientRTB) {
			// Revenue is multiplied by 100000 and truncated to an int; a double beyond the int
			// range narrows to Integer.MAX_VALUE.
			owner.reportRevenue((int) (owner.loadedAd.getRevenue() * 100000.0));
		}
		owner.onReady();
	}

	@Override
	public final void onAdLoadFailed(final String adUnitId, final MaxError error) {
		owner.onLoadFailed(error.getCode(), error.getMessage());
	}

	@Override
	public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
		owner.listenerHolder.onClose();
		owner.reset();
	}

	@Override
	public final void onAdClicked(final MaxAd ad) {
		// Clicks are reported only when reportClick is set; otherwise an SDK click goes
		// unreported.
		if (((UniAdsProto$RewardParams) owner.interstitialAd).reportClick) {
			HashMap map;
			String variable = "click_video_bar";
			map = androidx.constraintlayout.core.motion.a_2.o("action", variable);
			owner.listenerHolder.onClick(map);
		}
	}

	@Override
	public final void onRewardedVideoStarted(MaxAd ad) {

	}

	@Override
	public final void onRewardedVideoCompleted(MaxAd ad) {
		// Video completion is reported through onClick with the action video_complete, and only
		// when reportVideoComplete is set.
		if (((UniAdsProto$RewardParams) owner.interstitialAd).reportVideoComplete) {
			HashMap map;
			String variable = "video_complete";
			map = androidx.constraintlayout.core.motion.a_2.o("action", variable);
			owner.listenerHolder.onClick(map);
		}
	}

	@Override
	public final void onUserRewarded(final MaxAd ad, final MaxReward reward) {
		String variable = "reward_verify";
		androidx.constraintlayout.core.motion.a_2.u(owner.appOpenAd);
		// The raw reward event is logged on every reward, whatever reportReward says. Only the
		// onClick report below depends on that flag.
		HashMap<String, Object> event = new HashMap<>();
		AdEventLogger.fillAdInfo(owner, event);
		event.put("raw_event_name", variable);
		event.put(variable, Boolean.TRUE);
		EventTracker.logEvent("event_ad_raw", event);
		if (((UniAdsProto$RewardParams) owner.interstitialAd).reportReward) {
			HashMap map;
			String variable2 = "reward_verify";
			map = androidx.constraintlayout.core.motion.a_2.o("action", variable2);
			owner.listenerHolder.onClick(map);
		}
	}
}
