/*
 * Immutable set of six ad placement key strings for one screen or feature, with one shared
 * constant per feature and value-based equals, hashCode and toString over all six fields. Callers
 * pick a constant and read the slot they need; a null slot means that feature sets no key for it.
 * Two instances holding the same six strings are equal, so constants built from identical
 * arguments are interchangeable as map keys and in comparisons.
 */
package com.talrovan.heimlich.tool.function.ads;

import kotlin.jvm.internal.Intrinsics;

public final class AdConfigEntity {
    /**
     * All six slots are null, so its hashCode is 0 because every term in the 31-based sum is 0.
     */
    public static final AdConfigEntity EMPTY = new AdConfigEntity(null, null, null, null, null, null);

    
    /**
     * Arguments follow the constructor order: cleanFinishStandalone, resultNative, resultBack,
     * cleanBanner, simplifyStandalone, enterStandalone. All six are Strings, so a swapped pair
     * still compiles and silently moves a key into the wrong slot.
     */
    public static final AdConfigEntity JUNK_CLEAN = new AdConfigEntity("junk_clean_finish_standalone", "junk_clean_finish_native_express", "junk_clean_standalone", "junk_clean_bottom_banner", "junk_clean_standalone", "junk_clean_standalone");
    public static final AdConfigEntity WHATSAPP_CLEAN = new AdConfigEntity("whatsapp_clean_finish_standalone", "whatsapp_clean_finish_native_express", "whatsapp_clean_standalone", "whatsapp_clean_bottom_banner", "whatsapp_clean_standalone", "whatsapp_clean_standalone");
    /**
     * Slots hold different kinds of key here than in JUNK_CLEAN: resultBack holds a second native
     * key, cleanBanner a standalone key, and the last two slots are null; a reader of a slot gets
     * whatever key sits there.
     */
    public static final AdConfigEntity SPEAKER_CLEANER = new AdConfigEntity("speaker_cleaner_finish_standalone", "speaker_cleaner_feed_native_express_1", "speaker_cleaner_feed2_native_express_2", "speaker_cleaner_standalone", null, null);
    public static final AdConfigEntity NOTIFICATION_CLEAN = new AdConfigEntity("notification_clean_finish_standalone", "notification_clean_finish_native_express", "notification_clean_standalone", "notification_clean_bottom_banner", "notification_clean_standalone", "notification_clean_standalone");
    public static final AdConfigEntity CPU_COOLER = new AdConfigEntity("cpu_cooler_finish_standalone", "cpu_cooler_feed_native_express_1", "cpu_cooler_feed2_native_express_2", "cpu_cooler_standalone", null, null);
    /**
     * Entries that start with two nulls have no finish or native key, so reads of
     * cleanFinishStandalone and resultNative on them return null.
     */
    public static final AdConfigEntity BATTERY_SCAN = new AdConfigEntity(null, null, "battery_scan_standalone", "battery_scan_top_banner", "battery_scan_standalone", "battery_scan_standalone");
    public static final AdConfigEntity POWER_SAVER = new AdConfigEntity("power_saver_finish_standalone", "power_saver_feed_native_express_1", "power_saver_feed2_native_express_2", "power_saver_standalone", null, null);
    public static final AdConfigEntity FACEBOOK_CLEANER = new AdConfigEntity("facebook_cleaner_finish_standalone", "facebook_cleaner_feed_native_express", "facebook_cleaner_feed2_native_express", "facebook_cleaner_standalone", null, null);
    /**
     * The FILE_MANAGE_* constants share the first four keys, and their resultBack equals
     * enterStandalone; they differ only in simplifyStandalone.
     */
    public static final AdConfigEntity FILE_MANAGE_PHOTO_PRIVACY = new AdConfigEntity("file_manage_delete_stadnalone", "file_manage_delete_finish_native_express", "file_manage_stadnalone", "file_manage_delete_bottom_banner", "file_manage_photo_privacy_stadnalone", "file_manage_stadnalone");
    public static final AdConfigEntity FILE_MANAGE_SIMILAR_PHOTO = new AdConfigEntity("file_manage_delete_stadnalone", "file_manage_delete_finish_native_express", "file_manage_stadnalone", "file_manage_delete_bottom_banner", "file_manage_similar_photo_stadnalone", "file_manage_stadnalone");
    public static final AdConfigEntity FILE_MANAGE_VIDEO = new AdConfigEntity("file_manage_delete_stadnalone", "file_manage_delete_finish_native_express", "file_manage_stadnalone", "file_manage_delete_bottom_banner", "file_manage_video_stadnalone", "file_manage_stadnalone");
    public static final AdConfigEntity FILE_MANAGE_IMAGE = new AdConfigEntity("file_manage_delete_stadnalone", "file_manage_delete_finish_native_express", "file_manage_stadnalone", "file_manage_delete_bottom_banner", "file_manage_image_stadnalone", "file_manage_stadnalone");
    public static final AdConfigEntity APP_USAGE = new AdConfigEntity(null, null, "app_usage_stadnalone", "app_usage_top_banner", "app_usage_stadnalone", "app_usage_stadnalone");
    public static final AdConfigEntity CELLULAR_DATA = new AdConfigEntity(null, null, "cellular_data_standalone", "cellular_data_top_banner", "cellular_data_standalone", "cellular_data_standalone");
    public static final AdConfigEntity NETWORK_SCAN = new AdConfigEntity(null, null, "network_scan_stadnalone", "network_scan_top_banner", "network_scan_stadnalone", "network_scan_stadnalone");
    /**
     * FILE_MANAGE_DEFAULT and FILE_MANAGE_DEFAULT_ALT hold the same six values, as do
     * FILE_MANAGE_VIDEO, FILE_MANAGE_VIDEO_DEFAULT and FILE_MANAGE_VIDEO_PREVIEW, so equals is
     * true within each group even though the references differ.
     */
    public static final AdConfigEntity FILE_MANAGE_DEFAULT = new AdConfigEntity("file_manage_delete_stadnalone", "file_manage_delete_finish_native_express", "file_manage_stadnalone", "file_manage_delete_bottom_banner", null, "file_manage_stadnalone");
    public static final AdConfigEntity FILE_MANAGE_DEFAULT_ALT = new AdConfigEntity("file_manage_delete_stadnalone", "file_manage_delete_finish_native_express", "file_manage_stadnalone", "file_manage_delete_bottom_banner", null, "file_manage_stadnalone");
    public static final AdConfigEntity FILE_MANAGE_LARGE_FILE = new AdConfigEntity("file_manage_delete_stadnalone", "file_manage_delete_finish_native_express", "file_manage_stadnalone", "file_manage_delete_bottom_banner", "file_manage_large_file_stadnalone", "file_manage_stadnalone");
    public static final AdConfigEntity FILE_MANAGE_DUPLICATE_FILE = new AdConfigEntity("file_manage_delete_stadnalone", "file_manage_delete_finish_native_express", "file_manage_stadnalone", "file_manage_delete_bottom_banner", "file_manage_duplicate_file_stadnalone", "file_manage_stadnalone");
    public static final AdConfigEntity FILE_MANAGE_VIDEO_DEFAULT = new AdConfigEntity("file_manage_delete_stadnalone", "file_manage_delete_finish_native_express", "file_manage_stadnalone", "file_manage_delete_bottom_banner", "file_manage_video_stadnalone", "file_manage_stadnalone");
    public static final AdConfigEntity FILE_MANAGE_VIDEO_PREVIEW = new AdConfigEntity("file_manage_delete_stadnalone", "file_manage_delete_finish_native_express", "file_manage_stadnalone", "file_manage_delete_bottom_banner", "file_manage_video_stadnalone", "file_manage_stadnalone");
    /**
     * Only the finish slot is set; every other read returns null.
     */
    public static final AdConfigEntity PROCESS_MANAGER = new AdConfigEntity("process_manager_finish_standalone", null, null, null, null, null);
    public static final AdConfigEntity DEVICE_INFO = new AdConfigEntity(null, null, "device_info_standalone", "device_info_top_banner", "device_info_standalone", "device_info_standalone");
    /**
     * cleanBanner is null here, and the simplifyStandalone key string differs from the matching
     * resultBack and enterStandalone keys.
     */
    public static final AdConfigEntity APP_LOCK = new AdConfigEntity(null, null, "app_lock_standalone", null, "app_lock_stadnalone", "app_lock_standalone");

