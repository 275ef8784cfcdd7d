package com.zennorel.boost.junkcleaner.tracker;

import kotlin.jvm.functions.Function0;

/** The AppsFlyer-channel tracker (AdTrackers.appsFlyerTracker): this app carries no AppsFlyer SDK, so there is none. */
final class ZeusTrackerAdHelper$appsFlyerTrack$2 implements Function0<Object> {
    static final ZeusTrackerAdHelper$appsFlyerTrack$2 INSTANCE = new ZeusTrackerAdHelper$appsFlyerTrack$2();

    @Override
    public Object invoke() {
        // Always null; callers must treat this channel as absent.
        return null;
    }
}
