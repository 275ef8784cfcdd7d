/*
 * Handles taps on the duplicate preview list: action 0 listeners toggle a single copy, and any
 * other action toggles a whole group. Both paths keep each SelectItem's checked flag and the
 * activity's checkedItems list in step. They then ask the activity to recompute its selection
 * state, refresh its views and redraw the adapter, in that order. Long clicks only cast their data
 * and change nothing.
 */
package com.talrovan.heimlich.tool.function.files.ui

import com.talrovan.heimlich.tool.function.files.core.models.DuplicateFile
import com.talrovan.heimlich.tool.function.files.core.models.SelectItem
import java.io.Serializable
import analytics.EventTracker

class DuplicatePreItemListener(
    val activity: MCLFileManagerDuplicatePreActivity,
    val action: Int
) : FileItemListener {
    override fun onItemClick(position: Int, data: Serializable) {
        when (action) {
            0 -> {
                val selectItem = data as SelectItem
                // Membership is updated from the old flag before the flag is flipped, so an item
                // is removed only if it was checked.
                if (selectItem.checked) {
                    activity.checkedItems.remove(selectItem)
                } else {
                    activity.checkedItems.add(selectItem)
                }
                selectItem.checked = !selectItem.checked
                activity.refreshSelectionState()
                activity.refreshSelectionViews()
                activity.adapter!!.notifyDataSetChanged()
            }

            else -> {
                val fileGroup = data as DuplicateFile
                // Adapter position 0 is skipped and the rest are treated as the group's copies;
                // for example, items [group, a, b, c] give [a, b, c].
                val group = activity.adapter!!.items.subList(1, activity.adapter!!.items.size) as List<SelectItem>
                // The group's own flag chooses between clearing and selecting, and it is not
                // changed here.
                if (fileGroup.checked) {
                    // 全取消
                    group.forEach {
                        it.checked = false
                    }
                    activity.checkedItems.clear()
                } else {
                    // 全选
                    EventTracker.logEvent("event_file_selected_click","type", activity.fileType)
                    activity.checkedItems.clear()
                    // The first copy stays unchecked, so from [a, b, c] only b and c are checked
                    // and added to checkedItems.
                    group.forEachIndexed { index, selectItem ->
                        if (index == 0) {
                            selectItem.checked = false
                        } else {
                            selectItem.checked = true
                            activity.checkedItems.add(selectItem)
                        }
                    }
                }
                activity.refreshSelectionState()
                activity.refreshSelectionViews()
                activity.adapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun onItemLongClick(data: Serializable) {
        when (action) {
            0 -> {
                val selectItem = data as SelectItem
            }

            else -> {
                val fileGroup = data as com.talrovan.heimlich.tool.function.files.core.models.DuplicateFile
            }
        }
    }
}
