/*
 * RecyclerView adapter for the flow list, fed by the public items field. In that list, StyledTexts
 * entries become the header row, FlowFooterItem entries become the footer row, and anything else
 * becomes a regular row. getItemViewType returns a layout id as the view type. onCreateViewHolder
 * inflates that same layout through data binding and wraps it in the matching holder, and
 * onBindViewHolder pushes the item into that holder's binding. The adapter itself never calls any
 * notify method, so whoever replaces items must do that.
 */
package com.talrovan.heimlich.tool.function.flowmonitor;

import com.talrovan.heimlich.tool.R;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import flowmodel.FlowFooterItem;
import flowmodel.ImageTextInfo;
import flowmodel.StyledTexts;

import java.util.List;

import app.databinding.ItemInfoBinding;
import app.databinding.LinearBaseBinding;
import app.databinding.ProgressBaseBinding;

public final class FlowAdapter extends RecyclerView.Adapter {
    /**
     * May be null. A null list and an empty list both count as zero rows.
     */
    public List items;

    @Override
    public final int getItemCount() {
        List list = this.items;
        int count = 0;
        // The conditional yields 1 for a null or empty list, so only a non-empty list reports its
        // size.
        if ((list == null || list.isEmpty() ? 1 : 0) == 0) {
            List list2 = this.items;
            Intrinsics.checkNotNull(list2);
            count = list2.size();
        }
        return count;
    }

    // The layout resource ids double as view types.
    @Override
    public final int getItemViewType(int position) {
        // A null list or a null entry falls through to the regular item layout. StyledTexts is
        // tested before FlowFooterItem.
        Object item;
        List list = this.items;
        if (list != null && (item = list.get(position)) != null) {
            if (item instanceof StyledTexts) {
                return R.layout.flow_sort_list_header;
            }
            if (item instanceof FlowFooterItem) {
                return R.layout.flow_sort_list_footer;
            }
        }
        return R.layout.flow_sort_list_item;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FlowFooterItem headerItem;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        List list = this.items;
        if (list != null) {
            Object item = list.get(position);
            if (item != null) {
                // The type is recomputed from the item, so the branch taken matches the holder
                // class created for that type in onCreateViewHolder.
                int itemViewType = getItemViewType(position);
                if (itemViewType == R.layout.flow_sort_list_header) {
                    // Each cast is guarded. If the item or the holder has an unexpected type, the
                    // method returns without binding anything.
                    StyledTexts styledTexts = item instanceof StyledTexts ? (StyledTexts) item : null;
                    if (styledTexts == null) {
                        return;
                    }
                    FlowItemViewHolder flowItemViewHolder = viewHolder instanceof FlowItemViewHolder ? (FlowItemViewHolder) viewHolder : null;
                    if (flowItemViewHolder == null) {
                        return;
                    }
                    ItemInfoBinding itemInfoBinding = flowItemViewHolder.binding;
                    itemInfoBinding.setData(styledTexts);
                    // executePendingBindings applies the new data right away instead of on the
                    // next frame, so a recycled row does not briefly show the previous item.
                    itemInfoBinding.executePendingBindings();
                    return;
                } else if (itemViewType != R.layout.flow_sort_list_footer) {
                    // Any view type other than header and footer is treated as a regular row. That
                    // row is only bound when the entry is an ImageTextInfo.
                    ImageTextInfo imageTextInfo = item instanceof ImageTextInfo ? (ImageTextInfo) item : null;
                    if (imageTextInfo == null) {
                        return;
                    }
                    FlowCellViewHolder flowCellViewHolder = viewHolder instanceof FlowCellViewHolder ? (FlowCellViewHolder) viewHolder : null;
                    if (flowCellViewHolder == null) {
                        return;
                    }
                    ProgressBaseBinding progressBaseBinding = flowCellViewHolder.binding;
                    progressBaseBinding.setData(imageTextInfo);
                    progressBaseBinding.executePendingBindings();
                    return;
                } else if (item instanceof FlowFooterItem) {
                    headerItem = (FlowFooterItem) item;
                } else {
                    headerItem = null;
                }
                if (headerItem == null) {
                    return;
                }
                FlowHeaderViewHolder flowHeaderViewHolder = viewHolder instanceof FlowHeaderViewHolder ? (FlowHeaderViewHolder) viewHolder : null;
                if (flowHeaderViewHolder == null) {
                    return;
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The header layout gives a FlowItemViewHolder and the footer layout gives a
        // FlowHeaderViewHolder. Every other type inflates the regular item layout into a
        // FlowCellViewHolder.
        if (viewType == R.layout.flow_sort_list_header) {
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            int itemInfoTag = ItemInfoBinding.bindingTag;
            // attachToParent is false because RecyclerView adds the row view to the parent itself.
            ItemInfoBinding itemInfoBinding2 = (ItemInfoBinding) ViewDataBinding.inflateInternal(from, R.layout.flow_sort_list_header, viewGroup, false, DataBindingUtil.getDefaultComponent());
            Intrinsics.checkNotNullExpressionValue(itemInfoBinding2, "inflate(\n               \u2026  false\n                )");
            return new FlowItemViewHolder(itemInfoBinding2);
        } else if (viewType == R.layout.flow_sort_list_footer) {
            LayoutInflater from2 = LayoutInflater.from(viewGroup.getContext());
            int linearBaseTag = LinearBaseBinding.bindingTag;
            LinearBaseBinding linearBaseBinding = (LinearBaseBinding) ViewDataBinding.inflateInternal(from2, R.layout.flow_sort_list_footer, viewGroup, false, DataBindingUtil.getDefaultComponent());
            Intrinsics.checkNotNullExpressionValue(linearBaseBinding, "inflate(\n               \u2026  false\n                )");
            return new FlowHeaderViewHolder(linearBaseBinding);
        } else {
            LayoutInflater from3 = LayoutInflater.from(viewGroup.getContext());
            int progressBaseTag = ProgressBaseBinding.bindingTag;
            ProgressBaseBinding progressBaseBinding2 = (ProgressBaseBinding) ViewDataBinding.inflateInternal(from3, R.layout.flow_sort_list_item, viewGroup, false, DataBindingUtil.getDefaultComponent());
            Intrinsics.checkNotNullExpressionValue(progressBaseBinding2, "inflate(\n               \u2026      false\n            )");
            return new FlowCellViewHolder(progressBaseBinding2);
        }
    }
}
