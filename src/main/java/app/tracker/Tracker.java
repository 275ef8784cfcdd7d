/*
 * Reports install, device-profile and periodic activity analytics through one TrackerCore shared
 * by every Tracker. reportInstall is the main entry point. It stores the distinct id, queues a
 * profile record and sets user properties. It then tracks the install event and runs the
 * build-config check. Next it registers a repeating alarm and a JobScheduler job aimed at
 * ActiveReportAlarmReceiver and ActiveReportJobService. Last, it creates the core's TrackerSession
 * and flushes the records queued before it existed. track adds common properties to each event but
 * holds events in pendingEvents while gaid is null, and reportBuildConfig rate-limits the
 * event_active report with timestamps kept in prefs.
 */
package app.tracker;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AppOpsManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import androidx.core.app.NotificationManagerCompat;

import app.analytics.upload.TrackerCore;
import app.analytics.upload.TrackerEvent;
import app.analytics.upload.TrackerSession;

import cn.thinkingdata.tga.javasdk.exception.InvalidArgumentException;

import coil.decode.u_2;

import com.facebook.f_2;
import com.talrovan.heimlich.tool.function.track.internal.ActiveReportAlarmReceiver;
import com.talrovan.heimlich.tool.function.track.internal.ActiveReportJobService;

import compat.JobBuilderApi28;

import config.TrackerConfig;

import identity.AppIdentity;
import app.network.GlobalProperties;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;


import config.ConfigStore;

import kotlin.jvm.functions.Function1;

import prefs.PreferenceStore;
import prefs.PreferencesEditor;

/**
 * Telephony and SIM state are read once, in the constructor, and then sent with every tracked
 * event.
 */
public final class Tracker {
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final ArrayList pendingList = new ArrayList();
    // Events tracked before the gaid is known, keyed by event name
    public final LinkedHashMap pendingEvents = new LinkedHashMap();
    public final Context context;
    public final TrackerCore tracker;
    /**
     * track reads this without a lock first and checks it again under the pendingEvents lock;
     * volatile makes both reads see the latest write from any thread.
     */
    public volatile String gaid;
    /**
     * Holds the last build-config report time and the report interval, both as longs in
     * milliseconds.
     */
    public final PreferenceStore prefs;
    /**
     * Both status fields use 1 for yes and 2 for no, and stay 2 unless the constructor finds the
     * feature or a SIM.
     */
    public int telephonyStatus = 2;
    public int simStatus = 2;

    public Tracker(Context context) {
        this.context = context;
        // Double-checked creation of the shared TrackerCore, so every Tracker uses the same
        // instance.
        if (TrackerCore.instance == null) {
            synchronized (TrackerCore.class) {
                if (TrackerCore.instance == null) {
                    context.getApplicationContext();
                    TrackerCore.instance = new TrackerCore(context);
                }
            }
        }
        // Every Tracker points at the same core, so the session, queue and uploader state below
        // are shared between instances.
        this.tracker = TrackerCore.instance;
        this.prefs = ConfigStore.get(context).getPreferences("lbe_bi_trackerimpl_pagename");
        new HashMap();
        boolean phone = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
        this.telephonyStatus = phone ? 1 : 2;
        if (phone) {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(
                    Context.TELEPHONY_SERVICE);
            // Only getSimState() == 1 (SIM_STATE_ABSENT) or a missing manager counts as no SIM;
            // any other state, unknown included, gives 1.
            this.simStatus = (manager == null || manager.getSimState() == 1) ? 2 : 1;
        } else {
            this.simStatus = 2;
        }
    }

