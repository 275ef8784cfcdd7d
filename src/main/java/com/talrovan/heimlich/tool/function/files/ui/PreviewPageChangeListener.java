/*
 * Keeps the preview screen in step with the pager: on each page selection it updates the screen
 * for the new index, then stores that index as the current position that the select and delete
 * actions read.
 */
package com.talrovan.heimlich.tool.function.files.ui;

import androidx.viewpager.widget.ViewPager;

public final class PreviewPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    
    public final MCLFileManagerPreviewActivity activity;
    
    public PreviewPageChangeListener(MCLFileManagerPreviewActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onPageSelected(int index) {
        MCLFileManagerPreviewActivity mCLFileManagerPreviewActivity = activity;
        MCLFileManagerPreviewActivity.updateCurrentPage(mCLFileManagerPreviewActivity, index);
        mCLFileManagerPreviewActivity.currentPosition = index;
    }
}
