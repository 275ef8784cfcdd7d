/*
 * Holds a regular usage row. The binding's root becomes the item view, and the binding stays
 * reachable for setting an ImageTextInfo.
 */
package com.talrovan.heimlich.tool.function.flowmonitor;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProgressBaseBinding;

public final class FlowCellViewHolder extends RecyclerView.ViewHolder {
    public final ProgressBaseBinding binding;

    public FlowCellViewHolder(ProgressBaseBinding progressBaseBinding) {
        super(progressBaseBinding.getRoot());
        this.binding = progressBaseBinding;
    }
}
