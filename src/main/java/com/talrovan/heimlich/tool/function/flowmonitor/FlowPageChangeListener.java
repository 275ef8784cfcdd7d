/*
 * Keeps the tab strip and the shown usage in step with the ViewPager. Every page selection logs an
 * event. Page 0 then selects the first tab and shows usage 1; any other page switches the
 * selection to the second tab and shows usage 2. The scroll callbacks do nothing.
 */
package com.talrovan.heimlich.tool.function.flowmonitor;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;


import analytics.EventTracker;

public final class FlowPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MCLFlowSortActivity activity;

    public FlowPageChangeListener(MCLFlowSortActivity mCLFlowSortActivity) {
        this.activity = mCLFlowSortActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        EventTracker.logEvent("event_cellular_data_view_click");
        MCLFlowSortActivity activity = this.activity;
        // Only position 0 maps to the first tab; position 1 and any higher position take the
        // second-tab path.
        if (position == 0) {
            activity.selectFirstTab();
            activity.showUsage(1);
            return;
        }
        ((LinearLayout) activity.getBinding().content.firstTab).setSelected(false);
        ((LinearLayout) activity.getBinding().content.secondTab).setSelected(true);
        ((TextView) activity.getBinding().content.firstTabTitle).setSelected(false);
        ((TextView) activity.getBinding().content.firstTabSubtitle).setSelected(false);
        ((TextView) activity.getBinding().content.secondTabTitle).setSelected(true);
        ((TextView) activity.getBinding().content.secondTabSubtitle).setSelected(true);
        // Before this call, both containers, titles and subtitles are updated, so after the change
        // exactly one tab shows as selected.
        activity.showUsage(2);
    }
}
