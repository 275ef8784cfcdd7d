/*
 * Loads an AppLovin MAX native ad for a placement. The result is exposed either as a plain view or
 * wrapped in a fragment, depending on the flag that restoreState reads from extras. The
 * constructor resolves the native-express params, registers AppLovinNativeAdListener and starts
 * loading; that listener then stores the loaded view and ad on this object. Attaching and
 * detaching the ad view drive the show and close reports, and destroy releases the loaded ad
 * through the loader.
 */
package app.ads.applovin;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import adsdk.AdsResult;
import adsdk.ViewAdSource;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinSdk;
import com.blankj.utilcode.util.c;
import com.bumptech.glide.load.data.i_2;
import com.talrovan.heimlich.tool.R;
import com.talrovan.heimlich.tool.function.ads.NativeAdCache;
import com.zenralix.uniads.UniAds$AdsType;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;
import com.zenralix.uniads.proto.nano.UniAdsProto$AppLovinNativeExpressParams;
import com.zenralix.uniads.proto.nano.UniAdsProto$NativeExpressParams;

import adsupport.AdFragmentFactory;

import java.util.HashMap;

public final class AppLovinNativeAd extends BaseAd implements View.OnAttachStateChangeListener, ViewAdSource, AdsResult {
	public final UniAdsProto$AppLovinNativeExpressParams params;

	/**
	 * Decides which of getView and getFragment returns something; the other one returns null.
	 */
	public boolean fragmentMode = false;
	/**
	 * Makes sure onShow is reported only once, even if the view is attached again.
	 */
	public boolean attached = false;

	public MaxNativeAdLoader loader;
	public MaxNativeAdView nativeAdView;
	/**
	 * Filled in together with nativeAdView by the listener on load. Both stay null until then.
	 */
	public MaxAd nativeAd;

	/**
	 * Taken from extras under admob_native_res only when that entry is a NativeAdCache; otherwise
	 * it stays null.
	 */
	public NativeAdCache adCache;

	/**
	 * Built on the first getFragment call and reused after that.
	 */
	public AdFragmentFactory fragment;

	public AppLovinNativeAd(final @NonNull Application context, final @NonNull AppLovinSdk sdk,
	                 final @NonNull i_2 extras, final @NonNull UniAdsProto$AdsPlacement placement,
	                 final int appType, final c starter, final long requestTime) {
		super(context, extras.i(), extras.b(), placement, appType, starter, requestTime);

		final AppLovinNativeAdListener adListener = new AppLovinNativeAdListener(this);
		// Missing params are replaced by defaults, so nativeStyle reads 0 and client RTB stays
		// off.
		UniAdsProto$NativeExpressParams nativeExpressParams = placement.getNativeExpress();
		if (nativeExpressParams == null) {
			nativeExpressParams = new UniAdsProto$NativeExpressParams();
			nativeExpressParams.appLovinNativeExpressParams = new UniAdsProto$AppLovinNativeExpressParams();
		}
		if (nativeExpressParams.appLovinNativeExpressParams == null) {
			nativeExpressParams.appLovinNativeExpressParams = new UniAdsProto$AppLovinNativeExpressParams();
		}
		params = nativeExpressParams.appLovinNativeExpressParams;
		if (params.appLovinClientRTB) {
			starter.b();
		}
		final String adUnitId = placement.base.placementId;
		loader = new MaxNativeAdLoader(adUnitId, sdk, context);
		loader.setNativeAdListener(adListener);
		loader.setRevenueListener(revenueListener);
		final Object cached = extras.g("admob_native_res");
		if (cached instanceof NativeAdCache) {
			this.adCache = (NativeAdCache) cached;
		}
		final int nativeStyle = params.nativeStyle;
		// styles 3 and 4 render into a template view bound to the app's own layout
		if (nativeStyle == 3 || nativeStyle == 4) {
			// Example: style 4 picks the title banner layout and style 3 picks the body banner
			// layout.
			int resId = nativeStyle == 4 ?
					R.layout.layout_float_native_title_banner :
					R.layout.layout_float_native_body_banner;
			// If the cache supplies its own layout, that layout is used instead of the app's
			// banner layouts.
			if (adCache != null && adCache.layoutRes() > 0) {
				resId = adCache.layoutRes();
			}
			// The same fixed view ids are bound whichever layout resId names, including a layout
			// that comes from the cache.
			final MaxNativeAdViewBinder adViewBinder = new MaxNativeAdViewBinder
					.Builder(resId)
					.setTitleTextViewId(R.id.title_text_view)
					.setBodyTextViewId(R.id.body_text_view)
					.setAdvertiserTextViewId(R.id.advertiser_text_view)
					.setIconImageViewId(R.id.icon_image_view)
					.setMediaContentViewGroupId(R.id.media_view_container)
					.setOptionsContentViewGroupId(R.id.options_view)
					.setCallToActionButtonId(R.id.cta_button)
					.build();
			loader.loadAd(new MaxNativeAdView(adViewBinder, this.context));
		} else {
			// All other styles, including the default 0, load without passing a template view.
			loader.loadAd();
		}
	}

	@Override
	public final void onPause() {

	}

	@Override
	public final void onResume() {

	}

	@Override
	public final UniAds$AdsType getAdType() {
		return UniAds$AdsType.NATIVE_EXPRESS;
	}

	@Override
	public final void restoreState(final @NonNull i_2 extras) {
		fragmentMode = extras.j();
	}

	/**
	 * The loaded ad is released through the loader only when both exist. The view and ad
	 * references are dropped afterwards either way.
	 */
	@Override
	public final void destroy() {
		listenerHolder.callback = null;
		if (loader != null) {
			if (nativeAd != null) {
				loader.destroy(nativeAd);
			}
			loader = null;
		}
		if (nativeAdView != null) {
			nativeAdView = null;
		}
		if (nativeAd != null) {
			nativeAd = null;
		}
	}

	@Override
	public final View getView() {
		// Outside fragment mode, an empty FrameLayout stands in until the ad loads. Once it has
		// loaded, the ad view is returned with this object registered for attach events.
		if (!fragmentMode) {
			if (nativeAdView == null) {
				return new FrameLayout(context);
			}
			nativeAdView.addOnAttachStateChangeListener(this);
			return nativeAdView;
		}
		return null;
	}

	@Override
	public final Fragment getFragment() {
		// The fragment keeps whatever view existed when it was first created. If that was before
		// load, it holds the empty placeholder even after the ad arrives.
		if (fragmentMode) {
			if (fragment == null) {
				final View contentView;
				if (nativeAdView == null) {
					contentView = new FrameLayout(context);
				} else {
					nativeAdView.addOnAttachStateChangeListener(this);
					contentView = nativeAdView;
				}
				fragment = AdFragmentFactory.newInstance(contentView);
			}
			return fragment;
		}
		return null;
	}

	@Override
	public final void onViewAttachedToWindow(final View v) {
		// Only the first attach reports show; later attaches are ignored because of attached.
		if (!attached) {
			attached = true;
			listenerHolder.onShow();
		}
	}

	@Override
	public final void onViewDetachedFromWindow(final View v) {
		// Each detach removes this listener from the ad view and reports close.
		if (nativeAdView != null) {
			nativeAdView.removeOnAttachStateChangeListener(this);
		}
		listenerHolder.onClose();
	}
}
