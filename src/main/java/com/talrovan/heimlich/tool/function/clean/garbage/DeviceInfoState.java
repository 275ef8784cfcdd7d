/*
 * A FrameLayout that inflates item_garbage_group into itself and wraps the result in
 * GarbageGroupBinding. The binding and the context are left public so callers can fill in the row.
 * Its only behaviour is passing a click listener on to the check view.
 */
package com.talrovan.heimlich.tool.function.clean.garbage;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.talrovan.heimlich.tool.R;

import databinding.GarbageGroupBinding;

/**
 * Header row of one junk group: title, size, check box and expand arrow.
 */
public final class DeviceInfoState extends FrameLayout {

    public Context context;

    public GarbageGroupBinding binding;

    public DeviceInfoState(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.item_garbage_group, this, true);
        this.binding = new GarbageGroupBinding(this);
    }

    public void setCheckClickListener(OnClickListener listener) {
        binding.checkView.setOnClickListener(listener);
    }
}
