/*
 * List adapter base that renders items through data binding: k attaches a binding to a holder's
 * item view, and b later looks that binding up and passes it with the item to the subclass's
 * bindBinding.
 */
package com.talrovan.heimlich.tool.function.base;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BindingBaseAdapter extends com.chad.library.adapter.base.g_2 {
    public BindingBaseAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    @Override
    public final void b(BaseViewHolder holder, Object item) {
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // A holder whose view was never bound through k has no binding, so its item is skipped
        // silently.
        if (binding != null) {
            bindBinding(binding, item);
        }
    }

    @Override
    public final void k(BaseViewHolder viewHolder) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    public abstract void bindBinding(ViewDataBinding binding, Object item);
}
