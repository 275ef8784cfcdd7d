/*
 * Holder for the footer row. It keeps only the root view, so nothing is bound to it.
 */
package com.talrovan.heimlich.tool.function.flowmonitor;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LinearBaseBinding;

public final class FlowHeaderViewHolder extends RecyclerView.ViewHolder {
    public FlowHeaderViewHolder(LinearBaseBinding linearBaseBinding) {
        super(linearBaseBinding.getRoot());
    }
}
