package listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** A tap on an adapter row or on one of its registered child views. */
public interface ItemClickListener {
    /**
     * The same call serves row and child taps; compare the view's id to tell them apart.
     */
    void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
