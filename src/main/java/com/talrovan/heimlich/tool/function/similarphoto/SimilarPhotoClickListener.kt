/*
 * Handles clicks on the similar-photo screen, and the action code given at construction chooses
 * the behaviour. Selection changes set the isChecked flags of the parent adapter's groups in
 * place, then notify the child adapter of each changed group and that group's parent row. Deletion
 * removes checked photos from each group and diffs each child list against a copy. It then drops
 * emptied groups, diffs the parent against a snapshot, and passes the removed photos to the view
 * model before refreshing the activity's groups and bottom bar.
 */
package com.talrovan.heimlich.tool.function.similarphoto

import analytics.EventTracker
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.dialog.DialogClickListener
import com.talrovan.heimlich.tool.function.similarphoto.adapter.GroupDiffCallback
import com.talrovan.heimlich.tool.function.similarphoto.adapter.GroupPhotoEntity
import com.talrovan.heimlich.tool.function.similarphoto.adapter.PhotoDiffCallback
import com.talrovan.heimlich.tool.function.similarphoto.adapter.PhotoEntity
import media.PhotoInfo
import com.talrovan.heimlich.tool.function.main.MCLMainActivity
import app.notification.WeatherNotificationDialogs

/**
 * Action 0 exits edit mode, 1 asks for delete confirmation, 2 toggles select-all, 3 returns to the
 * main screen, and any other value deletes; the confirm dialog uses 4 to reach the delete branch.
 */
class SimilarPhotoClickListener(val activity: MCLSimilarPhotoActivity, val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.exitEdit()
            }
            1 -> {
                val pageType = MCLSimilarPhotoActivity.pageType
                EventTracker.logEvent("event_file_delete_click", "type", pageType)
                EventTracker.logEvent("event_file_delete_dialog_show", "type", pageType)

                // The confirm button gets a fresh listener with action 4, so deletion runs only
                // after the user confirms.
                WeatherNotificationDialogs.showConfirmDialog(
                    activity,
                    activity.getString(R.string.str_risk_remove_all_file),
                    activity.getString(R.string.str_risk_remove_all_file_desc),
                    SimilarPhotoClickListener(activity, 4),
                    DialogClickListener(2)
                )
            }
            2 -> {
                // The tag must hold a Boolean or the cast throws; true means everything is already
                // chosen, so this pass clears the checks.
                val allChose = view.tag as Boolean
                val allAdapter = activity.parentAdapter
                if (allChose) {
                    allAdapter.groups.forEachIndexed { index, group ->
                        var isChanged = false
                        group.photos.forEach {
                            if (it.isChecked) {
                                it.isChecked = false
                                isChanged = true
                            }
                        }
                        // Only groups whose flags actually changed have their child rows rebound
                        // and their parent row refreshed.
                        if (isChanged) {
                            val adapter = allAdapter.findChildAdapter(index)
                            adapter?.notifyItemRangeChanged(0, group.photos.size)
                            allAdapter.notifyItemChanged(index)
                        }
                    }
                } else {
                    allAdapter.groups.forEachIndexed { index, group ->
                        var isChange = false
                        group.photos.forEach {
                            // Select-all skips the best photo, so each group keeps its best photo
                            // unchecked.
                            if (!it.isChecked && !it.isBest) {
                                it.isChecked = true
                                isChange = true
                            }
                        }
                        if (isChange) {
                            val adapter = allAdapter.findChildAdapter(index)
                            adapter?.notifyItemRangeChanged(0, group.photos.size)
                            allAdapter.notifyItemChanged(index)
                        }
                    }
                }
                activity.updateBottomBar()
            }
            3 -> {
                MCLMainActivity.start(activity)
                activity.finish()
            }
            else -> {
                val adapter = activity.parentAdapter
                // The snapshot is taken before any mutation, because the group diff below needs
                // the pre-deletion state.
                val oldSimplifiedData = adapter.getSimplifiedData()
                val deleteList = mutableListOf<PhotoInfo>()

                val groupIterator = adapter.groups.listIterator()
                var removedGroupCount = 0
                while (groupIterator.hasNext()) {
                    val parentPosition = groupIterator.nextIndex()
                    val group = groupIterator.next()
                    val toDelete = mutableListOf<PhotoInfo>()
                    var isContainBest = false
                    // The copy keeps the old child list for the diff, because the iterator below
                    // removes photos from group.photos itself.
                    val oldItems = group.photos.map {
                        PhotoEntity(it.isBest, it.isChecked, it.info)
                    } // 复制旧数据


                    val iterator = group.photos.iterator()
                    while (iterator.hasNext()) {
                        val photo = iterator.next()
                        if (photo.isChecked) {

                            toDelete.add(photo.info)
                            if (photo.isBest) {
                                isContainBest = true
                            }
                            iterator.remove()
                        }
                    }
                    // The remaining photos go through pickBest only when a removed photo had been
                    // the best one.
                    if (isContainBest) {
                        GroupPhotoEntity.pickBest(group.photos)
                    }
                    // A group emptied by the deletion gets its child diff too: its row still shows
                    // while the parent removes it, and its photo list is the child adapter's data.
                    if (toDelete.size > 0) {
                        // parentPosition indexes the already shrunk list, so adding
                        // removedGroupCount recovers the displayed row: if group 0 was emptied and
                        // removed, the next group reports index 0 but still sits at row 1.
                        val adapter = adapter.findChildAdapter(parentPosition + removedGroupCount)
                        val diffCallback = PhotoDiffCallback(
                            oldItems,  // 旧数据
                            group.photos // 新数据
                        )

                        adapter?.let { photoAdapter ->
                            val result = DiffUtil.calculateDiff(diffCallback , false)
                            photoAdapter.m(result , group.photos)
                        }
                    }
                    deleteList.addAll(toDelete)

                    // 移除已清空的分组
                    if (group.photos.size==0){
                        // This removes the group through the list iterator, so the index from
                        // nextIndex stays consistent while the loop runs; the count maps it back
                        // to the displayed row until the group diff is applied.
                        groupIterator.remove()
                        removedGroupCount++
                    }
                }

                // The snapshot is compared with the list that now lacks the emptied groups.
                val groupDiffCallback = GroupDiffCallback(oldSimplifiedData, adapter.groups)
                val result = DiffUtil.calculateDiff(groupDiffCallback ,false)
                adapter.applyDiff(result , adapter.groups)
                // The combined list from every group is passed on, and it is empty if nothing was
                // checked.
                activity.viewModel.value.deleteSelected(activity, deleteList)

                activity.refreshGroups(adapter.groups)
                activity.updateBottomBar()

                EventTracker.logEvent("event_file_delete_dialog_confirm","type",MCLSimilarPhotoActivity.pageType)
                activity.showResult(deleteList)
            }
        }
    }
}
