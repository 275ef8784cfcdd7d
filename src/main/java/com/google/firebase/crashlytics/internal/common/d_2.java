package com.google.firebase.crashlytics.internal.common;

import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import com.talrovan.heimlich.tool.function.recall.manager.entity.RecallData;

import app.notification.WeatherNotificationHelper;

/** Recall notification helpers (an app class under an obfuscated name). */
public final class d_2 {
    /**
     * The collapsed (compact) recall view for a template: the 40dp layout of the template's style
     * number, or style 1 when the name has no number.
     */
    public static RemoteViews m(String uiTemplate, RecallData data, Drawable drawable) {
        // For example, "x_style3" gives "3". A name without a trailing _styleN stays unchanged and
        // then fails the check below.
        String style = uiTemplate == null ? "" : uiTemplate.replaceAll("^.*_style(\\d+)$", "$1");
        // Only styles 1 to 5 have a layout. Anything else, including an empty string, falls back
        // to 1.
        if (!style.matches("[1-5]")) {
            style = "1";
        }
        return new WeatherNotificationHelper().buildNotificationViews("notification_weather_40_style" + style, data, 0, drawable, 0);
    }
}
