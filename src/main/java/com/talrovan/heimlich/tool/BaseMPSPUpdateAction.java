/*
 * Applies stored event and service settings once app setup allows it: AppInitCallback runs it at
 * once when MApp.ready is true, and otherwise parks it in pendingPolicyUpdate for later. A run
 * reports the policy timestamp to FirebaseTracker, pushes two event blacklists from ConfigStore
 * preferences into the tracker and FirebaseEventFilter, may stop MiraCleanLiteService, and then
 * starts services and AppComponents.
 */
package com.talrovan.heimlich.tool;

import android.content.Intent;

import com.talrovan.heimlich.tool.function.recall.manager.FirebaseEventFilter;
import com.talrovan.heimlich.tool.function.service.MiraCleanLiteService;
import com.talrovan.heimlich.tool.function.util.AppConfigHolder;

import java.util.HashSet;
import java.util.Set;

import config.ConfigStore;
import core.AppComponents;
import core.AppContext;
import policy.PolicyRepository;
import prefs.PreferenceStore;
import com.talrovan.heimlich.tool.function.track.FirebaseTracker;

public final class BaseMPSPUpdateAction implements Runnable {
    @Override
    public final void run() {
        long lastUpdated = PolicyRepository.instance().lastUpdated();
        FirebaseTracker.instance.getValue().update("event_policy_changed", new MApp$BaseMPSPUpdateAction$run$1(lastUpdated));
        // A missing key yields the empty default set, so setDisabledEvents is still called, just
        // with no entries.
        Set<String> eventBlackList = ConfigStore.get(AppContext.context()).getPreferences().getStringSet("key_event_black_list", new HashSet<>());
        if (eventBlackList != null) {
            FirebaseTracker.instance.getValue().setDisabledEvents(eventBlackList);
        }
        Set<String> firebaseEventBlackList = ConfigStore.get(AppContext.context()).getPreferences().getStringSet("firebase_event_black_list", new HashSet<>());
        if (firebaseEventBlackList != null) {
            // Replaces the filter's blackList reference outright rather than merging into the old
            // set.
            FirebaseEventFilter.instance().blackList = firebaseEventBlackList;
        }
        // The service is stopped only when the user has never set the toolbar preference and the
        // stored default is false; a missing key_fgs_default_status reads as true and leaves the
        // service running.
        if (!((PreferenceStore) AppConfigHolder.mSpDelegate.getValue()).contains("user_set_notification_toolbar")) {
            if (!ConfigStore.get(AppContext.context()).getPreferences().getBoolean("key_fgs_default_status", true)) {
                Intent intent = new Intent(AppContext.context(), MiraCleanLiteService.class);
                AppContext.context().stopService(intent);
            }
        }
        // Services and AppComponents start only after both blacklists above have been applied.
        AppContext.context().initServices();
        AppComponents.instance().start();
        AppContext.context();
    }
}
