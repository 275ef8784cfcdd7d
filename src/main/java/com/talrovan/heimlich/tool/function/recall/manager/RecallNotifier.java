/*
 * Shows a recall as a system notification. show first checks that the app may post notifications
 * and, on API 26+, recreates the "heartfit" channel and checks that it is not blocked; if either
 * check fails, it logs "popup_notification_fail" with a reason and returns. It then builds a base
 * notification, logs a launch event with tracking fields, and branches on the
 * "key_rc_notification_lp_type" preference. Type 1 attaches a content intent, custom views and a
 * delete intent, and registers the builder with RecallHeadsUpLoopHandler. Type 3 queues a
 * LoopInfo2 with RecallHeadsUpLooperHandlerP2 and wakes that handler. Any other type ends after
 * logging. show is static and uses none of the instance fields.
 */
package com.talrovan.heimlich.tool.function.recall.manager;

import com.talrovan.heimlich.tool.R;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import analytics.EventTracker;

import com.talrovan.heimlich.tool.MApp;
import com.talrovan.heimlich.tool.function.base.FunctionType;
import com.talrovan.heimlich.tool.function.recall.handler.LoopInfo2;
import com.talrovan.heimlich.tool.function.recall.handler.RecallHeadsUpLoopHandler;
import com.talrovan.heimlich.tool.function.recall.handler.RecallHeadsUpLooperHandlerP2;
import com.talrovan.heimlich.tool.function.recall.manager.entity.RecallContentEntity;
import com.talrovan.heimlich.tool.function.recall.manager.entity.RecallData;

import core.AppContext;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.notification.WeatherNotificationHelper;

import config.ConfigStore;

public final class RecallNotifier{
    public final Context context;

    public final long timeoutMillis;

    public final ConcurrentHashMap<Integer, RecallLaunchData> activeRequests;

    public final coil.ImageLoader imageLoader;

    public final Handler handler;

    public RecallNotifier(Context context) {
        super();

        this.context = context;
        this.timeoutMillis = 2000L;

        this.activeRequests = new ConcurrentHashMap<>();

        MApp app = AppContext.getApp();


        // An image loader with coil's default components.
        coil.ImageLoader build = new coil.ImageLoader.Builder(app).build();
        this.imageLoader = build;

        // Bound to the main looper, so its messages are handled on the UI thread.
        this.handler = new Handler(Looper.getMainLooper(), new androidx.compose.ui.graphics.layer.c(this, 3));
    }

    /**
     * i is the launch counter: it is logged as "launch_counter" and passed on to the views,
     * handlers and intents of either branch.
     */
    public static void show(Drawable iconDrawable, RecallData data,  LaunchStyle launchStyle, ActionConfig config, int i) {

        Context context = AppContext.getApp();

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        boolean enabled = notificationManager.areNotificationsEnabled();

        // With notifications turned off for the app, only the failure event is logged, before any
        // channel or builder work.
        if (!enabled) {
            java.util.Map params = new LinkedHashMap();
            params.put("reason", "notification_disable");

            EventTracker.logEvent("popup_notification_fail", params);
            return;
        }


        if (Build.VERSION.SDK_INT >= 26) {
            String str = "heartfit";

            String channelId = "heartfit_";

            // removes the other channel id before the "heartfit" channel is created again
            notificationManager.deleteNotificationChannel(str.equals(channelId) ? str : channelId);

            com.google.android.gms.common.a_2.m();
            NotificationChannel notificationChannel = com.google.android.gms.common.a_2.a();

            AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
            com.google.android.gms.common.a_2.o(notificationChannel, audioAttributes);

            com.google.android.gms.common.a_2.n(notificationChannel);
            com.google.android.gms.common.a_2.B(notificationChannel);

            notificationManager.createNotificationChannel(notificationChannel);

            // The channel is read back after creation because createNotificationChannel keeps a
            // user-chosen importance on an existing channel, so a channel the user turned off
            // still shows importance 0 here.
            NotificationChannel verifyChannel = notificationManager.getNotificationChannel("heartfit");

            // A missing channel counts as enabled. Only an existing channel with IMPORTANCE_NONE
            // (0) stops the show.
            boolean channelEnabled = verifyChannel != null && verifyChannel.getImportance() == 0 ? false : true;

            if (!channelEnabled) {
                java.util.Map params = new LinkedHashMap();
                params.put("reason", "channel_disable");

                EventTracker.logEvent("popup_notification_fail", params);
                return;
            }
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "heartfit");

        builder.setAutoCancel(true);
        builder.setSmallIcon(R.drawable.ic_notification_small);
        builder.setOngoing(false);
        String appName = context.getResources().getString(R.string.app_name);
        builder.setContentTitle(appName);
        builder.setDefaults(8);
        builder.setVibrate(null);
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_notification_small);
        builder.setLargeIcon(bitmap);
        builder.setGroupSummary(false);
        // PRIORITY_HIGH, which is what drives heads-up display on systems without channels.
        builder.setPriority(1);
        builder.setOnlyAlertOnce(false);

