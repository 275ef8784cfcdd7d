/*
 * Supplies a value on request. invoke passes the application from MApp.get() to the static l.i and
 * returns its result without storing it, and INSTANCE is one shared instance that holds no state.
 */
package com.zennorel.boost.junkcleaner.tracker;

import com.talrovan.heimlich.tool.MApp;
import kotlin.jvm.functions.Function0;

/** Builds the Facebook-channel tracker (AdTrackers.facebookTracker): Facebook's app-events logger. */
final class ZeusTrackerAdHelper$facebookTrack$2 implements Function0<com.facebook.appevents.l> {
    static final ZeusTrackerAdHelper$facebookTrack$2 INSTANCE = new ZeusTrackerAdHelper$facebookTrack$2();

    @Override
    public com.facebook.appevents.l invoke() {
        return com.facebook.appevents.l.i(MApp.get());
    }
}
