/*
 * Uploads queued tracking events for a session, but only while a network connection is active.
 * Under an upload lock, it loads four JSON state files and then repeats a pass until the pass
 * stops. Each pass pulls a group of queued events, replays them in order against copies of that
 * state and sends the resulting batch. If the send succeeds, the pass deletes the queued files and
 * saves any state that changed. A separate backlog lock guards only the reading and deleting of
 * queued files.
 */
package com.bumptech.glide;

import android.net.NetworkInfo;
import android.text.TextUtils;

import com.facebook.internal.y_2;

import locks.LockHandle;
import app.analytics.upload.TrackerEvent;
import app.analytics.upload.TrackerSession;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one task on b_3, chosen by a. The constructor does no checks, so a target of the wrong type
 * for its kind fails with ClassCastException only when run. Any other kind does nothing.
 */
public final class k_2 implements Runnable {
    /**
     * Kind code that run switches on; 18 selects the upload task, which expects b_3 to be a
     * TrackerSession.
     */
    public final int a;
    /**
     * Target object, cast inside run according to a; it is not null-checked, so a null target for
     * kind 18 fails when run dereferences it.
     */
    public final Object b_3;

    /**
     * The arguments come target first and kind second, which is the reverse of the field order a,
     * b_3.
     */
    public k_2(Object target, int kind) {
        a = kind;
        b_3 = target;
    }

