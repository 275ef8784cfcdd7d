/*
 * Decides whether a tap on a garbage group header is consumed. Returning true blocks the default
 * expand or collapse, and that happens when the fragment has no adapter yet or the tapped group's
 * size is 0.
 */
package com.talrovan.heimlich.tool.function.clean.garbage;

import android.view.View;
import android.widget.ExpandableListView;

import java.util.List;

/**
 * 垃圾组点击监听器
 */
public final class GarbageGroupClickListener implements ExpandableListView.OnGroupClickListener {
    
    public final MCLGarbageDisplayFragment fragment;
    
    public GarbageGroupClickListener(MCLGarbageDisplayFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long j) {
        MCLGarbageDisplayFragment fragment = this.fragment;
        GarbageExpandableAdapter adapter = fragment.adapter;
        List groups = adapter != null ? adapter.groups : null;
        // 空分组不允许展开
        return groups == null || ((com.ralrobex.garbagescanner.model.ScanResult) groups.get(i)).size == 0L;
    }
}