    /**
     * The order of steps matters. The profile record may be queued before the session exists, the
     * install event is sent before the interval is stored, and the session is created last so that
     * it can drain the queue.
     */
    public final void reportInstall(TrackerConfig config) {
        // Stored before anything is sent, so the global properties already carry the distinct id
        // while the records below are built.
        GlobalProperties.values.put("key_distinct_id", config.getDistinctId());

        HashMap hashMap = new HashMap();
        hashMap.put("pub_type", config.pubType);
        hashMap.put("pub_version_name", config.versionName);
        hashMap.put("pub_version_code", config.versionCode);
        hashMap.put("pub_target_sdk", config.targetSdk);
        hashMap.put("pub_channel", config.channel);
        AppIdentity.init(this.context);
        hashMap.put("unique_id", AppIdentity.uniqueId);
        AppIdentity.init(this.context);
        Date date = new Date(AppIdentity.firstUseTime);
        hashMap.put("first_use_timestamp", date);
        hashMap.put("gaid", this.gaid);
        TrackerCore core = this.tracker;

        // Date values in the profile JSON are written with millisecond precision in the device's
        // default time zone; Locale.US keeps the digits ASCII.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
        dateFormat.setTimeZone(TimeZone.getDefault());
        TrackerEvent profileRecord = new TrackerEvent(3, TrackerCore.mapToJson(hashMap, dateFormat).toString().getBytes());
        // Records are queued until the reporter has been created
        synchronized (core) {
            if (core.sessionInfo == null) {
                core.pendingEvents.add(profileRecord);
            } else {
                // Once a session exists the record goes straight to the uploader; until then it
                // waits in pendingEvents, which is flushed at the end of this method.
                core.uploader.p(profileRecord);
            }
        }
        reportDeviceProfile();

        HashMap hashMap2 = new HashMap();
        hashMap2.put("first_channel", config.channel);
        Context applicationContext = this.context;
        AppIdentity.init(applicationContext);
        hashMap2.put("first_use_timestamp", new Date(AppIdentity.firstUseTime));
        // getInstallerPackageName returns null when the installer is unknown, so this property may
        // be null.
        hashMap2.put("installer", applicationContext.getPackageManager().getInstallerPackageName(applicationContext.getPackageName()));
        hashMap2.put("system_language", LocaleList.getDefault().get(0).getLanguage());
        long time = new Date().getTime();
        TimeZone timeZone = TimeZone.getDefault();
        if (timeZone == null) {
            timeZone = TimeZone.getDefault();
        }
        // The zone offset is turned from milliseconds into fractional hours, for example 19800000
        // ms / 3600000.0 = 5.5 and -18000000 ms gives -5.0.
        hashMap2.put("zone_offset", Double.valueOf(timeZone.getOffset(time) / 3600000.0d));
        hashMap2.put("manufacturer", Build.MANUFACTURER);
        if (hashMap2.size() > 0) {
            TrackerCore onceCore = this.tracker;
            try {
                // userSetOnce is meant for first-touch values such as the first channel. An
                // InvalidArgumentException is only logged, and the install flow carries on.
                onceCore.sdkClient.userSetOnce(hashMap2);
            } catch (InvalidArgumentException e) {
                e.printStackTrace();
            }
        }
        HashMap hashMap3 = new HashMap();
        AppIdentity.init(this.context);
        // #time backdates the install event to the first-use time. track keeps this value even
        // while the event is pending, because putIfAbsent there does not overwrite it.
        hashMap3.put("#time", new Date(AppIdentity.firstUseTime));
        track("ta_app_install", hashMap3);
        // This runs before the configured interval is saved below, so it compares against the
        // previously stored interval or the 3600000 ms default. On a first run the stored time is
        // 0, so the check passes and reports.
        reportBuildConfig();
        PreferenceStore store = this.prefs;
        PreferencesEditor edit = new PreferencesEditor(store);
        // putLong takes the value first and the key second.
        edit.putLong(config.reportIntervalMs, "tracker_current_report_build_config_interval_ms");
        edit.apply();
        Context applicationContext2 = this.context.getApplicationContext();
        long reportInterval = config.reportIntervalMs;
        // The alarm interval is floored at 15 minutes: a configured 600000 ms becomes 900000 ms,
        // while 3600000 ms is kept.
        ActiveReportAlarmReceiver.intervalMs = Math.max(900000L, reportInterval);
        Context applicationContext3 = applicationContext2.getApplicationContext();

        AlarmManager alarmManager = (AlarmManager) applicationContext3.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent("event_active");
        intent.setComponent(new ComponentName(applicationContext3, ActiveReportAlarmReceiver.class));
        // Register the repeating alarm only if it is not registered yet
        if (alarmManager != null
                && PendingIntent.getBroadcast(applicationContext3, 529123403, intent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE) == null) {
            // The request code, action and component must match the FLAG_NO_CREATE lookup above;
            // if any of them differed, the lookup would miss and a second alarm would be added.
            PendingIntent pi = PendingIntent.getBroadcast(applicationContext3, 529123403, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            long intervalMs = ActiveReportAlarmReceiver.intervalMs;
            // Type 2 is ELAPSED_REALTIME_WAKEUP, so the first firing comes one interval after now
            // and the alarm keeps its period across wall-clock changes.
            alarmManager.setRepeating(2, SystemClock.elapsedRealtime() + intervalMs, intervalMs, pi);
        }
        Context context = this.context;
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);

        boolean jobScheduled = false;
        // Only the periodic job's id is searched for; if it is already pending, neither job below
        // is scheduled again.
        for (JobInfo info : jobScheduler.getAllPendingJobs()) {
            if (info.getId() == 314159) {
                jobScheduled = true;
                break;
            }
        }
        // Each SDK branch sets required network type 1 (NETWORK_TYPE_ANY) on what its call
        // returns, then both jobs are scheduled.
        if (!jobScheduled) {
            ComponentName componentName = new ComponentName(context, (Class<?>) ActiveReportJobService.class);
            JobInfo.Builder jobBuilder = new JobInfo.Builder(314160, componentName);
            if (Build.VERSION.SDK_INT >= 31) {
                com.google.android.gms.internal.ads.c.a(jobBuilder).setRequiredNetworkType(1);
            } else if (Build.VERSION.SDK_INT >= 28) {
                JobBuilderApi28.configure(jobBuilder).setRequiredNetworkType(1);
            } else {
                jobBuilder.setRequiredNetworkType(1);
            }
            jobScheduler.schedule(jobBuilder.build());
            // 900000 ms is the shortest period JobScheduler honours, and setPersisted keeps the
            // job across reboots.
            jobScheduler.schedule(
                    new JobInfo.Builder(314159, new ComponentName(context, (Class<?>) ActiveReportJobService.class)).setPersisted(true).setRequiredNetworkType(1).setPeriodic(900000L).build());
        }
        TrackerCore initCore = this.tracker;
        String appId = config.appId;
        String serverUrl = config.serverUrl;
        String distinctId = config.getDistinctId();
        // The session is created only once per shared core; later calls skip this block, so a
        // changed serverUrl or appId has no effect after that.
        synchronized (initCore) {
            if (initCore.sessionInfo == null) {
                initCore.ensureDeviceId();
                TrackerSession reporter = initCore.sessionInfo = new TrackerSession(initCore.context, serverUrl, appId, initCore.uploader, initCore.uploadLock);
                f_2 dispatcher = initCore.uploader;
                // The uploader's reporter is set only if it has none, so an earlier value is never
                // replaced.
                if (dispatcher.f == null) {
                    dispatcher.f = reporter;
                }
                // The distinct-id record goes to the uploader before the queued records, so it
                // comes before the profile record queued earlier in this method.
                dispatcher.p(new TrackerEvent(1, distinctId.getBytes()));
                // Flush the records queued before the reporter existed
                for (Object record : initCore.pendingEvents) {
                    initCore.uploader.p((TrackerEvent) record);
                }
                initCore.pendingEvents.clear();
            }
        }
    }

