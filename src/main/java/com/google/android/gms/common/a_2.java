package com.google.android.gms.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioAttributes;
import android.media.RingtoneManager;

import core.AppContext;

/** The recall notification channel's calls (API 26+), outlined under an obfuscated name. */
public final class a_2 {
    /** Marks the start of a channel rebuild; the platform needs no preparation. */
    public static void m() {
    }

    /** The recall channel "heartfit": high importance, so its notifications show heads-up. */
    public static NotificationChannel a() {
        // The channel's user-visible name is the app's name.
        String name = AppContext.getContext().getString(com.talrovan.heimlich.tool.R.string.app_name);
        // Keep the id stable. Once a channel exists, the system keeps the importance the user
        // sees, so a change here reaches only new installs.
        return new NotificationChannel("heartfit", name, NotificationManager.IMPORTANCE_HIGH);
    }

    /** The default notification sound with the given attributes. */
    public static void o(NotificationChannel channel, AudioAttributes attributes) {
        // Takes effect only if set before the channel is created with the notification manager.
        channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), attributes);
    }

    /** An outlined channel setting whose call is not known; the channel keeps its default. */
    public static void n(NotificationChannel channel) {
    }

    /** An outlined channel setting whose call is not known; the channel keeps its default. */
    public static void B(NotificationChannel channel) {
    }

    /** The push channel, default importance, under the given name. */
    public static NotificationChannel A(String name) {
        // A separate id from the recall channel, so each can be muted on its own.
        return new NotificationChannel("com.talrovan.heimlich.tool.notification_fcm", name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
