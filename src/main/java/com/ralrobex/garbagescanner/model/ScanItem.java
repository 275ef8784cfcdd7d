package com.ralrobex.garbagescanner.model;

/**
 * One found junk entry: its name, size in bytes and whether it is chosen for cleaning.
 */
public class ScanItem {
    public String name = "";
    public long size;
    /**
     * New items start chosen for cleaning.
     */
    public boolean checked = true;

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * getCacheSize and setCacheSize read and write the same size field.
     */
    public long getCacheSize() {
        return size;
    }

    public void setCacheSize(long size) {
        this.size = size;
    }
}
