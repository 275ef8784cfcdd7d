package com.talrovan.heimlich.tool.function.base

import com.talrovan.heimlich.tool.function.ads.AdConfigEntity

/**
 * The app's functions. FunctionLauncher routes on the raw ordinal, so the order is fixed: 1 junk,
 * 2 WhatsApp, 4 notification, 5 app usage, 6/10 battery, 14-21/25/31 files, 27 device info,
 * 28 cellular data, 29 network scan, 30 app lock.
 */
enum class FunctionType(val trackSource: String, val adConfig: AdConfigEntity) {
    NULL("null", AdConfigEntity.EMPTY),
    GARBAGE_CLEAN("junk_clean", AdConfigEntity.JUNK_CLEAN),
    WHAT_APPS_CLEAN("whatsapp_clean", AdConfigEntity.WHATSAPP_CLEAN),
    SPEAKER_CLEAN("speaker_cleaner", AdConfigEntity.SPEAKER_CLEANER),
    NOTIFY_CLEAN("notification_clean", AdConfigEntity.NOTIFICATION_CLEAN),
    APP_USAGE("app_usage", AdConfigEntity.APP_USAGE),
    BATTERY_OPT("battery_scan", AdConfigEntity.BATTERY_SCAN),
    CPU_COOL("cpu_cooler", AdConfigEntity.CPU_COOLER),
    POWER_SAVING("power_saver", AdConfigEntity.POWER_SAVER),
    FACEBOOK_CLEAN("facebook_cleaner", AdConfigEntity.FACEBOOK_CLEANER),
    LOW_BATTERY("low_battery", AdConfigEntity.BATTERY_SCAN),
    DASHING_AND_DRAINING("dashing_and_draining", AdConfigEntity.EMPTY),
    SETTING("setting", AdConfigEntity.EMPTY),
    TOOL_BOX("tool_box", AdConfigEntity.EMPTY),
    FILE_MANAGER_IMAGE("image", AdConfigEntity.FILE_MANAGE_IMAGE),
    FILE_MANAGER_VIDEO("video", AdConfigEntity.FILE_MANAGE_VIDEO),
    FILE_MANAGER_AUDIO("audio", AdConfigEntity.FILE_MANAGE_DEFAULT),
    FILE_MANAGER_DOC("document", AdConfigEntity.FILE_MANAGE_DEFAULT),
    FILE_MANAGER_LARGE("large_file", AdConfigEntity.FILE_MANAGE_LARGE_FILE),
    FILE_MANAGER_DUPLICATE("duplicate_file", AdConfigEntity.FILE_MANAGE_DUPLICATE_FILE),
    FILE_MANAGER_APK("apk", AdConfigEntity.FILE_MANAGE_DEFAULT),
    FILE_MANAGER_DOWNLOADED("downloaded", AdConfigEntity.FILE_MANAGE_DEFAULT_ALT),
    PROCESS_MANAGER("process_manager", AdConfigEntity.PROCESS_MANAGER),
    WIFI_BOOST("wifi_boost", AdConfigEntity.EMPTY),
    MEMORY_CLEAN("memory_clean", AdConfigEntity.EMPTY),
    SIMILAR_PHOTO("similar_photo", AdConfigEntity.FILE_MANAGE_SIMILAR_PHOTO),
    INSTANT_CLEAN("instant_clean", AdConfigEntity.EMPTY),
    DEVICE_INFO("device_info", AdConfigEntity.DEVICE_INFO),
    FLOW_MONITOR("cellular_data", AdConfigEntity.CELLULAR_DATA),
    NETWORK_SECURITY("network_scan", AdConfigEntity.NETWORK_SCAN),
    APPLICATION_LOCK("app_lock", AdConfigEntity.APP_LOCK),
    PHOTO_PRIVACY("photo_privacy", AdConfigEntity.FILE_MANAGE_PHOTO_PRIVACY);

    /** Key of the per-function counters ("key_func_" / "key_index_func_" + identity). */
    val identity: String get() = name
}
