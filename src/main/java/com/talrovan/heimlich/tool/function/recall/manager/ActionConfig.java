/*
 * Registry that maps recall action strings to the function they open, its icon and its launcher. A
 * static initializer fills the map once, and LinkedHashMap keeps insertion order. findActionConfig
 * is a plain lookup. The app-lock entry exists only on API level 28 and above, so on older devices
 * that action resolves to null, and RecallHelper.remind then shows nothing.
 */
package com.talrovan.heimlich.tool.function.recall.manager;

import android.os.Build;

import com.talrovan.heimlich.tool.function.base.FunctionType;

import java.util.LinkedHashMap;

public final class ActionConfig {

    public final FunctionType functionType;
    public final IconResource iconSpec;

    public final ActivityLink launcher;

    public ActionConfig(FunctionType functionType, IconResource iconSpec, ActivityLink action) {
        this.functionType = functionType;
        this.iconSpec = iconSpec;
        this.launcher = action;
    }


    /**
     * Raw type: keys are action strings and values are ActionConfig instances.
     */
    public static final LinkedHashMap actionConfigs;

    static {
        LinkedHashMap actionConfigs2 = new LinkedHashMap();
        actionConfigs2.put("cleaner/junk_clean", new ActionConfig(FunctionType.GARBAGE_CLEAN, IconRes848.INSTANCE, new CleanLink()));
        actionConfigs2.put("cleaner/notification_clean", new ActionConfig(FunctionType.NOTIFY_CLEAN, IconRes850.INSTANCE, new NotificationCleanLink()));
        actionConfigs2.put("cleaner/whatsapp_clean", new ActionConfig(FunctionType.WHAT_APPS_CLEAN, IconRes857.INSTANCE, new CleanShortcut()));
        actionConfigs2.put("cleaner/app_usage", new ActionConfig(FunctionType.APP_USAGE, AppUsageSpec.instance, new AppUsageLink()));
        actionConfigs2.put("cleaner/file_manage_similar_photo", new ActionConfig(FunctionType.SIMILAR_PHOTO, IconRes854.INSTANCE, new SimilarPhotoShortcut()));
        actionConfigs2.put("cleaner/file_manage_large_file", new ActionConfig(FunctionType.FILE_MANAGER_LARGE, LargeFileSpec.instance, new FileManagerLink()));
        actionConfigs2.put("cleaner/file_manage_duplicate_file", new ActionConfig(FunctionType.FILE_MANAGER_DUPLICATE, IconRes847.INSTANCE, new SimilarPhotoLink()));
        actionConfigs2.put("cleaner/file_manage_photo_privacy", new ActionConfig(FunctionType.PHOTO_PRIVACY, IconRes852.INSTANCE, new PhotoPrivacyLink()));
        // SDK_INT > 27 means API 28 or newer. Below that, "cleaner/app_lock" has no entry.
        if (Build.VERSION.SDK_INT > 27) {
            actionConfigs2.put("cleaner/app_lock", new ActionConfig(FunctionType.APPLICATION_LOCK, AppLockSpec.instance, new AppLockLink()));
        }

        actionConfigs = actionConfigs2;
    }

    /** The config registered for a recall action, or null. */
    public static ActionConfig findActionConfig(String action) {
        // An unknown or null action gives null.
        return (ActionConfig) actionConfigs.get(action);
    }
}
