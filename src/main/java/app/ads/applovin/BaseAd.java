/*
 * Base of an AppLovin-backed ad in the uniads runtime. It keeps the request's context, id, page
 * and placement. Subclasses supply the ad type and the lifecycle. The SDK listener calls onLoaded
 * and then onReady; onReady marks the ad ready and hands loadListener the ad wrapped in d_2.
 * onLoadFailed reports only the failure itself. Show, click and close go through ListenerHolder,
 * which reports shows and clicks to UniAds before calling the AdEventListener. revenueListener
 * turns each paid event into an integer value, kept in revenue and reported as an AdValue.
 */
package app.ads.applovin;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.blankj.utilcode.util.c;
import com.bumptech.glide.load.data.i_2;
import com.talrovan.heimlich.tool.function.ads.compose.AUTSuccess;
import com.zenralix.uniads.UniAds$AdsType;
import com.zenralix.uniads.loader.d_2;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;

import java.util.Map;
import java.util.UUID;

import adsdk.AdEventListener;
import adsdk.AdInfo;
import adunits.AdPageInfo;
import adunits.AdValue;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAds$AdsProvider;
import java.util.Collections;
import adsdk.AdResultListener;

/**
 * One ad of the uniads runtime: reports its load to loadListener and its show, click and close
 * events to the listener set through setAdEventListener (and the runtime's ad tracker: shows, clicks, paid).
 */
public abstract class BaseAd extends AdInfo {
    public final Context context;
    public final UUID requestId;
    public final UniAdsProto$AdsPage page;
    public final UniAdsProto$AdsPlacement placement;
    public final int appType;
    public final c starter;
    public final long requestTime;
    /**
     * There is one holder per ad. setAdEventListener replaces only its callback, so a show or
     * click before any listener is set still reaches UniAds.
     */
    public final ListenerHolder listenerHolder = new ListenerHolder();
    public final MaxAdRevenueListener revenueListener = ad -> {
        // The revenue is scaled by 100000 and truncated. For example, 0.0012345 becomes 123.45,
        // which gives 123.
        int value = (int) (ad.getRevenue() * 100000.0);
        reportRevenue(value);
        UniAds.onAdPaid(this, new AdValue(value, "applovin", getAdType().name, ad.getAdUnitId(), 0));
    };
    /** Told once whether the ad loaded. */
    public AdResultListener loadListener;
    public boolean ready;
    /** The last paid value, in 1/100000 of the currency unit. */
    public int revenue;

    protected BaseAd(Context context, UUID requestId, UniAdsProto$AdsPage page, UniAdsProto$AdsPlacement placement,
                     int appType, c starter, long requestTime) {
        // AdInfo gets the same requestId that is also kept in this class's field.
        super(requestId);
        this.context = context;
        this.requestId = requestId;
        this.page = page;
        this.placement = placement;
        this.appType = appType;
        this.starter = starter;
        this.requestTime = requestTime;
    }

    public abstract UniAds$AdsType getAdType();

    /**
     * The AdInfo accessor returns getAdType, so a subclass declares its type only once.
     */
    @Override
    public UniAds$AdsType getAdsType() {
        return getAdType();
    }

    @Override
    public UniAds$AdsProvider getProvider() {
        return UniAds$AdsProvider.APPLOVIN;
    }

    public abstract void restoreState(@NonNull i_2 extras);

    public abstract void onPause();

    public abstract void onResume();

    public abstract void destroy();

    /**
     * Does nothing here; show always goes through it, so only subclasses that override it display
     * anything.
     */
    public void showAd2(@NonNull Activity activity) {
    }

    public final void show(Activity activity) {
        showAd2(activity);
    }

    public final void setAdEventListener(AdEventListener listener) {
        listenerHolder.callback = listener;
    }

    public Object getOutcome() {
        return AUTSuccess.INSTANCE;
    }

    public void onLoaded(MaxAd ad) {
    }

    /**
     * ready is set before loadListener is told, so a listener that shows at once sees a ready ad.
     * With no loadListener, the ad is simply left ready.
     */
    public void onReady() {
        ready = true;
        if (loadListener != null) {
            loadListener.onAdLoaded(new d_2(this));
        }
    }

    /**
     * The code and message are dropped; loadListener learns only that loading failed.
     */
    public void onLoadFailed(int code, String message) {
        if (loadListener != null) {
            loadListener.onAdFailed();
        }
    }

    public void reportRevenue(int value) {
        revenue = value;
    }

    /** After a close the ad is spent. */
    public void reset() {
        ready = false;
    }

    public final class ListenerHolder {
        public AdEventListener callback;

        public void onShow() {
            // The show is reported with one extra entry, page_name, taken from the ad's page.
            UniAds.onAdShow(new AdPageInfo(BaseAd.this, page, Collections.singletonMap("page_name", page.name)));
            if (callback != null) callback.onAdShow();
        }

        public void onClose() {
            // A close is not reported to UniAds here; only the callback hears it, with a null
            // argument.
            if (callback != null) callback.onAdClosed(null);
        }

        public void onClick(Map<String, Object> extras) {
            UniAds.onAdClick(BaseAd.this, extras);
            if (callback != null) callback.onAdClick();
        }
    }
}
