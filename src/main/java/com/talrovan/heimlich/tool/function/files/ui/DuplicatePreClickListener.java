/*
 * One click listener class serves several buttons of the duplicate preview screen, with the branch
 * chosen by the action type given at construction. Type 0 closes the screen. Type 1 is the delete
 * button: after a throttle check it logs events and opens a confirm dialog whose buttons are new
 * listeners of types 2 and 3. Type 2 deletes the screen's selected files and opens the clean
 * result flow, and any other type only logs a cancel event. Every logged event is tagged with the
 * screen's track source.
 */
package com.talrovan.heimlich.tool.function.files.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.talrovan.heimlich.tool.R;
import com.talrovan.heimlich.tool.function.base.FunctionType;
import com.talrovan.heimlich.tool.function.clean.result.CleanFileDeleteHeader;
import com.talrovan.heimlich.tool.function.clean.result.CleanResultLauncher;
import com.talrovan.heimlich.tool.function.clean.result.MCLCleanResultActivity;
import com.talrovan.heimlich.tool.function.files.core.utils.ClickThrottler;
import com.talrovan.heimlich.tool.function.files.ui.util.FileUtils;

import app.notification.WeatherNotificationDialogs;
import tracking.Tracker;
import analytics.EventTracker;

public final class DuplicatePreClickListener implements View.OnClickListener {
    
    public final int actionType;
    public final MCLFileManagerDuplicatePreActivity activity;
    
    public DuplicatePreClickListener(MCLFileManagerDuplicatePreActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        MCLFileManagerDuplicatePreActivity mCLFileManagerDuplicatePreActivity = activity;
        switch (actionType) {
            case 1: {
                int initMarker = MCLFileManagerDuplicatePreActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(mCLFileManagerDuplicatePreActivity, "this$0");
                ClickThrottler throttler = ClickThrottler.getInstance();
                Intrinsics.checkNotNull(throttler);
                // Uses the shared throttler, so a second tap on the same view within 400 ms is
                // ignored and a second dialog does not open.
                if (!throttler.isDoubleClick(view)) {
                    EventTracker.logEvent("event_file_delete_click", "type", mCLFileManagerDuplicatePreActivity.trackSource);
                    String str = mCLFileManagerDuplicatePreActivity.trackSource;
                    EventTracker.logEvent("event_file_delete_dialog_show", "type", str);
                        // The confirm listener uses type 2 and the cancel listener type 3,
                        // matching the branches below; changing either number changes what that
                        // dialog button does.
                        WeatherNotificationDialogs.showConfirmDialog(mCLFileManagerDuplicatePreActivity, mCLFileManagerDuplicatePreActivity.getString(R.string.delete), mCLFileManagerDuplicatePreActivity.getString(R.string.sure_delete_text), new DuplicatePreClickListener(mCLFileManagerDuplicatePreActivity, 2), new DuplicatePreClickListener(mCLFileManagerDuplicatePreActivity, 3));
                    break;
                }
                break;
            }
            case 0: {
                int initMarker = MCLFileManagerDuplicatePreActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(mCLFileManagerDuplicatePreActivity, "this$0");
                mCLFileManagerDuplicatePreActivity.finish();
                break;
            }
            // Reached by type 3, the dialog's cancel button, and by any other type not listed.
            default: {
                int initMarker = MCLFileManagerDuplicatePreActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(mCLFileManagerDuplicatePreActivity, "this$0");
                EventTracker.logEvent("event_file_delete_dialog_cancel", "type", mCLFileManagerDuplicatePreActivity.trackSource);
                break;
            }
            case 2: {
                int initMarker = MCLFileManagerDuplicatePreActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(mCLFileManagerDuplicatePreActivity, "this$0");
                Tracker.flush();
                EventTracker.logEvent("event_file_delete_dialog_confirm", "type", mCLFileManagerDuplicatePreActivity.trackSource);
                try {
                    // Files are deleted before the result screen is launched, and the delete
                    // message is then built from the same selected list; if deletion throws, the
                    // result screen is not launched and the exception is only printed.
                    FileUtils.deleteFiles(mCLFileManagerDuplicatePreActivity.selectedFiles);
                    int resultInitMarker = MCLCleanResultActivity.INIT_MARKER;
                    // Passes the duplicate function type, a header built from the deleted files
                    // with the success string, the screen's result source and extra, and a
                    // callback object bound to the screen.
                    CleanResultLauncher.launchFirstStep(
                        mCLFileManagerDuplicatePreActivity,
                        FunctionType.FILE_MANAGER_DUPLICATE,
                        new CleanFileDeleteHeader(FileUtils.buildDeleteMessage(mCLFileManagerDuplicatePreActivity, mCLFileManagerDuplicatePreActivity.selectedFiles), R.string.delete_success),
                        mCLFileManagerDuplicatePreActivity.resultSource,
                        mCLFileManagerDuplicatePreActivity.resultExtra,
                            new MCLFileManagerDuplicatePreActivity$deleteFiles$1(mCLFileManagerDuplicatePreActivity)
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