    /**
     * For kind 18, returns without work when there is no active network or it is not connected.
     * Otherwise the upload lock stays held until the loop ends by any route, including an
     * exception from a file read, because the release sits in a finally.
     */
    @Override
    public final void run() {
        switch (this.a) {
            case 18:
                TrackerSession trackerSession = (TrackerSession) this.b_3;
                NetworkInfo activeNetworkInfo = trackerSession.connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    LockHandle uploadLock = trackerSession.uploadStore.a();
                    try {
                        JSONObject config = TrackerSession.readJsonFile(trackerSession.configFile);
                        JSONObject eventProperties = TrackerSession.readJsonFile(trackerSession.eventPropertiesFile);
                        JSONObject userProperties = TrackerSession.readJsonFile(trackerSession.userPropertiesFile);
                        JSONObject userOnceProperties = TrackerSession.readJsonFile(trackerSession.userOncePropertiesFile);
                        // config is passed in before the first pass copies it, so whatever this
                        // call puts into it is seen by every pass.
                        TrackerSession.addDistinctIds(trackerSession, config);
                        // Each pass uploads one batch of queued events, until none are left or an upload fails
                        while (true) {
                            // Read each pass from the last saved config, so an install event
                            // uploaded in an earlier pass blocks another in a later pass.
                            boolean installReported = config.optBoolean("install_event_reported", false);
                            // Each pass works on copies. If the payload cannot be built or the
                            // send fails, the loop breaks and these copies are dropped, leaving
                            // the saved state and the queued files as they were.
                            JSONObject newConfig = TrackerSession.copyJson(config);
                            JSONObject newEventProperties = TrackerSession.copyJson(eventProperties);
                            JSONObject newUserProperties = TrackerSession.copyJson(userProperties);
                            JSONObject newUserOnceProperties = TrackerSession.copyJson(userOnceProperties);
                            // The backlog lock is held only while loading, not during the upload,
                            // so other code taking it waits on file access but not on network
                            // time.
                            LockHandle queueLock = trackerSession.backlogStore.a();
                            y_2 queuedCacheFileList;
                            try {
                                queuedCacheFileList = TrackerSession.loadPendingEvents(trackerSession);
                            } finally {
                                queueLock.release();
                            }
                            // A null result ends the loop normally, after which the upload lock is
                            // released.
                            if (queuedCacheFileList == null) {
                                break;
                            }
                            JSONArray batch = new JSONArray();
                            boolean installEventFound = false;
                            // Field b holds the events in queue order and field a the files they
                            // came from. Because events are replayed in order, an identity or
                            // property event affects only the events queued after it.
                            Iterator eventIterator = queuedCacheFileList.b.iterator();
                            while (eventIterator.hasNext()) {
                                TrackerEvent trackerEvent = (TrackerEvent) eventIterator.next();
                                int eventType = trackerEvent.code;
                                byte[] data = trackerEvent.data;
                                // Code 1 is ignored whenever a distinct id is already in the
                                // config copy, so the first one seen wins for the rest of the
                                // pass.
                                if (eventType == 1) {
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
                                    if (data != null && data.length > 0) {
                                        try {
                                            newConfig.put("#account_id", new String(data));
                                        } catch (JSONException ignored) {
                                        }
                                    } else {
                                        newConfig.remove("#account_id");
                                    }
                                } else if (eventType == 3) {
                                    // Code 3 replaces the whole event property set with the data
                                    // parsed as JSON. Null data or invalid JSON gives an empty
                                    // object instead, because the catch covers any Throwable.
                                    try {
                                        newEventProperties = new JSONObject(new String(data));
                                    } catch (Throwable e) {
                                        newEventProperties = new JSONObject();
                                    }
                                } else if (eventType == 0) {
                                    JSONObject event;
                                    try {
                                        // An event that cannot be parsed becomes an empty object;
                                        // it has no #type, matches no branch below and is dropped.
                                        event = new JSONObject(new String(data));
                                    } catch (Throwable e) {
                                        event = new JSONObject();
                                    }
                                    // Ids stored in the event are replaced by the ones in effect
                                    // at this point in the queue; an empty id leaves its key
                                    // absent.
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
                                    // An event whose #type matches none of the branches below is
                                    // left out of the batch.
                                    String eventKind = event.optString("#type");
                                    // Keys already set once are not overwritten locally, but the
                                    // event is still sent whole. It is sent only if the user
                                    // properties differ from those saved before this pass; the
                                    // comparison is against that saved state, not the state just
                                    // before this one event.
                                    if (TextUtils.equals(eventKind, "user_set")) {
                                        JSONObject properties = event.optJSONObject("properties");
                                        if (properties != null) {
                                            Iterator<String> keys = properties.keys();
                                            while (keys.hasNext()) {
                                                String key = keys.next();
                                                if (!newUserOnceProperties.has(key)) {
                                                    try {
                                                        newUserProperties.put(key, properties.get(key));
                                                    } catch (JSONException ignored) {
                                                    }
                                                }
                                            }
                                            if (!TrackerSession.isSameJson(userProperties, newUserProperties)) {
                                                batch.put(event);
                                            }
                                        }
                                    } else if (TextUtils.equals(eventKind, "user_setOnce")) {
                                        // Sent only if at least one key was not yet set once. With
                                        // x already set, {x:1,y:2} stores y and sends the event
                                        // unchanged, while {x:1} stores nothing and the event is
                                        // dropped.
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
                                        // The local copy is updated only for keys not set once,
                                        // but the event is always sent.
                                        JSONObject properties = event.optJSONObject("properties");
                                        if (properties != null) {
                                            Iterator<String> keys = properties.keys();
                                            while (keys.hasNext()) {
                                                String key = keys.next();
                                                if (!newUserOnceProperties.has(key)) {
                                                    Object current = newUserProperties.opt(key);
                                                    try {
                                                        newUserProperties.put(key, TrackerSession.addNumbers(current, properties.get(key)));
                                                    } catch (JSONException ignored) {
                                                    }
                                                }
                                            }
                                        }
                                        batch.put(event);
                                    } else if (TextUtils.equals(eventKind, "user_del")) {
                                        // Sent as is, with no change to the local property copies.
                                        batch.put(event);
                                    } else if (TextUtils.equals(eventKind, "user_unset")) {
                                        // Removes keys from the local copy unless they were set
                                        // once; the event is always sent.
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
                                        // With existing ["a"] and values ["b","c"], the stored
                                        // array becomes ["a","b","c"]. A value that is not an
                                        // array makes getJSONArray throw, so that key is skipped.
                                        // An existing value that is not an array reads as null and
                                        // is replaced by a new array.
                                        JSONObject properties = event.optJSONObject("properties");
                                        if (properties != null) {
                                            Iterator<String> keys = properties.keys();
                                            while (keys.hasNext()) {
                                                String key = keys.next();
                                                if (!newUserOnceProperties.has(key)) {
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
                                            // installReported is the flag from the last save, and
                                            // installEventFound marks an install event already
                                            // taken in this pass. So of two install events in one
                                            // pass, the first is kept and the second skipped.
                                            if (installReported || installEventFound) {
                                                continue;
                                            } else {
                                                installEventFound = true;
                                            }
                                        }
                                        // The event's own properties are merged with the current
                                        // event property set. If the put fails, the event keeps
                                        // its original properties and is still sent.
                                        JSONObject properties = event.optJSONObject("properties");
                                        try {
                                            event.put("properties", TrackerSession.mergeProperties(trackerSession, properties, newEventProperties));
                                        } catch (JSONException ignored) {
                                        }
                                        batch.put(event);
                                    }
                                }
                            }
                            // The payload is built and passed on even when every event was
                            // filtered out and the batch is empty.
                            JSONObject payload = new JSONObject();
                            try {
                                payload.put("data", batch);
                                payload.put("#app_id", trackerSession.appId);
                                payload.put("#flush_time", System.currentTimeMillis());
                            } catch (JSONException ignored) {
                                break;
                            }
                            // On a false result the queued files are kept and none of the state
                            // copies is saved.
                            if (!TrackerSession.sendGzipBatch(trackerSession, payload.toString(), batch.length())) {
                                break;
                            }
                            // Deletion happens only after a successful send. The result of
                            // File.delete is not checked, so a file that fails to delete is not
                            // reported here.
                            LockHandle deleteLock = trackerSession.backlogStore.a();
                            try {
                                for (File file : (List<File>) queuedCacheFileList.a) {
                                    file.delete();
                                }
                            } finally {
                                deleteLock.release();
                            }
                            // The flag is saved only once the batch that holds the install event
                            // has been sent.
                            if (installEventFound) {
                                try {
                                    newConfig.put("install_event_reported", true);
                                } catch (JSONException ignored) {
                                }
                            }
                            // Each state file is rewritten only when its copy changed. The
                            // in-memory baseline then advances, so the next pass copies from it
                            // and compares against it.
                            if (!TrackerSession.isSameJson(config, newConfig)) {
                                TrackerSession.writeJsonFile(trackerSession.configFile, newConfig);
                                config = newConfig;
                            }
                            if (!TrackerSession.isSameJson(eventProperties, newEventProperties)) {
                                TrackerSession.writeJsonFile(trackerSession.eventPropertiesFile, newEventProperties);
                                eventProperties = newEventProperties;
                            }
                            // Advancing userProperties also moves the baseline that the user_set
                            // check compares against in the next pass.
                            if (!TrackerSession.isSameJson(userProperties, newUserProperties)) {
                                TrackerSession.writeJsonFile(trackerSession.userPropertiesFile, newUserProperties);
                                userProperties = newUserProperties;
                            }
                            if (!TrackerSession.isSameJson(userOnceProperties, newUserOnceProperties)) {
                                TrackerSession.writeJsonFile(trackerSession.userOncePropertiesFile, newUserOnceProperties);
                                userOnceProperties = newUserOnceProperties;
                            }
                        }
                    } finally {
                        uploadLock.release();
                    }
                }
                return;
        }
    }
}
