/*
 * Handles the end of a scan once. The activity's scanFinishHandled flag makes later runs do
 * nothing while it is set. If the page ad is allowed for the placement and the activity is
 * resumed, it shows a LoadingDialog and passes the dialog and activity to the ad loader's
 * callback. Otherwise it shows the scan result immediately.
 */
package com.talrovan.heimlich.tool.function.flowmonitor;

import kotlin.jvm.internal.Intrinsics;
import com.talrovan.heimlich.tool.function.ads.AdsLoaderControl;
import com.talrovan.heimlich.tool.function.ads.PageAdUtils;
import com.talrovan.heimlich.tool.function.dialog.LoadingDialog;




public final class FlowScanRunnable implements Runnable {
    public final MCLFlowSortActivity activity;

    public FlowScanRunnable(MCLFlowSortActivity mCLFlowSortActivity) {
        this.activity = mCLFlowSortActivity;
    }

    @Override
    public final void run() {
        MCLFlowSortActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The flag is set before any work. On the ad path it is still set when run returns; only
        // the direct path clears it here.
        if (!activity.scanFinishHandled) {
            activity.scanFinishHandled = true;
            String placement = "main_".concat("cellular_data_scan_standalone");
            // Show the standalone ad first when allowed and the screen is in front.
            if (PageAdUtils.isPageAdAllowed(activity, placement) && activity.resumed) {
                // The dialog is created and shown before loading starts, and the callback receives
                // it.
                LoadingDialog loadingDialog = new LoadingDialog(activity);
                loadingDialog.showDialog();
                AdsLoaderControl.loadStandaloneAdsAndShow(AdsLoaderControl.getInstance(), activity, placement, new MCLFlowSortActivity$showScanFinishAd$1(loadingDialog, activity));
                return;
            }
            activity.showScanResult();
            activity.scanFinishHandled = false;
        }
    }
}
