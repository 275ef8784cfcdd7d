/*
 * Holder for the header row. It keeps the ItemInfoBinding so the adapter can set a StyledTexts
 * value on it.
 */
package com.talrovan.heimlich.tool.function.flowmonitor;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemInfoBinding;

public final class FlowItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemInfoBinding binding;

    public FlowItemViewHolder(ItemInfoBinding itemInfoBinding) {
        super(itemInfoBinding.getRoot());
        this.binding = itemInfoBinding;
    }
}
