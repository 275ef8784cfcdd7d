/*
 * Caches the four views of one garbage grid cell so that onBindViewHolder can set them without
 * lookups. Each lookup goes through requireNonNull, so a layout missing any of these ids fails
 * with a NullPointerException when the holder is created rather than at bind time.
 */
package com.talrovan.heimlich.tool.function.clean.garbage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrovan.heimlich.tool.R;

import java.util.Objects;

public final class GarbageItemHolder extends RecyclerView.ViewHolder {
    
    public ImageView icon;
    
    public TextView name;
    
    public TextView size;
    
    public ImageView checkBox;
    
    public GarbageItemHolder(View view) {
        super(view);
        View findViewById = this.itemView.findViewById(R.id.garbage_item_icon);
        Objects.requireNonNull(findViewById);
        this.icon = (ImageView) findViewById;
        View findViewById2 = this.itemView.findViewById(R.id.garbage_item_name);
        Objects.requireNonNull(findViewById2);
        this.name = (TextView) findViewById2;
        View findViewById3 = this.itemView.findViewById(R.id.garbage_item_size);
        Objects.requireNonNull(findViewById3);
        this.size = (TextView) findViewById3;
        View findViewById4 = this.itemView.findViewById(R.id.garbage_item_select);
        Objects.requireNonNull(findViewById4);
        this.checkBox = (ImageView) findViewById4;
    }
}
