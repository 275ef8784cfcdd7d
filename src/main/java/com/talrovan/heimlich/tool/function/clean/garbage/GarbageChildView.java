/*
 * Inflates the garbage child layout into itself and keeps its RecyclerView and context.
 * GarbageExpandableAdapter can then reuse one instance per child row and fill its grid without
 * looking the view up again.
 */
package com.talrovan.heimlich.tool.function.clean.garbage;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talrovan.heimlich.tool.R;

/**
 * 垃圾清理子列表视图
 */
public final class GarbageChildView extends FrameLayout {
    
    public Context context;
    
    public RecyclerView recyclerView;
    
    public GarbageChildView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_mcl_garbage_child, this, true);
        this.recyclerView = (RecyclerView) findViewById(R.id.rv_garbage_list);
    }
}
