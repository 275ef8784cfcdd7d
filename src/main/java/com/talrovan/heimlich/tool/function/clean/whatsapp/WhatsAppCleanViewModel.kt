/*
 * Scans WhatsApp storage in two passes, sorts each pass's files into image, video and other
 * categories, and exposes the result as two groups with size totals for the display fragment it
 * creates. performScan fills groups and the running totalSize, then posts them along with the
 * selected-category size. deleteSelected later walks the same groups, so it only has work after a
 * scan. Two sizes are kept apart: totalSize counts every scanned file, while the LiveData total
 * counts selected categories only.
 */
package com.talrovan.heimlich.tool.function.clean.whatsapp

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.talrovan.heimlich.tool.function.clean.CleanViewModel
import com.talrovan.heimlich.tool.function.clean.CleanupHelper
import com.talrovan.heimlich.tool.function.clean.whatsapp.manager.WhatsAppCleanerHolder
import com.talrovan.heimlich.tool.function.util.AppUtils
import java.io.File
import java.util.Locale
import kotlinx.coroutines.delay
import model.FileItem as MediaFile
import prefs.PreferencesEditor
import whatsappdata.WhatsAppFile as MediaCategory
import whatsappdata.WhatsAppGroup as MediaGroup

class WhatsAppCleanViewModel : CleanViewModel() {
        /**
         * group() only adds to it, so it reflects every group appended to groups.
         */
        private var totalSize = 0L
    override fun getIconRes(): Int = 2131165913

    override fun getTitleRes(): Int = 2131886111

    override fun getColorRes(): Int = 2131099751

    override fun getDescriptionRes(): Int = 2131952641

    override fun isEnabled(): Boolean = CleanupHelper.isWhatsAppEnabled()

    val resultLiveData = MutableLiveData<ArrayList<MediaGroup>>()

    /**
     * Index 0 comes from scanFiles and index 1 from scanMediaFiles, because performScan groups
     * them in that order.
     */
    @JvmField val groups: ArrayList<MediaGroup> = ArrayList()

    private val totalSizeLiveData = MutableLiveData<Long?>(0L)

    val progressLiveData = MutableLiveData<String?>(null)

    val manager = WhatsAppCleanerHolder()

    fun getTotalSize(): Long = totalSize
    fun getGroups(): ArrayList<MediaGroup> = groups
    fun getTotalSizeLiveData(): MutableLiveData<Long?> = totalSizeLiveData

    override fun createFragment(): Fragment {
        return MCLWhatsAppDisplayFragment()
    }


    /**
     * Deletes files only in categories that are selected inside selected groups; cleanedSize grows
     * only by files whose delete succeeds.
     */
    override fun deleteSelected() {
        for (group in groups) {
            if (group.selected) {
                for (category in group.categories) {
                    if (category.selected) {
                        for (file in category.files) {
                            val mediaFile = File(file.path)
                            // Length is read first because a deleted file reports 0.
                            val length = mediaFile.length()
                            if (mediaFile.delete()) {
                                cleanedSize += length
                            }
                        }
                    }
                }
            }
        }
    }

    override suspend fun performScan() {

        val imageFiles: ArrayList<MediaFile> = manager.getCleaner().scanFiles(progressLiveData)

        val videoFiles: ArrayList<MediaFile> =     manager.getCleaner().scanMediaFiles(progressLiveData)

        group(0, imageFiles)

        group(1, videoFiles)

        // Holds the scan result back for two seconds before anything is posted.
        delay(2000L)

        resultLiveData.postValue(groups)

        updateTotals()
        // Passes the all-files total, not the selected total posted just above.
        onScanFinished(totalSize)
    }

    override fun reportScanTime() {
        val editor = PreferencesEditor(CleanupHelper.preferences)
        editor.putLong(System.currentTimeMillis(), "cd_time_whatsapp")
        editor.apply()
    }

    /**
     * Sums selected categories only and ignores group.selected: a group with selected images of
     * 300 bytes and unselected videos of 200 adds 300. postValue lets this run off the main
     * thread.
     */
    fun updateTotals() {
        var total = 0L
        for (group in groups) {
            var groupSize = 0L
            for (category in group.categories) {
                if (category.selected) {
                    groupSize += category.size
                }
            }
            total += groupSize
        }
        totalSizeLiveData.postValue(total)
    }

    // Splits the files into image, video and other categories and adds them as one group.
    private fun group(type: Int, files: ArrayList<MediaFile>) {
        val imageFiles = ArrayList<MediaFile>()
        val videoFiles = ArrayList<MediaFile>()
        val otherFiles = ArrayList<MediaFile>()
        files.forEach {
            val mimeType = it.mimeType
            // Matching is case-sensitive against lowercase "image" and "video", and images are
            // tested first: "image/jpeg" goes to images, "video/mp4" to videos and "audio/ogg" to
            // others.
            if (mimeType.contains("IMAGE".lowercase(Locale.ROOT), false)) {
                imageFiles.add(it)
            } else if (mimeType.contains("VIDEO".lowercase(Locale.ROOT), false)) {
                videoFiles.add(it)
            } else {
                otherFiles.add(it)
            }
        }

    // This local shadows the field, which is why the running total below is updated through this.
    val totalSize = imageFiles.sumOf { it.size } + videoFiles.sumOf { it.size } + otherFiles.sumOf { it.size }

        val images = MediaCategory(
            type = 0,
            size = imageFiles.sumOf { it.size },
            sizeStr = AppUtils.formatSizeString(imageFiles.sumOf { it.size }, false),
            files = imageFiles,
            title = 0
        )
        val videos = MediaCategory(
            type = 1,
            size = videoFiles.sumOf { it.size },
            sizeStr = AppUtils.formatSizeString(videoFiles.sumOf { it.size }, false),
            files = videoFiles,
            title = 1
        )

        val others = MediaCategory(
            type = 2,
            size = otherFiles.sumOf { it.size },
            sizeStr = AppUtils.formatSizeString(otherFiles.sumOf { it.size }, false),
            files = otherFiles,
            title = 2
        )

        // All three categories are always added, even empty ones, with type and title 0, 1 and 2.
        val categories: ArrayList<MediaCategory> = ArrayList()
        categories.add(images)
        categories.add(videos)
        categories.add(others)

        this.totalSize += totalSize

        groups.add(MediaGroup(
            type = type,
            size = totalSize,

            sizeStr = AppUtils.formatSizeString(totalSize, false),
            categories = categories,
            title = type
        ))

    }

}
