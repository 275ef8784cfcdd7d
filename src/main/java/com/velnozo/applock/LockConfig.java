/*
 * Holds the shared app-lock lists: a mutable list of locked apps that starts empty, and a fixed
 * list of twelve app package names offered for monitoring.
 */
package com.velnozo.applock;

import java.util.ArrayList;

import collections.AppGlobals;

public abstract class LockConfig {
    public static final ArrayList lockedApps = new ArrayList();
    public static final ArrayList monitoredPackages = AppGlobals.arrayListOf(new String[]{"com.whatsapp", "com.facebook.katana", "com.facebook.orca", "com.google.android.gm", "com.google.android.apps.photos", "com.instagram.android", "com.facebook.lite", "com.instagram.barcelona", "com.twitter.android", "jp.naver.line.android", "com.snapchat.android", "org.telegram.messenger"});
}
