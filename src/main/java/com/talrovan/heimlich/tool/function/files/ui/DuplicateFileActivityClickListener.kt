/*
 * Routes clicks from the duplicate-file screen to the activity, with one listener instance per
 * button and the integer action picking the behavior. Action 1 toggles selection of every
 * duplicate group. Action 2 opens a confirmation dialog whose two buttons are further instances of
 * this class, and action 4 runs the deletion. Selection state lives on the activity (isAllChecked,
 * checkedFiles, checkedItems), not in the listener, and the adapter must be set before action 1
 * runs.
 */
package com.talrovan.heimlich.tool.function.files.ui

import android.view.View
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.files.core.models.DuplicateFile
import analytics.EventTracker
import com.talrovan.heimlich.tool.function.files.core.utils.ClickThrottler
import com.talrovan.heimlich.tool.function.main.MCLMainActivity
import app.notification.WeatherNotificationDialogs as WeatherNotificationHelper
import tracking.Tracker

class DuplicateFileActivityClickListener(
    val activity: MCLFileManagerDuplicateFileActivity,
    val action: Int
) : View.OnClickListener {
    @Suppress("detekt:LongMethod", "detekt:ComplexMethod")
    override fun onClick(v: View) {
        // Action 0 goes back, and 3 opens the main screen and closes this one. Any code not
        // listed, such as the 5 given to the dialog, only logs a cancel event.
        when (action) {
            0 -> {
                activity.handleBack()
            }
            1 -> {// 全选
                // The flag is flipped first, so the icon, every group's checked field and both
                // lists below all follow the new value.
                activity.isAllChecked = !activity.isAllChecked
                activity.selectAllIcon?.setChecked(activity.isAllChecked)
                val files = activity.adapter!!.items as List<DuplicateFile>
                files.forEach {
                    it.checked = activity.isAllChecked
                }
                // checkedFiles collects whole groups and checkedItems the individual copies to
                // delete. For example, two groups with three and two copies give two groups and 2
                // + 1 = 3 items.
                val pre = activity.checkedFiles
                val next = activity.checkedItems
                if (activity.isAllChecked) {
                    pre.clear()
                    next.clear()
                    pre.addAll(files)
                    files.forEach { file ->
                        // every copy except the first one of a group gets selected
                        file.mediums.forEachIndexed { index, selectItem ->
                            selectItem.checked = index > 0
                            if (index > 0) {
                                next.add(selectItem)
                            }
                        }
                    }
                } else {
                    // Everything the lists held is unchecked before they are cleared, so copies
                    // held in the lists lose their checked flag too.
                    next.forEach {
                        it.checked = false
                    }
                    pre.forEach {
                        it.checked = false
                    }
                    pre.clear()
                    next.clear()
                }
                // Selection-dependent views are refreshed before the list is redrawn.
                activity.updateSelectedState()
                activity.adapter!!.notifyDataSetChanged()
            }
            2 -> {// 重复文件删除
                // A click that comes too soon after the previous one on this view is ignored, so
                // rapid taps do not stack dialogs.
                if (!ClickThrottler.getInstance().isFastClick(v)){
                    val fileType=activity.fileType
                    EventTracker.logEvent("event_file_delete_click","type", fileType)
                    EventTracker.logEvent("event_file_delete_dialog_show","type",fileType)
                    // The two listeners passed here use actions 4 and 5, which map below to
                    // deleting and to cancelling.
                    WeatherNotificationHelper.showConfirmDialog(activity,
                        activity.getString(R.string.al_刪除選定的照片),  activity.getString(R.string.al_選定的照片刪除後將無法恢復),
                        DuplicateFileActivityClickListener(activity, 4),
                        DuplicateFileActivityClickListener(activity, 5))
                }
            }
            3 -> {
                MCLMainActivity.start(activity)
                activity.finish()
            }
            4 -> {// 确定
                Tracker.record()
                EventTracker.logEvent("event_file_delete_dialog_confirm","type",activity.fileType)
                // Exceptions from deleteSelected are printed and not rethrown, so a failed delete
                // leaves the screen running.
                try {
                    activity.deleteSelected()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {// 取消
                EventTracker.logEvent("event_file_delete_dialog_cancel","type",activity.fileType)
            }
        }
    }
}
