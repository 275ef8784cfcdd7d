/*
 * Binds scan items to grid cells inflated from item_mcl_garbage, showing each item's name, icon,
 * formatted size and check mark. GarbageExpandableAdapter fills it by clearing and refilling items
 * and then notifying, so this adapter never loads data itself.
 */
package com.talrovan.heimlich.tool.function.clean.garbage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talrovan.heimlich.tool.R;
import com.talrovan.heimlich.tool.function.util.AppUtils;

import java.util.ArrayList;

import com.ralrobex.garbagescanner.model.AdFileItem;
import com.ralrobex.garbagescanner.model.AppCacheItem;
import com.ralrobex.garbagescanner.model.FileInfo;
import com.ralrobex.garbagescanner.model.ScanItem;

/**
 * 垃圾项适配器
 * 展示二级子项
 */
public final class GarbageItemAdapter extends RecyclerView.Adapter {
    
    /**
     * Changed from outside, and changing it without a notify call leaves the grid showing stale
     * cells.
     */
    public final ArrayList items = new ArrayList();
    public final LayoutInflater inflater;
    
    public GarbageItemAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }
    
    @Override
    public final int getItemCount() {
        return this.items.size();
    }
    
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        GarbageItemHolder garbageItemHolder = (GarbageItemHolder) viewHolder;
        // Positions past the end of the list leave the cell untouched instead of throwing.
        if (i < this.items.size()) {
            // Every item is read as ScanItem for its name, size and checked flag; the subclass
            // checks below only choose the icon.
            ScanItem junkItem = (ScanItem) this.items.get(i);
            garbageItemHolder.name.setText(junkItem.name);
            Object obj = junkItem;
            // Every branch sets an image, so a recycled cell never keeps the previous item's icon.
            // A null drawable falls back to ic_file for AdFileItem and to ic_default_icon
            // for the others.
            if (obj instanceof AdFileItem) {
                Drawable drawable = ((AdFileItem) obj).icon;
                if (drawable != null) {
                    garbageItemHolder.icon.setImageDrawable(drawable);
                } else {
                    garbageItemHolder.icon.setImageResource(R.drawable.ic_file);
                }
            } else if (obj instanceof AppCacheItem) {
                Drawable drawable2 = ((AppCacheItem) obj).icon;
                if (drawable2 != null) {
                    garbageItemHolder.icon.setImageDrawable(drawable2);
                } else {
                    garbageItemHolder.icon.setImageResource(R.drawable.ic_default_icon);
                }
            } else if (obj instanceof FileInfo) {
                Drawable drawable3 = ((FileInfo) obj).icon;
                if (drawable3 != null) {
                    garbageItemHolder.icon.setImageDrawable(drawable3);
                } else {
                    garbageItemHolder.icon.setImageResource(R.drawable.ic_default_icon);
                }
            } else {
                garbageItemHolder.icon.setImageResource(R.drawable.ic_default_icon);
            }
            // Uses the same formatting call as the group header, so item sizes and group totals
            // read alike.
            garbageItemHolder.size.setText(AppUtils.formatSizeDecimalString(junkItem.size, false));
            // The check mark only shows the item's flag, and nothing here toggles it on tap.
            garbageItemHolder.checkBox.setImageResource(junkItem.checked ? R.drawable.ic_selected : R.drawable.ic_un_selected);
        }
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the cell itself, and the parent is
        // passed only so its layout params apply.
        return new GarbageItemHolder(this.inflater.inflate(R.layout.item_mcl_garbage, viewGroup, false));
    }
}
