/*
 * A single click listener for several controls of MCLFlowSortActivity, with the action picked by
 * actionId. Values 0 and 3 go back. Values 1 and 2 jump the ViewPager to page 1 or page 0. Value 4
 * opens the usage access settings. Any other value closes the permission dialog. The last two
 * actions log a tracking event tagged with the flow monitor's track source.
 */
package com.talrovan.heimlich.tool.function.flowmonitor;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.talrovan.heimlich.tool.function.base.FunctionType;
import com.talrovan.heimlich.tool.function.dialog.OpenPermissionDialog;

import app.zalnodor.UsageAccessHelper;

import java.util.LinkedHashMap;


import analytics.EventTracker;

public final class FlowSortClickListener implements View.OnClickListener {
    public final int actionId;
    public final MCLFlowSortActivity activity;

    public FlowSortClickListener(MCLFlowSortActivity mCLFlowSortActivity, int i) {
        this.actionId = i;
        this.activity = mCLFlowSortActivity;
    }

    @Override
    public final void onClick(View view) {
        int id = this.actionId;
        MCLFlowSortActivity activity = this.activity;
        switch (id) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.onBackPressed();
                    return;
                }
            case 1:
                {
                    // Passing false for smoothScroll switches the page at once instead of
                    // animating.
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    ((ViewPager) activity.getBinding().content.viewPager).setCurrentItem(1, false);
                    return;
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    ((ViewPager) activity.getBinding().content.viewPager).setCurrentItem(0, false);
                    return;
                }
            case 3:
                {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.onBackPressed();
                    return;
                }
            case 4:
                {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    UsageAccessHelper.prepareRequest();
                    // Any throwable from building or launching the intent is printed and
                    // swallowed. usageAccessRequested is set only when launch returns normally,
                    // and the tracking event below is logged in either case.
                    try {
                        Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
                        activity.usageAccessLauncher.launch(intent);
                        activity.usageAccessRequested = true;
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    // The event carries a single "authority" entry.
                    LinkedHashMap map = new LinkedHashMap();
                    map.put("authority", FunctionType.FLOW_MONITOR.getTrackSource());
                    EventTracker.logEvent("event_authority_dialog_click", map);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // The dialog may never have been created, hence the null check.
                    OpenPermissionDialog permissionDialog = activity.permissionDialog;
                    if (permissionDialog != null) {
                        permissionDialog.dismissSafely();
                    }
                    // Closing without usage access granted also leaves the screen; with access,
                    // the user stays. The close event is logged in both cases.
                    if (!MCLFlowSortActivity.hasUsageAccess()) {
                        activity.onBackPressed();
                    }
                    LinkedHashMap map = new LinkedHashMap();
                    map.put("authority", FunctionType.FLOW_MONITOR.getTrackSource());
                    EventTracker.logEvent("event_authority_dialog_close", map);
                    return;
                }
        }
    }
}
