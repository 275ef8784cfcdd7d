/*
 * Adapts a list of scan results to an ExpandableListView, where each result becomes a group row.
 * Whenever the list is non-empty, every group gets exactly one child row holding a five-column
 * grid of that group's items. Group rows show a title by scan type, the total size, a check mark,
 * an expand arrow and a divider. Each row's check mark gets a GarbageClickListener of type 0,
 * which reaches the fragment held in listener. setData swaps the whole list and refreshes both
 * levels.
 */
package com.talrovan.heimlich.tool.function.clean.garbage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ralrobex.garbagescanner.model.ScanItemType;
import com.talrovan.heimlich.tool.R;
import com.talrovan.heimlich.tool.function.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import com.ralrobex.garbagescanner.model.ScanItem;
import com.ralrobex.garbagescanner.model.ScanResult;

/**
 * 垃圾项可扩展列表适配器
 */
public final class GarbageExpandableAdapter extends BaseExpandableListAdapter {
    
    public final Context context;
    
    /**
     * GarbageClickListener casts this to MCLGarbageDisplayFragment, so it must be that fragment
     * for check mark taps to work.
     */
    public final GarbageSelectionListener listener;
    
    /**
     * Starts empty so all counts are 0 before setData. setData keeps the caller's list itself, so
     * later changes to it appear after the next refresh.
     */
    public List groups = new ArrayList();
    
    public GarbageExpandableAdapter(Context context, GarbageSelectionListener listener) {
        this.context = context;
        this.listener = listener;
    }
    
    public final void setData(List data) {
        this.groups = data;
        notifyDataSetChanged();
    }

    @Override
    public final Object getChild(int i, int i2) {
        return ((ScanResult) this.groups.get(i)).items.get(i2);
    }
    
    @Override
    public final View getChildView(int i, int i2, boolean z, View view, ViewGroup viewGroup) {
        GarbageChildView garbageChildView;
        // Reuses the recycled child view when it is a GarbageChildView and otherwise inflates a
        // new one; the grid adapter below is rebuilt either way.
        if (view instanceof GarbageChildView) {
            garbageChildView = (GarbageChildView) view;
        } else {
            view = garbageChildView = new GarbageChildView(this.context);
        }
        
        // 在这里完成子列表的设置和数据适配
        List<ScanItem> children = ((ScanResult) this.groups.get(i)).items;
        // A fresh adapter and GridLayoutManager are set on every bind and the group's items are
        // copied into it, so nothing from a previous group's grid carries over.
        GarbageItemAdapter itemAdapter = new GarbageItemAdapter(garbageChildView.context);
        garbageChildView.recyclerView.setLayoutManager(new GridLayoutManager(garbageChildView.context, 5));
        garbageChildView.recyclerView.setAdapter(itemAdapter);
        itemAdapter.items.clear();
        itemAdapter.items.addAll(children);
        itemAdapter.notifyDataSetChanged();
        
        return view;
    }
    
    @Override
    public final int getChildrenCount(int i) {
        // One child per group whenever there are groups, even for a group with no items, because
        // that single child row holds the whole grid.
        return this.groups.isEmpty() ? 0 : 1;
    }
    
    @Override
    public final Object getGroup(int i) {
        return this.groups.get(i);
    }
    
    @Override
    public final int getGroupCount() {
        return this.groups.size();
    }
    
    @Override
    public final View getGroupView(int i, boolean z, View view, ViewGroup viewGroup) {
        DeviceInfoState deviceInfoState = view instanceof DeviceInfoState ? (DeviceInfoState) view : new DeviceInfoState(this.context);
        // Position i is fixed in the listener, so the check mark toggles the group at this index
        // of the view model's list.
        deviceInfoState.setCheckClickListener(new GarbageClickListener(this, i, 0));
        ScanResult junkGroup = (ScanResult) this.groups.get(i);
        boolean z2 = false;
        if (junkGroup != null) {
            com.ralrobex.garbagescanner.model.ScanItemType scanItemType = junkGroup.type;
            // Any type not matched below gets the memory garbage title.
            if (scanItemType == ScanItemType.CACHE_GARBAGE) {
                ((TextView) deviceInfoState.binding.titleView).setText(deviceInfoState.context.getResources().getString(R.string.cache_garbage));
            } else if (scanItemType == ScanItemType.AD_GARBAGE) {
                ((TextView) deviceInfoState.binding.titleView).setText(deviceInfoState.context.getResources().getString(R.string.ad_garbage));
            } else if (scanItemType == ScanItemType.UNLOAD_RESIDUE) {
                ((TextView) deviceInfoState.binding.titleView).setText(deviceInfoState.context.getResources().getString(R.string.unload_residue));
            } else if (scanItemType == ScanItemType.INSTALL_PACKAGE) {
                ((TextView) deviceInfoState.binding.titleView).setText(deviceInfoState.context.getResources().getString(R.string.install_package));
            } else {
                ((TextView) deviceInfoState.binding.titleView).setText(deviceInfoState.context.getResources().getString(R.string.memory_garbage));
            }
            
            // z is true when the group is expanded: the arrow turns 180 degrees, and the
            // background changes only if the group has items.
            if (z) {
                if (junkGroup.items.isEmpty()) {
                    ((View) deviceInfoState.binding.backgroundView).setBackgroundResource(R.drawable.garbage_device_state_corners_bg);
                } else {
                    ((View) deviceInfoState.binding.backgroundView).setBackgroundResource(R.drawable.garbage_click_shape2);
                }
                
                ((ImageView) deviceInfoState.binding.arrowView).setRotation(180.0f);
            } else {
                ((View) deviceInfoState.binding.backgroundView).setBackgroundResource(R.drawable.garbage_device_state_corners_bg);
                ((ImageView) deviceInfoState.binding.arrowView).setRotation(0.0f);
            }
            
            // A group of size 0 hides its arrow with INVISIBLE (4), which keeps its space in the
            // row, and GarbageGroupClickListener also blocks expanding it.
            if (junkGroup.size == 0L) {
                ((ImageView) deviceInfoState.binding.arrowView).setVisibility(4);
            } else {
                ((ImageView) deviceInfoState.binding.arrowView).setVisibility(0);
            }
            
            ImageView imageCheck = (ImageView) deviceInfoState.binding.checkView;
            if (junkGroup.checked) {
                imageCheck.setImageResource(R.drawable.ic_selected);
            } else {
                imageCheck.setImageResource(R.drawable.ic_un_selected);
            }
            
            ((TextView) deviceInfoState.binding.sizeView).setText(AppUtils.formatSizeDecimalString(junkGroup.size, false));
        }
        
        // The divider shows on every group row but the first: i = 0 gives GONE, i = 2 gives
        // VISIBLE.
        if (i != 0) {
            z2 = true;
        }
        
        if (z2) {
            ((View) deviceInfoState.binding.dividerView).setVisibility(View.VISIBLE);
        } else {
            ((View) deviceInfoState.binding.dividerView).setVisibility(View.GONE);
        }
        
        return deviceInfoState;
    }
    
    @Override
    public final long getChildId(int i, int i2) {
        // Ids are plain positions and hasStableIds is false, so rows are not tracked by id across
        // data changes.
        return i2;
    }
    
    @Override
    public final long getGroupId(int i) {
        return i;
    }
    
    @Override
    public final boolean hasStableIds() {
        return false;
    }
    
    @Override
    public final boolean isChildSelectable(int i, int i2) {
        return true;
    }
}
