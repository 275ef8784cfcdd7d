/*
 * Holds three tracker instances. Each is created by its helper's INSTANCE on first access and then
 * shared by later callers.
 */
package com.zennorel.boost.junkcleaner.tracker;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class AdTrackers {
    public static final Lazy firebaseTracker = LazyKt.lazy(ZeusTrackerAdHelper$firebaseTrack$2.INSTANCE);
    public static final Lazy facebookTracker = LazyKt.lazy(ZeusTrackerAdHelper$facebookTrack$2.INSTANCE);
    public static final Lazy appsFlyerTracker = LazyKt.lazy(ZeusTrackerAdHelper$appsFlyerTrack$2.INSTANCE);
}