    /**
     * Builds a snapshot of device identifiers, build fields and granted permissions and sends it
     * with userSet. It runs on install and again after each build-config report.
     */
    public final void reportDeviceProfile() {
        HashMap hashMap = new HashMap();
        Context context = this.context;
        // The android_id value comes from a helper and is not read here directly.
        hashMap.put("android_id", u_2.c0(context));
        hashMap.put("user_group_id", AppIdentity.getUserGroupId(context));
        hashMap.put("canDrawOverlays", android.provider.Settings.canDrawOverlays(context));
        hashMap.put("gaid", gaid);
        hashMap.put("hasPIPFeature", context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE));
        Context context2 = this.context;
        boolean mode = false;
        AppOpsManager appOpsManager = (AppOpsManager) context2.getSystemService(Context.APP_OPS_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            int uid = context2.getApplicationInfo().uid;
            // checkOpNoThrow returning 0 (MODE_ALLOWED) means picture-in-picture is allowed; below
            // API 26 mode stays false.
            if (appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, uid, context2.getPackageName()) == 0) {
                mode = true;
            } else {
                mode = false;
            }
        }
        hashMap.put("hasPIPPermission", mode);
        hashMap.put("apiLevel", Build.VERSION.SDK_INT);
        hashMap.put("buildDisplayId", Build.DISPLAY);
        hashMap.put("buildProduct", Build.PRODUCT);
        hashMap.put("buildDevice", Build.DEVICE);
        hashMap.put("buildFingerprint", Build.FINGERPRINT);
        ArrayList permissions = new ArrayList();
        try {
            // 4096 is GET_PERMISSIONS. If the app requests no permissions, requestedPermissions is
            // null; the NullPointerException is swallowed by the catch below and the list stays
            // empty.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 4096);
            for (int index = 0; index < packageInfo.requestedPermissions.length; index++) {
                // 2 = REQUESTED_PERMISSION_GRANTED
                if ((packageInfo.requestedPermissionsFlags[index] & 2) != 0) {
                    String permissionName = packageInfo.requestedPermissions[index];
                    boolean hasDots = permissionName.split("\\.").length > 0;
                    if (hasDots) {
                        String[] split = permissionName.split("\\.");
                        // Only the last dotted segment is kept, for example
                        // android.permission.CAMERA becomes CAMERA, so that the contains checks
                        // below match short names.
                        permissionName = split[split.length - 1];
                    }
                    permissions.add(permissionName);
                }
            }
        } catch (Exception ignored) {
        }
        // These checks add permissions that the manifest scan may have missed, and contains avoids
        // duplicates. A checkSelfPermission result of 0 is PERMISSION_GRANTED.
        if (!permissions.contains("PACKAGE_USAGE_STATS") && context.checkSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) == 0) {
            permissions.add("PACKAGE_USAGE_STATS");
        }
        if (!permissions.contains("REQUEST_INSTALL_PACKAGES")) {
            boolean canInstall;
            try {
                // Below API 26 installing other packages needs no per-app grant, so it counts as
                // allowed; any exception counts as not allowed.
                if (Build.VERSION.SDK_INT < 26) {
                    canInstall = true;
                } else {
                    PackageManager packageManager = context.getPackageManager();
                    if (packageManager != null) {
                        canInstall = packageManager.canRequestPackageInstalls();
                    } else {
                        canInstall = false;
                    }
                }
            } catch (Exception e) {
                canInstall = false;
            }
            if (canInstall) {
                permissions.add("REQUEST_INSTALL_PACKAGES");
            }
        }
        if (!permissions.contains("WRITE_EXTERNAL_STORAGE") && context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0) {
            permissions.add("WRITE_EXTERNAL_STORAGE");
        }
        if (Build.VERSION.SDK_INT >= 30) {
            if (!permissions.contains("MANAGE_EXTERNAL_STORAGE")
                    && androidx.webkit.internal.c.a((AppOpsManager) context.getSystemService("appops"), context.getApplicationInfo().uid, context.getPackageName()) == 0) {
                permissions.add("MANAGE_EXTERNAL_STORAGE");
            }
        }
        // These two entries are capability flags rather than permission names, added under fixed
        // labels.
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            permissions.add("areNotificationsEnabled");
        }
        if (android.provider.Settings.canDrawOverlays(context)) {
            permissions.add("floatWindowPermission");
        }
        StringBuilder sb = new StringBuilder();
        int size = permissions.size();
        int index = 0;
        // The names are joined with commas and no trailing separator, for example [CAMERA,
        // INTERNET] gives CAMERA,INTERNET; an empty list gives an empty string.
        while (index < size) {
            sb.append((String) permissions.get(index));
            if (++index < size) {
                sb.append(",");
            }
        }
        hashMap.put("grantedPermissions", sb.toString());
        AppIdentity.init(this.context);
        hashMap.put("unique_id", AppIdentity.uniqueId);
        TrackerCore core = this.tracker;
        try {
            // userSet overwrites earlier values, unlike the userSetOnce call in reportInstall; an
            // InvalidArgumentException is only logged.
            core.sdkClient.userSet(hashMap);
        } catch (InvalidArgumentException e) {
            e.printStackTrace();
        }
    }


    public final void setDisabledEvents(Set set) {
        TrackerCore core = this.tracker;
        f_2 dispatcher = core.uploader;
        // The given set is copied, so later changes to the caller's set do not reach the uploader;
        // a null set throws NullPointerException at isEmpty.
        dispatcher.e = set.isEmpty() ? new HashSet() : new HashSet(set);
    }

    public final HashMap addCommonProperties(Map map) {
        // The caller's map is copied and left unchanged. The common keys below overwrite any
        // same-named keys the caller passed.
        HashMap hashMap = new HashMap(map);

        // is_verify defaults to true when the preference has never been written.
        hashMap.put("is_verify", ConfigStore.get(this.context).getPreferences().getBoolean("key_is_verify", true));
        hashMap.put("pid", android.os.Process.myPid());
        hashMap.put("uid", android.os.Process.myUid());
        hashMap.put("telphone_status", this.telephonyStatus);
        hashMap.put("sim_status", this.simStatus);

        return hashMap;
    }

    /**
     * Events pass through addCommonProperties and then collectProperties before reaching the SDK
     * client; an InvalidArgumentException is logged and the event dropped.
     */
    public final void track(final String str, final Map map) {
        if (this.gaid == null) {
            // Without a gaid the event is held back, stamped with its original time
            synchronized (this.pendingEvents) {
                // gaid is checked again under the lock, because it may have been set between the
                // first check and taking the lock.
                if (this.gaid == null) {
                    // Mutates the caller's map, adding the current time as #time if absent. Because the map
                    // is keyed by event name, a later event with the same name replaces the
                    // earlier pending one.
                    map.putIfAbsent("#time", new Date());
                    this.pendingEvents.put(str, map);
                } else {
                    // This branch sends the event exactly like the else branch, but while still
                    // holding the pendingEvents lock.
                    TrackerCore core = this.tracker;
                    HashMap properties = addCommonProperties(map);
                    try {
                        HashMap prepared = core.collectProperties(properties);
                        core.sdkClient.track(prepared, str);
                    } catch (InvalidArgumentException e) {
                        e.printStackTrace();
                    }
                }

            }

        } else {
            TrackerCore core = this.tracker;
            HashMap properties = addCommonProperties(map);
            try {
                HashMap prepared = core.collectProperties(properties);
                core.sdkClient.track(prepared, str);
            } catch (InvalidArgumentException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Sends event_active and a fresh device profile at most once per stored interval. It is called
     * from reportInstall and may also be called on its own.
     */
    public final void reportBuildConfig() {
        PreferenceStore store = this.prefs;
        long lastReportTime = store.getLong("tracker_latest_report_build_config_time", 0L);
        long currentTimeMillis = System.currentTimeMillis();
        // Reports again when the interval has passed or the clock went backwards
        if (currentTimeMillis < lastReportTime
                || currentTimeMillis - lastReportTime > store.getLong("tracker_current_report_build_config_interval_ms", 3600000L)) {
            HashMap hashMap = new HashMap();
            Context context = this.context;
            AppIdentity.init(context);
            // keep_alive_time is how many milliseconds have passed since the first-use time.
            hashMap.put("keep_alive_time", currentTimeMillis - AppIdentity.firstUseTime);
            if (Build.VERSION.SDK_INT >= 28) {
                // The app standby bucket is only available from API 28, so older devices send the
                // event without it.
                hashMap.put("app_standby_bucket",
                        ((UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE)).getAppStandbyBucket());
            }
            track("event_active", hashMap);
            PreferencesEditor edit = new PreferencesEditor(store);
            // The timestamp is saved only after track returns, so a report that throws is retried
            // on the next call.
            edit.putLong(currentTimeMillis, "tracker_latest_report_build_config_time");
            edit.apply();
            reportDeviceProfile();
        }
    }

    /** Sets an event-wide property from its current value (fn gets the old value, gives the new one). */
    public final void update(String key, Function1 fn) {
        // The value fn returns is stored as it is, so whatever fn returns becomes the new property
        // value.
        this.tracker.commonProperties.put(key, fn.invoke(this.tracker.commonProperties.get(key)));
    }
}
