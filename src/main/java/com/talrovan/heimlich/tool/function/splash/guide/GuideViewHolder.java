/*
 * Holds one guide row's view binding, using its root as the item view, plus the bean last bound to
 * it.
 */
package com.talrovan.heimlich.tool.function.splash.guide;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import y4.AnalyticsEvent;

public final class GuideViewHolder extends RecyclerView.ViewHolder {
    /**
     * Null until GuideAdapter binds the row.
     */
    public NoobGuideBean bean;
    public final GuideAdapter adapter;
    public final AnalyticsEvent binding;

    public GuideViewHolder(GuideAdapter guideAdapter, AnalyticsEvent binding) {
        super((LinearLayout) binding.root);
        this.adapter = guideAdapter;
        this.binding = binding;
    }
}