        String key = "key_rc_notification_lp_type";
        // Defaults to 1 when unset, so the notification-bar branch is taken unless the preference
        // says otherwise.
        int lpType = ConfigStore.get(context).getPreferences("page_recall").getInt(key, 1);

        String eventScene = data.scene;
        RecallContentEntity entity = data.content;

        // Unlike LaunchStyle.toTrackValue, this collects the raw field values rather than labels,
        // and it adds fsiDialog whenever it is non-null, even when empty. Example: notification
        // "s", dialog null and fsiDialog "" give ["s",""] before mapping.
        ArrayList arrayList = new ArrayList();

        String notiClick = launchStyle.notification;
        boolean notNoti = notiClick == null || notiClick.length() == 0;
        if (!notNoti) {
            arrayList.add(notiClick);
        }

        String diaLog = launchStyle.dialog;
        boolean notLoi = diaLog == null || diaLog.length() == 0;
        if (!notLoi) {
            arrayList.add(diaLog);
        }

        String fsiValue = launchStyle.fsiDialog;
        boolean notFsi = fsiValue != null;
        if (notFsi) {
            arrayList.add(fsiValue);
        }

        String launchTrack = kotlin.collections.CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...",
                LaunchTrackValueMapper.INSTANCE);

        java.util.Map event = new LinkedHashMap();
        event.put("style", launchTrack);
        event.put("launch_counter", Integer.valueOf(i));
        event.put("scene", eventScene);
        event.put("glb_trigger", data.trigger);

        MApp app = AppContext.getApp();
        String fsiEnv = RecallUtil.buildEnvString(app);

        // fsi_env is added only when an environment string is available.
        if (fsiEnv != null) {
            event.put("fsi_env", fsiEnv);
        }

        // Content fields from the entity are added to the same map so the launch event carries
        // them.
        RecallUtil.putContentFields(event, entity);

        String eventId = "event_recall_notification_dialog_launch";
        EventTracker.logEvent(eventId, event);


        // 弹窗到通知栏
        if (lpType == 1) {
            // Each show takes a fresh id from the shared counter and uses it as the notify id, the
            // pending-intent request code and the group suffix.
            int id = NotificationAlert.getInstance().notifyIdCounter.addAndGet(1);

            NotificationAlert.Companion.applyFullScreenIntent(builder, id, context);

            // intent
            Intent intent = data.intent;
            String intentId = "key_notify_id";
            // The launched activity receives this id under "key_notify_id".
            intent.putExtra(intentId, id);

            // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT from Android 12 on, FLAG_UPDATE_CURRENT before
            int flag = Build.VERSION.SDK_INT >= 31 ? 201326592 : 134217728;
            int requestCode = id;
            Context context2 = AppContext.getApp();
            Intent intentTemp = intent;
            // flagTemp holds the request code, not the flags.
            int flagTemp = requestCode;

            // Using the id as the request code keeps each PendingIntent distinct, because
            // PendingIntent matching ignores extras. With a single shared code,
            // FLAG_UPDATE_CURRENT would overwrite the intent of earlier notifications.
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    (Context)context2,
                    flagTemp,
                    intentTemp,
                    flag
            );
            builder.setContentIntent(pendingIntent);


            RemoteViews views = new WeatherNotificationHelper().buildNotificationViews(
                    data.uiTemplate,
                    data,
                    i,
                    iconDrawable,
                    id
            );
            RemoteViews compatViews = com.google.firebase.crashlytics.internal.common.d_2.m(data.uiTemplate, data, iconDrawable);

            // Each notification gets its own group key, so separate recalls are not bundled into
            // one group.
            builder.setGroup("heartfit_" + id);

            // On API 31+, the compact views are the collapsed content and the full views the
            // expanded content. Below 31, the full views serve as the collapsed content.
            if (Build.VERSION.SDK_INT >= 31) {
                builder.setContent(compatViews);
                builder.setCustomContentView(compatViews);
                builder.setCustomBigContentView(views);
            } else {
                builder.setContent(views);
                builder.setCustomContentView(views);
            }

            // The heads-up layout uses the full views on every API level.
            builder.setCustomHeadsUpContentView(views);


            RecallHeadsUpLoopHandler coordinator = RecallHeadsUpLoopHandler.instance.getValue();
            // The builder, id, launch counter and function type go to the heads-up loop
            // coordinator. show itself posts nothing with notify in this branch.
            coordinator.register(builder, id, i, config.functionType);

            NotificationAlert.Companion.trimNotifications(id, context);

            String action = "event_recall_notification_dialog_show";
            // Schedules a follow-up check tagged with the show event name for this id and launch
            // counter.
            NotificationAlert.getInstance().scheduleCheck(action, context, id, data, i);

            PendingIntent deleteIntent = NotificationAlert.Companion.buildDeleteIntent(context, data, i, id);
            builder.setDeleteIntent(deleteIntent);


            return;
        }
        /*
         * 悬浮通知
         */
        else if (lpType == 3) {
            RecallHeadsUpLooperHandlerP2 mLooperHandler = RecallHeadsUpLooperHandlerP2.getSInstance();
            FunctionType type = data.type;

            String scene = data.scene;
            // The LoopInfo2 gets the extracted scene key, or an empty string when none can be
            // extracted.
            scene = RecallUtil.extractBetweenDollars(scene);
            String functionTypeString = scene != null ? scene : "";

            String channelId = "heartfit";
            int count = 1;

            boolean notificationChannelEnabled = mLooperHandler.isChannelEnabled(channelId);
            // The per-trigger count is read from preferences only when the channel is enabled and
            // the API level is 29 or higher. Otherwise it stays at 1.
            boolean shouldUpdateCount = notificationChannelEnabled && Build.VERSION.SDK_INT > 28;

            if (shouldUpdateCount) {
                String key2 = "rc_ntf_count_every_trigger";
                count = ConfigStore.get(mLooperHandler.context).getPreferences("page_recall").getInt(key2, 1);
            }

            int loopType = count;

            LoopInfo2 loopInfo = new LoopInfo2(builder, i, type, loopType, iconDrawable, functionTypeString, data);

            // Queued items are consumed when the handler processes message 1.
            mLooperHandler.queue.add(loopInfo);

            int looperHandlerId = 1;

            boolean hasMessage = mLooperHandler.hasMessages(looperHandlerId);

            boolean noMessage = !hasMessage;

            // Message 1 is sent only if none is pending, so repeated shows add to the queue
            // without stacking duplicate wake-ups.
            if (noMessage) {
                mLooperHandler.sendEmptyMessage(looperHandlerId);
            }

        }
    }
}
