/*
 * Runs one ad event through the reporter's five handling steps on whichever thread executes it,
 * with the owner, ad, event code and value fixed as final fields at construction.
 */
package app.ads.tracking;

import adsdk.AdInfo;
import adunits.AdValue;

public final class AdEventTask implements Runnable {
    public final AdsReporter owner;
    public final AdInfo adInfo;
    public final int eventType;
    public final AdValue adValue;

    public AdEventTask(AdsReporter owner, AdInfo adTypeWrapper, int eventType, AdValue adValue) {
        this.owner = owner;
        adInfo = adTypeWrapper;
        this.eventType = eventType;
        this.adValue = adValue;
    }

    @Override
    public final void run() {
        int event = eventType;
        AdInfo info = adInfo;
        AdsReporter reporter = owner;
        // Steps run in this order; if one throws, the later steps are skipped and the exception is
        // dropped, so a failed store also suppresses the notification.
        try {
            AdsReporter.storeEvent(reporter, info, event);
            AdsReporter.reportEvent(reporter, info, event, adValue);
            AdsReporter.updateStats(reporter, info);
            AdsReporter.logEvent(reporter, info, event);
            AdsReporter.notifyEvent(reporter, info, event);
        } catch (Exception ignored) {
        }
    }
}
