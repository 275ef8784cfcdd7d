package com.google.android.gms.internal.ads;

import android.app.job.JobInfo;
import android.widget.RemoteViews;

/**
 * Android 12+ adjustments of recall notification views (outlined under an obfuscated name). Which
 * view attributes they set is not known; the layouts are laid out to fit without them.
 */
public final class c {
    public static void y(RemoteViews views) {
    }

    public static void z(RemoteViews views) {
    }

    public static void A(RemoteViews views) {
    }

    public static void B(RemoteViews views) {
    }

    public static void s(RemoteViews views) {
    }

    public static void t(RemoteViews views) {
    }

    public static void n(RemoteViews views) {
    }

    public static void v(RemoteViews views) {
    }

    public static void w(RemoteViews views) {
    }

    public static void x(RemoteViews views) {
    }

    public static void r(RemoteViews views) {
    }

    public static void u(RemoteViews views) {
    }

    /** Android 12+: the tracker's one-off job runs expedited. */
    public static JobInfo.Builder a(JobInfo.Builder builder) {
        // Needs API 31. Expedited jobs accept few constraints; adding periodic or delay settings
        // makes build() throw.
        return builder.setExpedited(true);
    }
}
