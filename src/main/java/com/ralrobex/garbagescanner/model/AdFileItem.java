package com.ralrobex.garbagescanner.model;

import android.graphics.drawable.Drawable;
import android.os.Environment;

import java.io.File;

/**
 * A folder an app fills with ad or data files, from the junk-path table. The table holds paths
 * relative to external storage; an empty one resolves to the storage root, which the scanners skip.
 */
public class AdFileItem extends ScanItem {
    public final String filePath;
    public final long pid;
    public final String packageName;
    public Drawable icon;

    public AdFileItem(String filePath, long pid, String packageName) {
        // Resolved here against external storage, so equals and hashCode compare absolute paths.
        this.filePath = new File(Environment.getExternalStorageDirectory(), filePath).getAbsolutePath();
        this.pid = pid;
        this.packageName = packageName;
    }

    public String getPath() {
        return filePath;
    }

    public String getAppName() {
        return name;
    }

    public void setAppName(String appName) {
        this.name = appName;
    }

    @Override
    public boolean equals(Object o) {
        // Rows naming the same folder are equal whatever their id or package, so a set keeps one.
        return o instanceof AdFileItem && filePath.equals(((AdFileItem) o).filePath);
    }

    @Override
    public int hashCode() {
        return filePath.hashCode();
    }
}
