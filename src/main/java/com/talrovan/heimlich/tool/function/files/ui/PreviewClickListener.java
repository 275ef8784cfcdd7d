/*
 * One click listener class serves the buttons of the file preview pager, with the action chosen by
 * the type given at construction. Type 0 closes the screen, and type 1 toggles the checked state
 * of the page being shown. Type 2 is the delete button: it opens a confirm dialog only when at
 * least one item is checked, and the dialog's buttons are new listeners of types 3 and 4. Type 3
 * deletes through the screen, and any other type logs a cancel. All state read or written here is
 * the screen's pager items, current position and binding.
 */
package com.talrovan.heimlich.tool.function.files.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.talrovan.heimlich.tool.R;
import com.talrovan.heimlich.tool.function.files.core.models.SelectItem;
import com.talrovan.heimlich.tool.function.files.core.utils.ClickThrottler;

import java.util.Collection;
import java.util.List;

import app.notification.WeatherNotificationDialogs;
import tracking.Tracker;
import app.databinding.FileBaseBinding;
import analytics.EventTracker;

public final class PreviewClickListener implements View.OnClickListener {

    public final int actionType;
    public final MCLFileManagerPreviewActivity activity;

    public PreviewClickListener(MCLFileManagerPreviewActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FileBaseBinding binding;
        MCLFileManagerPreviewActivity mCLFileManagerPreviewActivity = activity;
        int action = actionType;
        // Starts true and is cleared only by the scan in the type 2 branch.
        boolean noneChecked = true;
        switch (action) {
            case 0: {
                int initMarker = MCLFileManagerPreviewActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(mCLFileManagerPreviewActivity, "this$0");
                mCLFileManagerPreviewActivity.finish();
                return;
            }
            case 1: {
                int initMarker = MCLFileManagerPreviewActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(mCLFileManagerPreviewActivity, "this$0");
                try {
                    FilePagerAdapter filePagerAdapter = mCLFileManagerPreviewActivity.pagerAdapter;
                    Intrinsics.checkNotNull(filePagerAdapter);
                    // Reads the item at the screen's current position, which the page change
                    // listener keeps in step with the pager; an out-of-range position throws, and
                    // the exception is caught below before anything has changed.
                    SelectItem selectItem = ((SelectItem) filePagerAdapter.items.get(mCLFileManagerPreviewActivity.currentPosition));
                    boolean checked = selectItem.getChecked();
                    // The selected event is logged only when an item goes from unchecked to
                    // checked, not when it is unchecked.
                    if (!checked) {
                        EventTracker.logEvent("event_file_selected_click", "type", mCLFileManagerPreviewActivity.functionType.getTrackSource());
                    }
                    // The item, the page binding and then the screen refresh all receive the
                    // flipped value, in that order.
                    selectItem.setChecked(!checked);
                    binding = mCLFileManagerPreviewActivity.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.setSelected(!checked);
                    mCLFileManagerPreviewActivity.refreshSelection();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 3: {
                int initMarker = MCLFileManagerPreviewActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(mCLFileManagerPreviewActivity, "this$0");
                Tracker.flush();
                EventTracker.logEvent("event_file_delete_dialog_confirm", "type", mCLFileManagerPreviewActivity.functionType.getTrackSource());
                try {
                    // A deletion failure is printed and otherwise ignored.
                    mCLFileManagerPreviewActivity.deleteSelectedFiles();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            // Reached by type 4, the dialog's cancel button, and by any other type not listed.
            default: {
                int initMarker = MCLFileManagerPreviewActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(mCLFileManagerPreviewActivity, "this$0");
                EventTracker.logEvent("event_file_delete_dialog_cancel", "type", mCLFileManagerPreviewActivity.functionType.getTrackSource());
                return;
            }
            case 2: {
                int initMarker = MCLFileManagerPreviewActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(mCLFileManagerPreviewActivity, "this$0");
                ClickThrottler throttler = ClickThrottler.getInstance();
                Intrinsics.checkNotNull(throttler);
                // A tap on the same view within 400 ms of the last accepted tap does nothing.
                if (!throttler.isDoubleClick(view)) {
                    FilePagerAdapter filePagerAdapter2 = mCLFileManagerPreviewActivity.pagerAdapter;
                    Intrinsics.checkNotNull(filePagerAdapter2);
                    List<SelectItem> list = filePagerAdapter2.items;
                    Intrinsics.checkNotNull(list);

                    // An empty list leaves noneChecked true, so no event is logged and no dialog
                    // opens; otherwise the loop stops at the first checked item.
                    if (!(list instanceof Collection) || !list.isEmpty()) {
                        for (SelectItem selectItem2 : list) {
                            if (selectItem2.getChecked()) {
                                noneChecked = false;
                                break;
                            }
                        }
                    }
                    if (!noneChecked) {
                        EventTracker.logEvent("event_file_delete_click", "type", mCLFileManagerPreviewActivity.functionType.getTrackSource());
                        String str = mCLFileManagerPreviewActivity.functionType.getTrackSource();
                        EventTracker.logEvent("event_file_delete_dialog_show", "type", str);

                            // The confirm listener uses type 3 and the cancel listener type 4,
                            // matching the branches above.
                            WeatherNotificationDialogs.showConfirmDialog(mCLFileManagerPreviewActivity, mCLFileManagerPreviewActivity.getString(R.string.delete), mCLFileManagerPreviewActivity.getString(R.string.sure_delete_text), new PreviewClickListener(mCLFileManagerPreviewActivity, 3), new PreviewClickListener(mCLFileManagerPreviewActivity, 4));
                        break;
                    }
                }
                break;
            }
        }
    }
}
