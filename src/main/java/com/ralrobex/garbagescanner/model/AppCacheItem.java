/*
 * Pairs a package name and icon with the name and size held in ScanItem. The app name lives in
 * ScanItem's name field, so getAppName and setAppName read and write that field.
 */
package com.ralrobex.garbagescanner.model;

import android.graphics.drawable.Drawable;

/**
 * The cache of one installed app.
 */
public class AppCacheItem extends ScanItem {
    public final String packageName;
    public final Drawable icon;

    public AppCacheItem(String packageName, Drawable icon) {
        this.packageName = packageName;
        this.icon = icon;
    }

    public String getAppName() {
        return name;
    }

    public void setAppName(String appName) {
        this.name = appName;
    }
}
