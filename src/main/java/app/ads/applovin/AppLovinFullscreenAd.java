/*
 * Wraps an AppLovin MAX full-screen ad behind AdController in one of two modes that is fixed at
 * construction. The first constructor loads an interstitial or app-open ad, and the second loads a
 * rewarded ad. Each constructor resolves its AppLovin params from the placement, creates the SDK
 * object, attaches a listener and the inherited revenue listener, and starts loading at once.
 * showAd2, restoreState, destroy and getAdType branch on mode to reach whichever SDK object was
 * built, and the shared fields change meaning with the mode.
 */
package app.ads.applovin;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;

import androidx.annotation.NonNull;

import adsdk.AdController;
import adcore.AdErrorType;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.blankj.utilcode.util.c;
import com.bumptech.glide.load.data.i_2;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.zenralix.uniads.UniAds$AdsType;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;
import com.zenralix.uniads.proto.nano.UniAdsProto$AppLovinInterstitialParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$AppLovinRewardParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$ExtInterstitialExpressParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$InterstitialExpressParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$MediaCacheParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$RewardParams;

import adsupport.AdPageInfo;

import reflection.ReflectionHolder;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.UUID;

public final class AppLovinFullscreenAd extends BaseAd implements AdController {
	/**
	 * Holds AppLovinInterstitialParams in mode 0 and AppLovinRewardParams in mode 1. Every read
	 * casts it according to mode, so the two must stay in step.
	 */
	public final ParcelableMessageNano params;
	public final MaxAdListener listener;
	// 0: interstitial or app-open ad, 1: rewarded video
	public final int mode;

	// ad type in mode 0, rewarded ad in mode 1
	public Object adObject;
	/**
	 * Set by the rewarded listener when a load succeeds; the revenue report reads the value back
	 * from here.
	 */
	public MaxAd loadedAd;

	// interstitial ad in mode 0, reward params in mode 1
	public Object interstitialAd;
	/**
	 * Created only when the interstitial params ask for app-open ads. In mode 0 the constructor
	 * builds exactly one of this and interstitialAd.
	 */
	public MaxAppOpenAd appOpenAd;

	/**
	 * Builds a mode 0 ad. An INTERSTITIAL_EXPRESS type reads the placement's interstitial-express
	 * params, and any other type reads the extended interstitial-express params. A missing message
	 * is replaced by a fresh default one, so its flags read as false.
	 */
	public AppLovinFullscreenAd(final @NonNull ContextWrapper context, final @NonNull Activity activity,
	                     final @NonNull AppLovinSdk sdk, final @NonNull UniAds$AdsType type, final @NonNull UUID requestID,
	                     final @NonNull UniAdsProto$AdsPage page, final @NonNull UniAdsProto$AdsPlacement placement,
	                     final int appType, final c starter, final long requestTime) {
		super(context, requestID, page, placement, appType, starter, requestTime);
		mode = 0;
		listener = new AppLovinAdListener(this);
		// Keeps the requested type so that getAdType can return it unchanged in mode 0.
		adObject = type;
		if (type == UniAds$AdsType.INTERSTITIAL_EXPRESS) {
			UniAdsProto$InterstitialExpressParams source = placement.getInterstitialExpress();
			if (source == null) {
				source = new UniAdsProto$InterstitialExpressParams();
			}
			if (source.appLovinInterstitialParams == null) {
				source.appLovinInterstitialParams = new UniAdsProto$AppLovinInterstitialParams();
			}
			params = source.appLovinInterstitialParams;
		} else {
			UniAdsProto$ExtInterstitialExpressParams source = placement.getExtInterstitialExpress();
			if (source == null) {
				source = new UniAdsProto$ExtInterstitialExpressParams();
			}
			if (source.appLovinInterstitialParams == null) {
				source.appLovinInterstitialParams = new UniAdsProto$AppLovinInterstitialParams();
			}
			params = source.appLovinInterstitialParams;
		}
		UniAdsProto$AppLovinInterstitialParams formattedParams = (UniAdsProto$AppLovinInterstitialParams) params;
		// Called only when client RTB is on, and always before the load below starts.
		if (formattedParams.appLovinClientRTB) {
			starter.b();
		}
		final String adUnitId = placement.base.placementId;
		// When this is built from a non-activity context, the page info is pointed at the activity
		// held by AdErrorType.current before loading.
		if (!(context instanceof Activity)) {
			AdPageInfo.setActivity(AdErrorType.current.activity);
		}
		// The appOpenAds flag picks one of two SDK objects, and the other field stays null.
		// Loading starts right away, and its results arrive through listener.
		if (formattedParams.appOpenAds) {
			appOpenAd = new MaxAppOpenAd(adUnitId, sdk);
			appOpenAd.setListener(listener);
			appOpenAd.setRevenueListener(revenueListener);
			appOpenAd.loadAd();
		} else {
			interstitialAd = new MaxInterstitialAd(adUnitId, sdk, activity);
			((MaxInterstitialAd) interstitialAd).setListener(listener);
			((MaxInterstitialAd) interstitialAd).setRevenueListener(revenueListener);
			((MaxInterstitialAd) interstitialAd).loadAd();
		}
	}

