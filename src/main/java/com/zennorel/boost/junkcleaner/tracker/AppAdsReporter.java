package com.zennorel.boost.junkcleaner.tracker;

import android.app.Application;

import app.ads.tracking.AdsReporter;
import config.ConfigStore;

/** The app's ad-record store, with its settings on the remote-config page "ads_tracker". */
public final class AppAdsReporter extends AdsReporter {
    public AppAdsReporter(Application application) {
        // The page is fetched anew for each reporter and handed to AdsReporter at construction.
        super(application, ConfigStore.get(application).getPreferences("ads_tracker"));
    }
}