    /**
     * Each slot holds one placement key, and any of them may be null, as the constants above show.
     */
    public final String cleanFinishStandalone;
    public final String resultNative;
    public final String resultBack;
    public final String cleanBanner;
    public final String simplifyStandalone;
    public final String enterStandalone;

    public AdConfigEntity(String cleanFinishStandalone, String resultNative, String resultBack, String cleanBanner, String simplifyStandalone, String enterStandalone) {
        this.cleanFinishStandalone = cleanFinishStandalone;
        this.resultNative = resultNative;
        this.resultBack = resultBack;
        this.cleanBanner = cleanBanner;
        this.simplifyStandalone = simplifyStandalone;
        this.enterStandalone = enterStandalone;
    }

    /**
     * Null slots print as the text null, so EMPTY prints six null values.
     */
    public String toString() {
        return "AdConfigEntity(cleanFinishStandalone=" + this.cleanFinishStandalone + ", resultNative=" + this.resultNative + ", resultBack=" + this.resultBack + ", cleanBanner=" + this.cleanBanner + ", simplifyStandalone=" + this.simplifyStandalone + ", enterStandalone=" + this.enterStandalone + ')';
    }

    /**
     * Compares all six slots null-safely through Intrinsics.areEqual, so two null slots count as
     * equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdConfigEntity)) {
            return false;
        }
        AdConfigEntity adConfigEntity = (AdConfigEntity) obj;
        return Intrinsics.areEqual(this.cleanFinishStandalone, adConfigEntity.cleanFinishStandalone) && Intrinsics.areEqual(this.resultNative, adConfigEntity.resultNative) && Intrinsics.areEqual(this.resultBack, adConfigEntity.resultBack) && Intrinsics.areEqual(this.cleanBanner, adConfigEntity.cleanBanner) && Intrinsics.areEqual(this.simplifyStandalone, adConfigEntity.simplifyStandalone) && Intrinsics.areEqual(this.enterStandalone, adConfigEntity.enterStandalone);
    }

    public int hashCode() {
        // Folds the six slots with the 31 multiplier in declaration order, with null contributing
        // 0; it agrees with equals because equal slots give equal terms.
        return ((((((((((this.cleanFinishStandalone == null ? 0 : this.cleanFinishStandalone.hashCode()) * 31) + (this.resultNative == null ? 0 : this.resultNative.hashCode())) * 31) + (this.resultBack == null ? 0 : this.resultBack.hashCode())) * 31) + (this.cleanBanner == null ? 0 : this.cleanBanner.hashCode())) * 31) + (this.simplifyStandalone == null ? 0 : this.simplifyStandalone.hashCode())) * 31) + (this.enterStandalone != null ? this.enterStandalone.hashCode() : 0);
    }
}
