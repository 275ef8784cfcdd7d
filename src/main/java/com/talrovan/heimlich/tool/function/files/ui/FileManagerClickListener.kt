/*
 * Handles clicks on the file manager screen through one class, with the action code choosing the
 * behavior and working directly on the activity's selection state and adapter. Action 3 builds two
 * more instances, 4 and 5, and hands them to the confirm dialog, so confirming or cancelling a
 * delete comes back through this same method. Any code without its own branch, such as 1, opens
 * the main screen.
 */
package com.talrovan.heimlich.tool.function.files.ui

import android.view.View
import analytics.EventTracker
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.files.core.models.SelectItem
import com.talrovan.heimlich.tool.function.main.MCLMainActivity
import com.talrovan.heimlich.tool.function.util.AppUtils
import com.talrovan.heimlich.tool.function.files.core.utils.ClickThrottler
import app.notification.WeatherNotificationDialogs as DialogHelper

/**
 * 文件管理页的点击事件，[action] 决定处理哪一个
 */
class FileManagerClickListener(private val activity: MCLFileManagerActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // 返回
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.handleBack()
                }
                return
            }

            2 -> run {
                // 全选操作
                activity.isAllSelected = !activity.isAllSelected
                (activity).updateSelectAllView(activity.isAllSelected)
                // Needs the adapter to be set and to hold a SelectItem list, and a null adapter
                // throws here.
                val data = activity.adapter!!.items as List<SelectItem>
                for (selectItem in data) {
                    selectItem.checked = activity.isAllSelected
                }
                // selectedItems is kept equal to the checked flags: it is cleared and refilled
                // with every item, or just cleared, so no item appears in it twice.
                if (activity.isAllSelected) {
                    activity.selectedItems.clear()
                    activity.selectedItems.addAll(data)
                } else {
                    activity.selectedItems.clear()
                }
                activity.updateSelectedCount()
                activity.adapter?.notifyDataSetChanged()
                return
            }

            3 -> run {
                // 点击删除处理，根据选项选中与否，动态显示相应的确认操作，弹窗确认框
                if (ClickThrottler.getInstance().isDoubleClick(view)) {
                    return
                }
                // With nothing selected, only a toast is shown, no event is logged and no dialog
                // opens.
                if (activity.selectedItems.isEmpty()) {
                    AppUtils.toastResource(R.string.please_choose_file_ready_delete, activity)
                    return
                }
                EventTracker.logEvent("event_file_delete_click", "type", activity.eventType())
                EventTracker.logEvent("event_file_delete_dialog_show", "type", activity.eventType())
                DialogHelper.showConfirmDialog(activity, activity.getString(R.string.dialog_delete_title),
                        activity.getString(R.string.dialog_delete_summary), FileManagerClickListener(activity, 4),
                        FileManagerClickListener(activity, 5))
                return
            }

            5 -> run {
                // 取消删除
                EventTracker.logEvent("event_file_delete_dialog_cancel", "type", activity.eventType())
                return
            }

            4 -> run {
                // 确认删除
                EventTracker.logEvent("event_file_delete_dialog_confirm", "type", activity.eventType())
                activity.deleteFiles()
                return
            }

            else -> {
                // 打开主页并关闭当前页
                MCLMainActivity.start(activity)
                activity.finish()
                return
            }
        }
    }
}