	@Override
	public final void showAd2(final @NonNull Activity activity) {
		switch (mode) {
			case 0: {
				UniAdsProto$AppLovinInterstitialParams params = (UniAdsProto$AppLovinInterstitialParams) this.params;
				// If app-open was requested but appOpenAd is null, control falls through to the
				// interstitial branch. That branch does nothing when interstitialAd is also null.
				if (params.appOpenAds) {
					if (appOpenAd != null) {
						appOpenAd.showAd();
						return;
					}
				}
				if (interstitialAd != null) {
					// Both the page info and the SDK's internal reference are given the showing
					// activity before showAd is called.
					AdPageInfo.setActivity(activity);
					AdPageInfo.prepareActivity(activity);
					// Point the SDK's activity reference inside the interstitial at the showing activity
					ReflectionHolder holder = new ReflectionHolder((MaxInterstitialAd) interstitialAd);
					Object target = holder.value;
					if (target != null) {
						// Looks for a declared field named aYw, first on the class and then on
						// each superclass in turn. getDeclaredField throws when the field is
						// absent, and the catch moves one level up. If no class declares it, type
						// ends as null and field stays null.
						Class<?> type = target.getClass();
						Field field = null;
						while (field == null && type != null) {
							try {
								field = type.getDeclaredField("aYw");
							} catch (Throwable e) {
								type = type.getSuperclass();
							}
						}
						// A null field makes setAccessible throw. That lands in the catch and
						// leaves a holder with no field, so the assignment below is skipped. A
						// static field is read with a null owner; an instance field is read from
						// the wrapped object.
						try {
							field.setAccessible(true);
							if ((field.getModifiers() & Modifier.STATIC) != 0) {
								holder = new ReflectionHolder(field, 7, null, field.get(null));
							} else {
								Object owner = holder.value;
								holder = new ReflectionHolder(field, 7, owner, field.get(owner));
							}
						} catch (Throwable e) {
							holder = new ReflectionHolder(null, 0);
						}
					}
					// Wrapped in a WeakReference, so the SDK object does not keep the activity
					// reachable.
					WeakReference<Activity> reference = new WeakReference<>(activity);
					Field targetField = (Field) holder.field;
					// Skipped when the lookup failed. If set throws, the SDK reference stays as it
					// was, and the ad is still shown.
					if (targetField != null) {
						try {
							targetField.set(holder.target, reference);
							holder.value = reference;
						} catch (Throwable e) {
							// the SDK keeps its own reference
						}
					}
					((MaxInterstitialAd) interstitialAd).showAd();
				}
				return;
			}
			default: {
				// In mode 1, adObject holds the MaxRewardedAd. The activity goes to the page info
				// and to MaxRewardedAd.updateActivity before showAd is called.
				AdPageInfo.setActivity(activity);
				AdPageInfo.prepareActivity(activity);
				MaxRewardedAd.updateActivity(activity);
				final MaxRewardedAd rewardedAd = (MaxRewardedAd) adObject;
				rewardedAd.showAd();
				return;
			}
		}
	}

