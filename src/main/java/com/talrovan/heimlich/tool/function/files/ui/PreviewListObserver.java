/*
 * Observes the item list behind the preview pager. On each emission it replaces the adapter's
 * items and refreshes the pager. It then moves to the position given at construction when that
 * position is in range, or to the first page when it is not. Finally it tells the screen which
 * page is current.
 */
package com.talrovan.heimlich.tool.function.files.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;


import java.util.List;
import java.util.Objects;

import app.databinding.FileBaseBinding;

public final class PreviewListObserver implements Observer {
    
    public final MCLFileManagerPreviewActivity activity;
    public final int initialPosition;
    
    public PreviewListObserver(MCLFileManagerPreviewActivity activity, int initialPosition) {
        this.activity = activity;
        this.initialPosition = initialPosition;
    }
    
    @Override
    public void onChanged(Object obj) {
        List list = (List) obj;
        int initMarker = MCLFileManagerPreviewActivity.INIT_MARKER;
        Objects.toString(list);
        MCLFileManagerPreviewActivity mCLFileManagerPreviewActivity = activity;
        // An empty or null list closes the screen, but the method goes on to the lines below
        // either way.
        if (list == null || list.isEmpty()) {
            mCLFileManagerPreviewActivity.finish();
        }
        FilePagerAdapter filePagerAdapter = mCLFileManagerPreviewActivity.pagerAdapter;
        Intrinsics.checkNotNull(filePagerAdapter);
        Intrinsics.checkNotNullExpressionValue(list, "it");
        filePagerAdapter.items = list;
        filePagerAdapter.notifyDataSetChanged();

        int size = list.size();
        int position = this.initialPosition;
        // For example, an initial position of 3 with 2 items shows page 0; in that case the stored
        // current position is not changed, so the update below uses whatever value it held before.
        if (position < size) {
            FileBaseBinding binding = mCLFileManagerPreviewActivity.binding;
            Intrinsics.checkNotNull(binding);
            binding.viewPager.setCurrentItem(position, false);
            mCLFileManagerPreviewActivity.currentPosition = position;
        } else {
            FileBaseBinding binding = mCLFileManagerPreviewActivity.binding;
            Intrinsics.checkNotNull(binding);
            binding.viewPager.setCurrentItem(0, false);
        }

        MCLFileManagerPreviewActivity.updateCurrentPage(mCLFileManagerPreviewActivity, mCLFileManagerPreviewActivity.currentPosition);

    }
}
