package com.zennorel.boost.junkcleaner.tracker;

import app.ads.tracking.AdEventTracker;
import com.talrovan.heimlich.tool.MApp;
import kotlin.jvm.functions.Function0;

/** Builds the Firebase-channel ad tracker (AdTrackers.firebaseTracker): the ad event tracker over the app's ad records. */
final class ZeusTrackerAdHelper$firebaseTrack$2 implements Function0<AdEventTracker> {
    static final ZeusTrackerAdHelper$firebaseTrack$2 INSTANCE = new ZeusTrackerAdHelper$firebaseTrack$2();

    @Override
    public AdEventTracker invoke() {
        // Each invoke builds a new reporter and tracker, so two calls return two distinct
        // trackers.
        return new AdEventTracker(new AppAdsReporter(MApp.get()));
    }
}
