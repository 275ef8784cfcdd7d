/*
 * Toggles the check mark of the photo at the clicked position of a ChildPhotoAdapter. It then
 * refreshes that group's header check state and notifies the list screen.
 */
package com.talrovan.heimlich.tool.function.similarphoto.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrovan.heimlich.tool.function.similarphoto.ActivityRef;
import com.talrovan.heimlich.tool.function.similarphoto.MCLSimilarPhotoActivity;

import listener.ItemClickListener;

import analytics.EventTracker;

public final class SelectClickListener implements ItemClickListener {
    public final ChildPhotoAdapter adapter;

    public SelectClickListener(ChildPhotoAdapter childPhotoAdapter) {
        this.adapter = childPhotoAdapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        ChildPhotoAdapter childAdapter = this.adapter;
        PhotoEntity item = (PhotoEntity) childAdapter.getItem(position);
        // Logs the selected event only when a photo goes from unchecked to checked.
        if (!item.isChecked) {
            EventTracker.logEvent("event_file_selected_click", "type", MCLSimilarPhotoActivity.eventType);
        }

        item.isChecked = !item.isChecked;
        childAdapter.notifyItemChanged(position);
        ActivityRef ref = childAdapter.selectChangeLiveData.getValue();
        // Without an ActivityRef only the row is redrawn, and the group header and the activity
        // are left as they were. Unlike a group tap, this path can also check the best photo.
        if (ref != null) {
            int parentPosition = childAdapter.selectedPosition;
            MCLSimilarPhotoActivity activity = ref.activity;
            activity.parentAdapter.refreshItem(parentPosition);
            activity.onSelectedChanged();
        }

    }
}
