/*
 * Routes taps on file-list rows to one of two host screens, picked by the kind given at
 * construction. Kind 0 treats the target as a MCLFileManagerActivity whose rows are SelectItem;
 * any other value treats it as a MCLFileManagerDuplicateFileActivity whose rows are DuplicateFile
 * groups. toggleSelection edits the host's selection collections, recomputes its select-all flag,
 * refreshes its views, and only then flips the item's checked flag and redraws the adapter.
 * openPreview hands data to a preview screen and starts it for a result with request code 0. Both
 * methods cast item and target with as, so a kind that does not match the real types throws
 * ClassCastException.
 */
package com.talrovan.heimlich.tool.function.clean

import android.content.Intent
import com.talrovan.heimlich.tool.function.base.BaseTaskActivity
import com.talrovan.heimlich.tool.function.dialog.DialogMarker
import com.talrovan.heimlich.tool.function.files.core.control.FileManagerDataProvider
import com.talrovan.heimlich.tool.function.files.core.models.DuplicateFile
import com.talrovan.heimlich.tool.function.files.core.models.SelectItem
import com.talrovan.heimlich.tool.function.files.ui.FileItemListener
import com.talrovan.heimlich.tool.function.files.ui.MCLFileManagerActivity
import com.talrovan.heimlich.tool.function.files.ui.MCLFileManagerDuplicateFileActivity
import com.talrovan.heimlich.tool.function.files.ui.MCLFileManagerDuplicatePreActivity
import com.talrovan.heimlich.tool.function.files.ui.MCLFileManagerPreviewActivity
import analytics.EventTracker
import java.io.Serializable

class FileItemActionHandler(
    val target: BaseTaskActivity,
    private val kind: Int
) : DialogMarker, FileItemListener {
    /** 0: the storage-permission dialog of MCLCleanActivity, else of MCLFileScanActivity. */
    val type get() = kind

    override fun toggleSelection(item: Serializable) {
        when (kind) {
            0 -> {
                item as SelectItem
                val self = target as MCLFileManagerActivity
                // The branch reads checked before it is flipped at the end of the block, so a
                // checked item is being unselected and an unchecked one selected.
                if (item.checked) {
                    self.selectedItems.remove(item)
                } else {
                    val activity = self
                    activity.selectedItems.add(item)
                    EventTracker.logEvent("event_file_selected_click", "type", activity.trackType())
                }
                val activity2 = self
                // Only counts are compared. For example, 10 adapter rows and 10 selected entries
                // give true, and 9 entries give false.
                activity2.isAllSelected = activity2.adapter!!.items.size == activity2.selectedItems.size
                activity2.updateSelectionViews()
                activity2.updateSelectAll(activity2.isAllSelected)
                // The flag is flipped only after the collections change, so from here on it
                // matches the item's membership in selectedItems.
                item.checked = !item.checked
                activity2.adapter?.notifyDataSetChanged()
            }
            else -> {
                item as DuplicateFile
                val self = target as MCLFileManagerDuplicateFileActivity
                if (item.checked) {
                    val activity = self
                    activity.selectedFiles.remove(item)
                    // Unselecting a group clears every member's checked flag and removes all its
                    // members from selectedItems, which undoes the selection branch below.
                    item.mediums.forEach {
                        it.checked = false
                    }
                    activity.selectedItems.removeAll(item.mediums)
                } else {
                    val activity3 = self
                    activity3.selectedFiles.add(item)
                    // Keep the first copy, select every other duplicate
                    item.mediums.forEachIndexed { index, singFile ->
                        if (index > 0) {
                            singFile.checked = true
                            activity3.selectedItems.add(singFile)
                        } else {
                            // The first copy is removed in case it was added earlier. A group of 3
                            // ends with members 1 and 2 in selectedItems and member 0 out.
                            activity3.selectedItems.remove(singFile)
                        }
                    }
                }
                val activity4 = self
                // All-selected counts whole groups in selectedFiles, not the individual members
                // held in selectedItems.
                activity4.isAllSelected = activity4.adapter!!.items.size == activity4.selectedFiles.size
                activity4.updateSelectionViews()
                activity4.selectAllToggle!!.setVisible(activity4.isAllSelected)
                item.checked = !item.checked
                activity4.adapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun openPreview(position: Int, item: Serializable) {
        when (kind) {
            0 -> {
                item as SelectItem
                val self = target as MCLFileManagerActivity
                (FileManagerDataProvider.instance.value as FileManagerDataProvider).dataLiveData.value = self.adapter!!.items as List<SelectItem>
                val intent = Intent(self, MCLFileManagerPreviewActivity::class.java)
                intent.putExtra("media_type", self.functionType)
                intent.putExtra("id", self.mediaId)
                intent.putExtra("position", position)
                intent.putExtra("source", self.source)
                self.startActivityForResult(intent, 0)
                EventTracker.logEvent("event_file_preview_click", "type", self.trackType())
            }
            else -> {
                item as DuplicateFile
                val self = target as MCLFileManagerDuplicateFileActivity
                // The group object stays on the host in previewFile, and only its md5 and checked
                // state are passed to the preview screen.
                self.previewFile = item
                val intent2 = Intent(self, MCLFileManagerDuplicatePreActivity::class.java)
                intent2.putExtra("file_md5", item.md5)
                intent2.putExtra("is_checked", item.checked)
                self.startActivityForResult(intent2, 0)
            }
        }
    }
}
