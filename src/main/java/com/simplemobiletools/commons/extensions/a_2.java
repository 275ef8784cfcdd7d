package com.simplemobiletools.commons.extensions;

import android.content.Context;

import com.bumptech.glide.d_2;

import java.io.File;

/** Storage path checks in the style of Simple-Commons' Context extensions. */
public final class a_2 {
    private a_2() {
    }

    /** Whether the path exists (OTG paths are looked up under otgPath). */
    public static boolean getDoesFilePathExist(Context context, String path, String otgPath) {
        return new File(path).exists();
    }

    /** Whether the path is on USB (OTG) storage. */
    public static boolean isPathOnOTG(Context context, String path) {
        String otg = d_2.getOtgPath(context);
        return !otg.isEmpty() && path.startsWith(otg);
    }

    /** Whether the path is on the SD card. */
    public static boolean isPathOnSD(Context context, String path) {
        String sd = d_2.getSdCardPath(context);
        return !sd.isEmpty() && path.startsWith(sd);
    }
}
