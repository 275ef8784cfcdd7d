// Stands in for BaseRecyclerViewAdapterHelper 3.x (com.github.CymChad, not served here): the adapter's
// public face (data list and getItem); g_2 carries the members the app calls under their obfuscated names.
package com.chad.library.adapter.base;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public List e;

    protected BaseQuickAdapter(List data) {
        e = data == null ? new ArrayList() : data;
    }

    public Object getItem(int position) {
        return e.get(position);
    }

    @Override
    public int getItemCount() {
        return e.size();
    }
}
