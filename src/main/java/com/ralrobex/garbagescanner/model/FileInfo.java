/*
 * One found file, identified by its path alone. Two items with the same path count as equal and as
 * one set entry, even when their sizes differ.
 */
package com.ralrobex.garbagescanner.model;

import android.graphics.drawable.Drawable;

/**
 * A single junk file.
 */
public class FileInfo extends ScanItem {
    public final String path;
    public Drawable icon;

    public FileInfo(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FileInfo && path.equals(((FileInfo) o).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
