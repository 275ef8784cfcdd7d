package adsupport;

import java.util.Map;

import app.ads.applovin.BaseAd;

/** Fills an ad event with what is known of the ad. */
public final class AdEventLogger {
    private AdEventLogger() {
    }

    /**
     * The ad, its page, its placement and its request id must be non-null. Any of these four keys
     * already in the event is overwritten.
     */
    public static void fillAdInfo(BaseAd ad, Map<String, Object> event) {
        event.put("ads_type", ad.getAdType().name());
        event.put("ads_page", ad.page.name);
        event.put("placement_id", ad.placement.base.placementId);
        event.put("request_id", ad.requestId.toString());
    }
}
