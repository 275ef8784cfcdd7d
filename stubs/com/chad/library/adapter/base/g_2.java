// Stands in for BaseRecyclerViewAdapterHelper 3.x's BaseQuickAdapter under the obfuscated names the app
// calls (not served here): one layout per row, convert b(), holder-created hook k(), item click j,
// child click k on the view ids in m, setList o(), getRecyclerView f(), setDiffNewData m().
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import listener.ItemClickListener;

public abstract class g_2 extends BaseQuickAdapter {
    private final int layoutResId;
    private RecyclerView recyclerView;
    public final LinkedHashSet<Integer> m = new LinkedHashSet<>();
    public ItemClickListener j;
    public ItemClickListener k;

    public g_2(int layoutResId, List data) {
        super(data);
        this.layoutResId = layoutResId;
    }

    public abstract void b(BaseViewHolder holder, Object item);

    public void k(BaseViewHolder holder) {
    }

    /** Header rows before the data (none here). */
    public boolean h() {
        return false;
    }

    public final RecyclerView f() {
        return recyclerView;
    }

    public void o(List list) {
        if (list != e) {
            e = list == null ? new ArrayList() : list;
        }
        notifyDataSetChanged();
    }

    public void m(DiffUtil.DiffResult result, List list) {
        e = list;
        result.dispatchUpdatesTo(this);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView view) {
        recyclerView = view;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
        k(holder);
        holder.itemView.setOnClickListener(v -> click(j, holder, v));
        for (int id : m) {
            View child = holder.itemView.findViewById(id);
            if (child != null) {
                child.setOnClickListener(v -> click(k, holder, v));
            }
        }
        return holder;
    }

    private void click(ItemClickListener listener, BaseViewHolder holder, View v) {
        int position = holder.getBindingAdapterPosition();
        if (listener != null && position != RecyclerView.NO_POSITION) {
            listener.onItemClick(this, v, position);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        b(holder, getItem(position));
    }
}
