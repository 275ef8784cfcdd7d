package com.bumptech.glide;

import android.content.SharedPreferences;
import android.net.NetworkInfo;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.customview.widget.ViewDragHelper;

import coil.decode.u_2;

import com.facebook.GraphRequest;
import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.internal.y_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.reflect.w_2;
import com.google.common.util.concurrent.t_2;

import common.QueuedEvent;
import common.Utils;
import events.EventClient;
import locks.LockHandle;
import revenue.RevenueTracker;
import sheet.SettlingTracker;
import storage.Holder;
import storage.Prefs;
import storage.PrefsEditor;
import sync.ConfigUpdater;
import sync.Refresher;
import sync.SessionLogger;
import sync.UpdateResult;
import tasks.DeferredAction;
import threads.FlagHolder;
import app.analytics.upload.TrackerEvent;
import app.analytics.upload.TrackerSession;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Level;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one task on b_3, chosen by a. The constructor does no checks, so a target of the wrong type
 * for its kind fails with ClassCastException only when run. Any kind not listed, including
 * negative ones, runs the default case.
 */
public final class k_2 implements Runnable {
    public final int a;
    public final Object b_3;

    public k_2(Object target, int kind) {
        a = kind;
        b_3 = target;
    }

    /**
     * Creates the client instance, then sends the events queued before it existed. Each queue's
     * lock is held while it is sent and then cleared.
     */
    private void b() {
        EventClient client = (EventClient) this.b_3;
        client.instance = u_2.f0(client.options);
        synchronized (client.pendingEvents) {
            for (QueuedEvent event : (ArrayList<QueuedEvent>) client.pendingEvents) {
                client.send(event);
            }
            client.pendingEvents.clear();
        }
        synchronized (client.pendingNamedEvents) {
            if (!client.pendingNamedEvents.isEmpty()) {
                for (String name : (Set<String>) client.pendingNamedEvents.keySet()) {
                    Map params = (Map) client.pendingNamedEvents.get(name);
                    // A named event queued with a null map is sent with an empty one.
                    if (params == null) {
                        params = new HashMap<>();
                    }
                    client.sendNamed(name, params);
                }
                client.pendingNamedEvents.clear();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                l owner = (l) this.b_3;
                owner.c.c(owner);
                return;
            case 1:
                com.bumptech.glide.load.engine.d_2 engine = (com.bumptech.glide.load.engine.d_2) this.b_3;
                // This case never returns. Each element removed from engine.d goes to engine.b,
                // and after an interrupt the flag is set again and the loop carries on.
                while (true) {
                    try {
                        while (true) {
                            engine.b((com.bumptech.glide.load.engine.c) engine.d.remove());
                        }
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            case 2:
                MediaView mediaView = (MediaView) this.b_3;
                mediaView.removeAllViews();
                // The old component API is cleared before the new one is created and attached, and
                // initialize runs only after attaching.
                mediaView.mAdComponentViewApi = null;
                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext())
                        .createMediaViewApi();
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
                return;
            case 3:
                DeferredAction action = (DeferredAction) this.b_3;
                int mode = DeferredAction.mode;
                action.perform();
                return;
            case 4:
                // Stored session data is removed only when the counter at c.d is zero or below.
                // c.b is cleared under its lock in every case.
                if (com.facebook.appevents.internal.c.d.get() <= 0) {
                    SessionLogger.logSessionEnd(((com.facebook.appevents.internal.b) this.b_3).c_3, com.facebook.appevents.internal.c.e, com.facebook.appevents.internal.c.g);
                    HashSet behaviors = com.facebook.l.a;
                    Utils.checkInitialized();
                    SharedPreferences.Editor sessionEditor = PreferenceManager.getDefaultSharedPreferences(com.facebook.l.h).edit();
                    sessionEditor.remove("com.facebook.appevents.SessionInfo.sessionStartTime");
                    sessionEditor.remove("com.facebook.appevents.SessionInfo.sessionEndTime");
                    sessionEditor.remove("com.facebook.appevents.SessionInfo.interruptionCount");
                    sessionEditor.remove("com.facebook.appevents.SessionInfo.sessionId");
                    // apply() writes in the background, so these removals may not be on disk yet
                    // when this returns.
                    sessionEditor.apply();
                    Utils.checkInitialized();
                    SharedPreferences.Editor sourceEditor = PreferenceManager.getDefaultSharedPreferences(com.facebook.l.h).edit();
                    sourceEditor.remove("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage");
                    sourceEditor.remove("com.facebook.appevents.SourceApplicationInfo.openedByApplink");
                    sourceEditor.apply();
                    com.facebook.appevents.internal.c.e = null;
                }
                synchronized (com.facebook.appevents.internal.c.c) {
                    com.facebook.appevents.internal.c.b = null;
                }
                return;
            case 5:
                String applicationId = (String) this.b_3;
                GraphRequest request = GraphRequest.j(null, String.format(Locale.US, "%s/app_indexing_session", applicationId), null);
                Bundle requestParams = request.e;
                if (requestParams == null) {
                    requestParams = new Bundle();
                }
                Utils.checkInitialized();
                com.facebook.internal.c identifiers = com.facebook.internal.c.b(com.facebook.l.h);
                // extinfo is a JSON array in fixed order: model, identifier, "0", emulator flag,
                // locale. For example ["model","","0","0","en_US"].
                JSONArray extInfo = new JSONArray();
                String model = Build.MODEL;
                extInfo.put(model != null ? model : "");
                if (identifiers != null && identifiers.a() != null) {
                    extInfo.put(identifiers.a());
                } else {
                    extInfo.put("");
                }
                extInfo.put("0");
                String fingerprint = Build.FINGERPRINT;
                String emulator;
                // The emulator flag is "1" when any of these build fields matches an emulator
                // pattern, otherwise "0".
                if (!fingerprint.startsWith("generic") && !fingerprint.startsWith("unknown") && !model.contains("google_sdk") && !model.contains("Emulator") && !model.contains("Android SDK built for x86") && !Build.MANUFACTURER.contains("Genymotion") && (!Build.BRAND.startsWith("generic") || !Build.DEVICE.startsWith("generic")) && !"google_sdk".equals(Build.PRODUCT)) {
                    emulator = "0";
                } else {
                    emulator = "1";
                }
                extInfo.put(emulator);
                Locale locale;
                try {
                    Utils.checkInitialized();
                    locale = com.facebook.l.h.getResources().getConfiguration().locale;
                } catch (Exception e) {
                    locale = Locale.getDefault();
                }
                extInfo.put(locale.getLanguage() + "_" + locale.getCountry());
                String extInfoJson = extInfo.toString();
                // The device session id is created once and reused by later requests while
                // indexing stays enabled.
                if (com.facebook.appevents.internal.c.m == null) {
                    com.facebook.appevents.internal.c.m = UUID.randomUUID().toString();
                }
                requestParams.putString("device_session_id", com.facebook.appevents.internal.c.m);
                requestParams.putString("extinfo", extInfoJson);
                request.e = requestParams;
                JSONObject responseJson = request.d().b_3;
                boolean indexingEnabled = false;
                // A response with no JSON body or without the flag counts as disabled.
                if (responseJson != null && responseJson.optBoolean("is_app_indexing_enabled", false)) {
                    indexingEnabled = true;
                }
                com.facebook.appevents.internal.c.n = indexingEnabled;
                if (!indexingEnabled) {
                    // Clearing the id when indexing is off means the next request creates a fresh
                    // one.
                    com.facebook.appevents.internal.c.m = null;
                } else {
                    com.facebook.appevents.internal.c.l.a();
                }
                com.facebook.appevents.internal.c.o = Boolean.FALSE;
                return;
            case 6:
                com.facebook.internal.l.f((com.facebook.internal.l) this.b_3);
                return;
            case 7:
                androidx.constraintlayout.core.motion.a_2.u(this.b_3);
                throw null;
            case 8:
                com.facebook.login.f_2 loginTask = (com.facebook.login.f_2) this.b_3;
                int loginFlag = com.facebook.login.f_2.m;
                loginTask.f();
                return;
            case 9:
                ((com.facebook.share.internal.b) this.b_3).c.dismiss();
                return;
            case 10:
                // Exceptions from the wrapped task are caught so they do not reach the thread
                // running it. Errors still propagate.
                try {
                    ((Runnable) this.b_3).run();
                } catch (Exception e) {
                    Log.isLoggable(Utils.logTag("Executor"), 6);
                }
                return;
            case 11:
                SettlingTracker settlingTracker = (SettlingTracker) this.b_3;
                // Cleared before the calls below, so this tracker no longer counts as pending
                // while they run.
                settlingTracker.pending = false;
                ViewDragHelper viewDragHelper = ((BottomSheetBehavior) settlingTracker.behavior).M;
                // While the drag helper is still moving, settling is requested again for the same
                // target. Once it stops, the target state is committed, but only if L is 2.
                if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
                    settlingTracker.settle(settlingTracker.targetState);
                    return;
                }
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settlingTracker.behavior;
                if (bottomSheetBehavior.L == 2) {
                    bottomSheetBehavior.j(settlingTracker.targetState);
                    return;
                }
                return;
            case 12:
                // The flag 1 is InputMethodManager.SHOW_IMPLICIT.
                View view = (View) this.b_3;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 1);
                return;
            case 13:
                Closeable closeable = (Closeable) this.b_3;
                // Failures in close() are logged as warnings and not rethrown. Errors still
                // propagate.
                try {
                    closeable.close();
                    return;
                } catch (IOException e) {
                    t_2.a.log(Level.WARNING, "thrown by close()", e);
                    return;
                } catch (RuntimeException e) {
                    t_2.a.log(Level.WARNING, "thrown by close()", e);
                    return;
                }
            // Sets the flag only for the thread that runs this task.
            case 14:
                ((ThreadLocal) ((FlagHolder) this.b_3).flag).set(Boolean.TRUE);
                return;
            case 15:
                ((PrefsEditor) this.b_3).prefs.cache.clear();
                return;
            case 16:
                ((Refresher) this.b_3).refresh();
                return;
            case 17:
                ConfigUpdater configUpdater = (ConfigUpdater) this.b_3;
                // The update lock is held for the whole pass, including the early return, so two
                // update passes never overlap. The outer finally releases it on every path.
                LockHandle lock = configUpdater.updateLock.acquire();
                try {
                    w_2 stateLock = configUpdater.stateLock;
                    LockHandle stateReadLock = new LockHandle(stateLock, true, 0);
                    PersistableBundle currentParams;
                    PersistableBundle previousParams;
                    try {
                        PersistableBundle state = ConfigUpdater.readBundle(configUpdater.stateStore);
                        // An update runs only when the next update time is at most one second
                        // away, or when the interval is zero or less. If the next update is 1500
                        // ms ahead, the message is posted again for 1500 ms. If it is 800 ms
                        // ahead, the update runs now.
                        long nextUpdate = configUpdater.nextUpdateTime(state);
                        // Too early for another update: reschedule and stop here
                        if (nextUpdate - System.currentTimeMillis() > 1000L && configUpdater.settings.getUpdateInterval() > 0L) {
                            configUpdater.handler.removeMessages(1);
                            // Removing message 1 before posting it keeps a single delayed check
                            // queued. The delay is clamped at zero in case the clock passed the
                            // target after the check.
                            configUpdater.handler.sendEmptyMessageDelayed(1, Math.max(nextUpdate - System.currentTimeMillis(), 0L));
                            return;
                        }
                        // Both parameter bundles are read under the same read lock as the state,
                        // so they match the state that allowed this pass.
                        currentParams = ConfigUpdater.readBundle(configUpdater.currentParamsStore);
                        previousParams = ConfigUpdater.readBundle(configUpdater.previousParamsStore);
                    } finally {
                        // The state lock is released before fetching, so the fetch and apply run
                        // without it.
                        stateReadLock.release();
                    }
                    UpdateResult updateResult = ConfigUpdater.fetch(configUpdater, currentParams, previousParams);
                    updateResult.success = ConfigUpdater.applyUpdate(configUpdater, updateResult);
                    updateResult.finishedAt = SystemClock.elapsedRealtime();
                    long currentTimeMillis = System.currentTimeMillis();
                    LockHandle stateWriteLock = configUpdater.stateLock.a();
                    try {
                        // State is read again under the write lock instead of reusing the earlier
                        // copy, since the state lock was not held during the fetch.
                        PersistableBundle updateState = ConfigUpdater.readBundle(configUpdater.stateStore);
                        ((BaseBundle) updateState).putLong("previous_update_time", currentTimeMillis);
                        // On success the result is 1, the retry count resets to 0 and the
                        // parameter stores are rewritten. On failure the result is 0 and the retry
                        // count grows by one. A missing count reads as 0, so the first failure
                        // stores 1, and 2 becomes 3 on the next. The parameter stores are left
                        // unchanged on failure.
                        if (updateResult.success) {
                            ((BaseBundle) updateState).putInt("previous_update_result", 1);
                            ((BaseBundle) updateState).putInt("previous_update_retry_count", 0);
                            // Current parameters are read again here rather than reused, so the
                            // merge sees what is stored after the update, alongside the copies
                            // taken before the fetch.
                            PersistableBundle newCurrentParams = ConfigUpdater.readBundle(configUpdater.currentParamsStore);
                            ConfigUpdater.mergeParams(configUpdater, previousParams, currentParams, newCurrentParams, updateState);
                            ConfigUpdater.writeBundle(configUpdater.previousParamsStore, previousParams);
                            ConfigUpdater.writeBundle(configUpdater.currentParamsStore, newCurrentParams);
                            ConfigUpdater.writeBundle(configUpdater.stateStore, updateState);
                        } else {
                            ((BaseBundle) updateState).putInt("previous_update_result", 0);
                            ((BaseBundle) updateState).putInt("previous_update_retry_count", ((BaseBundle) updateState).getInt("previous_update_retry_count") + 1);
                        }
                        // State is saved in both branches. Message 3 with the result is sent only
                        // after that, while the write lock is still held.
                        configUpdater.saveState(updateState, false);
                        configUpdater.handler.obtainMessage(3, updateResult).sendToTarget();
                    } finally {
                        stateWriteLock.release();
                    }
                } finally {
                    lock.release();
                }
                return;
            case 18:
                TrackerSession trackerSession = (TrackerSession) this.b_3;
                NetworkInfo activeNetworkInfo = trackerSession.connectivityManager.getActiveNetworkInfo();
                // With no connected network nothing is uploaded and no lock is taken, and the
                // queue stays for a later run.
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    // The upload lock covers every pass of the loop below, so only one upload loop
                    // runs at a time.
                    LockHandle uploadLock = trackerSession.uploadStore.acquire();
                    try {
                        JSONObject config = TrackerSession.readJson(trackerSession.configFile);
                        JSONObject eventProperties = TrackerSession.readJson(trackerSession.eventPropertiesFile);
                        JSONObject userProperties = TrackerSession.readJson(trackerSession.userPropertiesFile);
                        JSONObject userOnceProperties = TrackerSession.readJson(trackerSession.userOncePropertiesFile);
                        TrackerSession.prepareConfig(trackerSession, config);
                        // Each pass uploads one batch of queued events, until none are left or an upload fails
                        while (true) {
                            boolean installReported = config.optBoolean("install_event_reported", false);
                            // Each pass works on copies, so a failed upload leaves both the stored
                            // files and the in-memory originals as they were.
                            JSONObject newConfig = TrackerSession.copyJson(config);
                            JSONObject newEventProperties = TrackerSession.copyJson(eventProperties);
                            JSONObject newUserProperties = TrackerSession.copyJson(userProperties);
                            JSONObject newUserOnceProperties = TrackerSession.copyJson(userOnceProperties);
                            LockHandle queueLock = trackerSession.cacheLock.acquire();
                            y_2 queuedCacheFileList;
                            try {
                                // Only reading the queue happens under the cache lock. The batch
                                // is built and uploaded without it. A null result means nothing is
                                // queued and ends the loop.
                                queuedCacheFileList = TrackerSession.loadQueuedEvents(trackerSession);
                            } finally {
                                queueLock.release();
                            }
                            if (queuedCacheFileList == null) {
                                break;
                            }
                            JSONArray batch = new JSONArray();
                            boolean installEventFound = false;
                            Iterator eventIterator = queuedCacheFileList.b.iterator();
                            while (eventIterator.hasNext()) {
                                TrackerEvent trackerEvent = (TrackerEvent) eventIterator.next();
                                int eventType = trackerEvent.type;
                                byte[] data = trackerEvent.data;
                                if (eventType == 1) {
                                    // Once a distinct id is in the working config, whether stored
                                    // earlier or set by an earlier event in this batch, later type
                                    // 1 events are ignored.
                                    if (newConfig.has("#distinct_id")) {
                                        continue;
                                    }
                                    if (data != null && data.length > 0) {
                                        try {
                                            newConfig.put("#distinct_id", new String(data));
                                        } catch (JSONException ignored) {
                                        }
                                    } else {
                                        newConfig.remove("#distinct_id");
                                    }
                                } else if (eventType == 2) {
                                    // Type 2 replaces the account id every time, and empty or null
                                    // data clears it.
                                    if (data != null && data.length > 0) {
                                        try {
                                            newConfig.put("#account_id", new String(data));
                                        } catch (JSONException ignored) {
                                        }
                                    } else {
                                        newConfig.remove("#account_id");
                                    }
                                } else if (eventType == 3) {
                                    try {
                                        // Type 3 replaces the event-wide properties as a whole.
                                        // Data that does not parse gives an empty object.
                                        newEventProperties = new JSONObject(new String(data));
                                    } catch (Throwable e) {
                                        newEventProperties = new JSONObject();
                                    }
                                } else if (eventType == 0) {
                                    JSONObject event;
                                    try {
                                        // Type 0 carries an event. Any ids it holds are dropped
                                        // and the current working ids are set instead, each only
                                        // when non-empty.
                                        event = new JSONObject(new String(data));
                                    } catch (Throwable e) {
                                        event = new JSONObject();
                                    }
                                    event.remove("#distinct_id");
                                    event.remove("#account_id");
                                    String distinctId = newConfig.optString("#distinct_id");
                                    String accountId = newConfig.optString("#account_id");
                                    if (!TextUtils.isEmpty(distinctId)) {
                                        try {
                                            event.put("#distinct_id", distinctId);
                                        } catch (JSONException ignored) {
                                        }
                                    }
                                    if (!TextUtils.isEmpty(accountId)) {
                                        try {
                                            event.put("#account_id", accountId);
                                        } catch (JSONException ignored) {
                                        }
                                    }
                                    // Event kinds not matched below are left out of the batch.
                                    String eventKind = event.optString("#type");
                                    if (TextUtils.equals(eventKind, "user_set")) {
                                        JSONObject properties = event.optJSONObject("properties");
                                        if (properties != null) {
                                            Iterator<String> keys = properties.keys();
                                            while (keys.hasNext()) {
                                                String key = keys.next();
                                                // Keys already set once are never changed by
                                                // user_set, and the same guard applies to user_add,
                                                // user_unset and user_append below.
                                                if (!newUserOnceProperties.has(key)) {
                                                    try {
                                                        newUserProperties.put(key, properties.get(key));
                                                    } catch (JSONException ignored) {
                                                    }
                                                }
                                            }
                                            // A user_set event is sent only when the working user
                                            // properties differ from those loaded at the start of
                                            // this pass.
                                            if (!TrackerSession.jsonEquals(userProperties, newUserProperties)) {
                                                batch.put(event);
                                            }
                                        }
                                    } else if (TextUtils.equals(eventKind, "user_setOnce")) {
                                        // user_setOnce keeps the first value per key and is sent
                                        // only if it stored a new key. With {a:1} stored, {a:2,
                                        // b:3} stores b and is sent, while {a:5} alone is dropped.
                                        boolean changed = false;
                                        JSONObject properties = event.optJSONObject("properties");
                                        if (properties != null) {
                                            Iterator<String> keys = properties.keys();
                                            while (keys.hasNext()) {
                                                String key = keys.next();
                                                if (!newUserOnceProperties.has(key)) {
                                                    try {
                                                        newUserOnceProperties.put(key, properties.get(key));
                                                        changed = true;
                                                    } catch (JSONException ignored) {
                                                    }
                                                }
                                            }
                                        }
                                        if (changed) {
                                            batch.put(event);
                                        }
                                    } else if (TextUtils.equals(eventKind, "user_add")) {
                                        JSONObject properties = event.optJSONObject("properties");
                                        if (properties != null) {
                                            Iterator<String> keys = properties.keys();
                                            while (keys.hasNext()) {
                                                String key = keys.next();
                                                if (!newUserOnceProperties.has(key)) {
                                                    Object current = newUserProperties.opt(key);
                                                    try {
                                                        newUserProperties.put(key, TrackerSession.addValues(current, properties.get(key)));
                                                    } catch (JSONException ignored) {
                                                    }
                                                }
                                            }
                                        }
                                        batch.put(event);
                                    } else if (TextUtils.equals(eventKind, "user_del")) {
                                        batch.put(event);
                                    } else if (TextUtils.equals(eventKind, "user_unset")) {
                                        JSONObject properties = event.optJSONObject("properties");
                                        if (properties != null) {
                                            Iterator<String> keys = properties.keys();
                                            while (keys.hasNext()) {
                                                String key = keys.next();
                                                if (!newUserOnceProperties.has(key)) {
                                                    newUserProperties.remove(key);
                                                }
                                            }
                                        }
                                        batch.put(event);
                                    } else if (TextUtils.equals(eventKind, "user_append")) {
                                        JSONObject properties = event.optJSONObject("properties");
                                        if (properties != null) {
                                            Iterator<String> keys = properties.keys();
                                            while (keys.hasNext()) {
                                                String key = keys.next();
                                                if (!newUserOnceProperties.has(key)) {
                                                    // optJSONArray gives null for a missing or non-array
                                                    // value, so such a value is replaced by a new array.
                                                    // Incoming values that are not an array make
                                                    // getJSONArray throw, and that key is skipped.
                                                    JSONArray existing = newUserProperties.optJSONArray(key);
                                                    try {
                                                        JSONArray values = properties.getJSONArray(key);
                                                        if (existing == null) {
                                                            existing = new JSONArray();
                                                        }
                                                        for (int i = 0; i < values.length(); i++) {
                                                            existing.put(values.get(i));
                                                        }
                                                        newUserProperties.put(key, existing);
                                                    } catch (JSONException ignored) {
                                                    }
                                                }
                                            }
                                        }
                                        batch.put(event);
                                    } else if (TextUtils.equals(eventKind, "track") || TextUtils.equals(eventKind, "track_update") || TextUtils.equals(eventKind, "track_overwrite")) {
                                        // The install event is sent at most once
                                        if (TextUtils.equals(event.optString("#event_name"), "ta_app_install")) {
                                            // installReported covers earlier uploads and
                                            // installEventFound covers this batch, so a second
                                            // install event in either case is dropped.
                                            if (installReported || installEventFound) {
                                                continue;
                                            } else {
                                                installEventFound = true;
                                            }
                                        }
                                        JSONObject properties = event.optJSONObject("properties");
                                        try {
                                            event.put("properties", TrackerSession.mergeProperties(trackerSession, properties, newEventProperties));
                                        } catch (JSONException ignored) {
                                        }
                                        batch.put(event);
                                    }
                                }
                            }
                            JSONObject payload = new JSONObject();
                            try {
                                payload.put("data", batch);
                                payload.put("#app_id", trackerSession.appId);
                                payload.put("#flush_time", System.currentTimeMillis());
                            } catch (JSONException ignored) {
                                // If the payload cannot be built, the loop ends with the queue and
                                // stored files unchanged.
                                break;
                            }
                            // A failed upload ends the loop. The queued files stay, and none of
                            // this pass's working changes are written.
                            if (!TrackerSession.upload(trackerSession, payload.toString(), batch.length())) {
                                break;
                            }
                            LockHandle deleteLock = trackerSession.cacheLock.acquire();
                            try {
                                // Queued files are deleted only after a successful upload, under
                                // the same cache lock used to read the queue.
                                for (File file : (List<File>) queuedCacheFileList.a) {
                                    file.delete();
                                }
                            } finally {
                                deleteLock.release();
                            }
                            // The install flag is stored only after the upload carrying the
                            // install event succeeded.
                            if (installEventFound) {
                                try {
                                    newConfig.put("install_event_reported", true);
                                } catch (JSONException ignored) {
                                }
                            }
                            // Only files that changed are written. The in-memory values move
                            // forward so the next pass starts from the saved state.
                            if (!TrackerSession.jsonEquals(config, newConfig)) {
                                TrackerSession.writeJson(trackerSession.configFile, newConfig);
                                config = newConfig;
                            }
                            if (!TrackerSession.jsonEquals(eventProperties, newEventProperties)) {
                                TrackerSession.writeJson(trackerSession.eventPropertiesFile, newEventProperties);
                                eventProperties = newEventProperties;
                            }
                            if (!TrackerSession.jsonEquals(userProperties, newUserProperties)) {
                                TrackerSession.writeJson(trackerSession.userPropertiesFile, newUserProperties);
                                userProperties = newUserProperties;
                            }
                            if (!TrackerSession.jsonEquals(userOnceProperties, newUserOnceProperties)) {
                                TrackerSession.writeJson(trackerSession.userOncePropertiesFile, newUserOnceProperties);
                                userOnceProperties = newUserOnceProperties;
                            }
                        }
                    } finally {
                        uploadLock.release();
                    }
                }
                return;
            case 19:
                b();
                return;
            default:
                RevenueTracker revenueTracker = (RevenueTracker) ((Holder) this.b_3).target;
                Prefs prefs = revenueTracker.preferences;
                // Thresholds default to 35 and 60 and are compared with the summed price. With 35,
                // a sum of 35000 or more passes.
                int ltv50Threshold = prefs.getInt("ltv_50_threshold", 35);
                int ltv30Threshold = prefs.getInt("ltv_30_threshold", 60);
                String ltv50LoggedKey = RevenueTracker.thresholdKey(ltv50Threshold, "key_has_log_ltv_50");
                String ltv30LoggedKey = RevenueTracker.thresholdKey(ltv30Threshold, "key_has_log_ltv_30");
                String ltv50Event = RevenueTracker.thresholdKey(ltv50Threshold, "ltv_50");
                String ltv30Event = RevenueTracker.thresholdKey(ltv30Threshold, "ltv_30");
                // The sum is queried only while at least one threshold is still unlogged.
                if (!prefs.getBoolean(ltv50LoggedKey, false) || !prefs.getBoolean(ltv30LoggedKey, false)) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(String.valueOf(2));
                    int totalPrice = revenueTracker.querySum("SELECT SUM(price) FROM adsRecord WHERE event = ?", (String[]) list.toArray(new String[0]));
                    if (totalPrice >= ltv50Threshold * 1000 && !prefs.getBoolean(ltv50LoggedKey, false)) {
                        PrefsEditor editor = new PrefsEditor(prefs);
                        // The flag is checked before and written before the event is logged, so
                        // each threshold key is logged at most once.
                        editor.putBoolean(ltv50LoggedKey, true);
                        editor.apply();
                        revenueTracker.logEvent(ltv50Event);
                    }
                    if (totalPrice >= ltv30Threshold * 1000 && !prefs.getBoolean(ltv30LoggedKey, false)) {
                        PrefsEditor editor = new PrefsEditor(prefs);
                        editor.putBoolean(ltv30LoggedKey, true);
                        editor.apply();
                        revenueTracker.logEvent(ltv30Event);
                    }
                    // Both thresholds logged: stop observing changes
                    if (prefs.getBoolean(ltv50LoggedKey, false) && prefs.getBoolean(ltv30LoggedKey, false) && revenueTracker.observer != null) {
                        try {
                            revenueTracker.context.getContentResolver().unregisterContentObserver(revenueTracker.observer);
                        } catch (Exception ignored) {
                        }
                        // The observer is cleared even if unregistering throws, and the null check
                        // above then keeps it from being unregistered twice.
                        revenueTracker.observer = null;
                    }
                }
                return;
        }
    }
}
