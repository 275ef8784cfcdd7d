package com.talrovan.heimlich.tool.function.clean;

import config.ConfigStore;
import core.AppContext;
import prefs.PreferenceStore;

public abstract class CleanupHelper {
    public static final PreferenceStore cooldownPrefs;
    /** The same "cd_time" store, under the name the WhatsApp clean reads. */
    public static final PreferenceStore preferences;

    static {
        cooldownPrefs = ConfigStore.get(AppContext.getContext()).getPreferences("cd_time");
        preferences = cooldownPrefs;
    }

    /**
     * True within 10 minutes (600000 ms) of the stored time. With nothing stored, the default 0
     * makes it false.
     */
    public static boolean isGarbageCooldown() {
        return System.currentTimeMillis() - cooldownPrefs.getLong("cd_time_garbage", 0L) <= 600000L;
    }

    /**
     * Same 10-minute window, read from its own key.
     */
    public static boolean isWhatsAppCooldown() {
        return System.currentTimeMillis() - cooldownPrefs.getLong("cd_time_whatsapp", 0L) <= 600000L;
    }

    /** The WhatsApp clean runs unless it is cooling down. */
    public static boolean isWhatsAppEnabled() {
        return !isWhatsAppCooldown();
    }

    /** Junk was cleaned within the cool-down window. */
    public static boolean isJunkCleaned() {
        return isGarbageCooldown();
    }
}
