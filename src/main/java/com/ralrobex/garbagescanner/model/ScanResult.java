package com.ralrobex.garbagescanner.model;

import java.util.List;

/**
 * One group of junk of one type: its items, their total size and the size chosen for cleaning.
 */
public class ScanResult {
    public final ScanItemType type;
    public final List items;
    /**
     * The total of all items, written by setTotalSize. selectedSize is written by setSize.
     */
    public long size;
    public long selectedSize;
    public boolean checked = true;

    public ScanResult(ScanItemType type, List items) {
        this.type = type;
        this.items = items;
    }

    /** The chosen size; the total is set with setTotalSize. */
    public void setSize(long size) {
        this.selectedSize = size;
    }

    public long getTotalSize() {
        return size;
    }

    public void setTotalSize(long size) {
        this.size = size;
    }
}
