/*
 * Computes, once at class load, fixed locations under the external storage root for WhatsApp
 * media, its cache and a second media folder directly under the root, plus a list of name
 * suffixes.
 */
package com.talrovan.heimlich.tool.function.clean.whatsapp.manager;

import android.os.Environment;

import java.util.ArrayList;

import collections.AppGlobals;

public abstract class WhatsAppPaths {
    public static final String cachePath;
    public static final String legacyMediaPath;
    public static final String mediaPath;
    public static final ArrayList suffixes;

    static {
        String str = Environment.getExternalStorageDirectory().getPath() + "/";
        mediaPath = androidx.compose.material.a_2.l(str, "/Android/media/com.whatsapp/WhatsApp/Media");
        cachePath = androidx.compose.material.a_2.l(str, "/Android/data/com.whatsapp/cache");
        legacyMediaPath = androidx.compose.material.a_2.l(str, "/WhatsApp/Media/");
        // The suffix list is fixed at five entries in this order.
        suffixes = AppGlobals.arrayListOf(new String[]{"", "FM", "GB", "Aero", "CooCoo"});
    }
}
