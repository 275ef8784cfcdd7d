// Stands in for BaseRecyclerViewAdapterHelper 3.x's BaseQuickAdapter under the obfuscated names the app
// calls (not served here): convert b(), holder-created hook k(), item click j, child click k on the view
// ids in m, the data list e, setNewInstance o(), getRecyclerView f(), setDiffNewData m(), header shown h().
package com.chad.library.adapter.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.LinkedHashSet;
import java.util.List;

import listener.ItemClickListener;

public abstract class g_2 extends BaseQuickAdapter<Object, BaseViewHolder> {
    private RecyclerView recyclerView;
    public final LinkedHashSet<Integer> m = new LinkedHashSet<>();
    public ItemClickListener j;
    public ItemClickListener k;
    public List e;

    public g_2(int layoutResId, List data) {
        super(layoutResId, data);
        e = getData();
    }

    public abstract void b(BaseViewHolder holder, Object item);

    public void k(BaseViewHolder holder) {
    }

    public boolean h() {
        return false;
    }

    public final RecyclerView f() {
        return recyclerView;
    }

    /** The list itself becomes the data, so it is shared with the caller. */
    public void o(List list) {
        setNewInstance(list);
        e = getData();
    }

    /** setDiffNewData: the list becomes the data, and the diff tells the rows what changed. */
    public void m(DiffUtil.DiffResult result, List list) {
        // A list other than the current data is swapped in whole with no diff here, whereas the
        // library always dispatches the diff and then takes the list.
        if (list != e) {
            o(list);
            return;
        }
        result.dispatchUpdatesTo(this);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        b(holder, item);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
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
    public void onAttachedToRecyclerView(RecyclerView view) {
        super.onAttachedToRecyclerView(view);
        recyclerView = view;
    }
}