	@Override
	public final void restoreState(final @NonNull i_2 extras) {
		// Only rewarded ads restore anything. The rewarded listener also passes appOpenAd to the
		// same a_2.u helper when the user is rewarded.
		switch (mode) {
			case 0:
				return;
			default: {
				androidx.constraintlayout.core.motion.a_2.u(extras.g("reward_verify"));
				appOpenAd = null;
				return;
			}
		}
	}

	@Override
	public final void onPause() {
	}

	@Override
	public final void onResume() {
	}

	@Override
	public final void destroy() {
		// Cleared in both modes before teardown. Each SDK object is destroyed once and its field
		// is nulled, so a second destroy call does no more work.
		listenerHolder.callback = null;
		switch (mode) {
			case 0: {
				if (interstitialAd != null) {
					((MaxInterstitialAd) interstitialAd).destroy();
					interstitialAd = null;
				}
				if (appOpenAd != null) {
					appOpenAd.destroy();
					appOpenAd = null;
				}
				return;
			}
			default: {
				final MaxRewardedAd rewardedAd = (MaxRewardedAd) adObject;
				if (rewardedAd != null) {
					rewardedAd.destroy();
					adObject = null;
				}
				return;
			}
		}
	}

	@Override
	public final UniAds$AdsType getAdType() {
		// Mode 0 returns the type given to the first constructor, even after destroy. Mode 1
		// always returns REWARD_VIDEO.
		switch (mode) {
			case 0:
				return (UniAds$AdsType) adObject;
			default:
				return UniAds$AdsType.REWARD_VIDEO;
		}
	}

	/**
	 * Builds a mode 1 rewarded ad. A missing RewardParams is replaced by a default that also gets
	 * an empty MediaCacheParams. Missing AppLovin reward params are replaced by a default message.
	 */
	public AppLovinFullscreenAd(final @NonNull Application context, final @NonNull Activity activity,
	                     final @NonNull AppLovinSdk sdk, final @NonNull UUID requestID,
	                     final @NonNull UniAdsProto$AdsPage page, final @NonNull UniAdsProto$AdsPlacement placement,
	                     final int appType, final c starter, final long requestTime) {
		super(context, requestID, page, placement, appType, starter, requestTime);
		mode = 1;

		listener = new AppLovinRewardedAdListener(this);
		UniAdsProto$RewardParams rewardParams = placement.getRewardVideo();
		if (rewardParams == null) {
			rewardParams = new UniAdsProto$RewardParams();
			rewardParams.mediaCacheParams = new UniAdsProto$MediaCacheParams();
		}
		if (rewardParams.appLovinRewardParams == null) {
			rewardParams.appLovinRewardParams = new UniAdsProto$AppLovinRewardParams();
		}
		params = rewardParams.appLovinRewardParams;
		if (((UniAdsProto$AppLovinRewardParams) params).appLovinClientRTB) {
			starter.b();
		}
		// The whole RewardParams is kept here because the rewarded listener reads its reportClick,
		// reportVideoComplete and reportReward flags from this field.
		this.interstitialAd = rewardParams;
		final MaxRewardedAd rewardedAd;
		final String adUnitId = placement.base.placementId;
		// An Application is never an Activity, so this branch always runs for this constructor.
		if (!((Object) context instanceof Activity)) {
			AdPageInfo.setActivity(AdErrorType.current.activity);
		}
		// The SDK object comes from getInstance, not from a constructor. The listener is cast to
		// MaxRewardedAdListener, which AppLovinRewardedAdListener implements.
		rewardedAd = MaxRewardedAd.getInstance(adUnitId, sdk, activity);
		adObject = rewardedAd;
		rewardedAd.setListener((MaxRewardedAdListener) listener);
		rewardedAd.setRevenueListener(revenueListener);
		rewardedAd.loadAd();
	}
}
