/*
 * Converts the file list of a finished garbage-scanner run into Medium rows of type 129, stores
 * them through FileDataProvider, and publishes them on its mediaLiveData. markScanStart must be
 * called before the scan so that onFinished can report the elapsed seconds. After saving, any
 * stored type-129 rows whose path is missing from this run are deleted.
 */
package com.talrovan.heimlich.tool.function.files.core.control

import com.talrovan.heimlich.tool.function.files.core.extensions.FileExtensionsKt
import com.talrovan.heimlich.tool.function.files.core.models.Medium
import com.ralrobex.garbagescanner.model.FileInfo
import com.ralrobex.garbagescanner.model.ScanItem
import com.ralrobex.garbagescanner.model.ScanResult
import com.ralrobex.garbagescanner.scanner.ScanCallback
import tracking.Tracker
import java.io.File

/**
 * 媒体扫描回调
 * 处理扫描完成后的文件数据转换和保存
 */
class MediaScanCallback(
    private val fileDataProvider: FileDataProvider
) : ScanCallback {
    
    /**
     * Remains 0 unless markScanStart ran; the duration would then be the current epoch time in
     * seconds.
     */
    private var scanStartTime: Long = 0

    override fun onItemFound(info: ScanItem) {
        // 单个项目扫描完成，不做特殊处理
    }

    override fun onFinished(result: ScanResult) {
        // Every item is cast to FileInfo, so any other ScanItem type throws here. Name, size and
        // time are read from disk now; a file already gone gives 0 for both length and
        // lastModified.
        val mediaList = ArrayList(result.items.map { scanItem ->
            val fileItem = scanItem as FileInfo
            val filePath = fileItem.path
            val file = File(filePath)
            
            val name = file.name
            val absolutePath = file.absolutePath
            val folderPath = file.parent
            val lastModified = file.lastModified()
            val modified = file.lastModified()
            val size = file.length()

            Medium(
                id = null,
                name = name,
                path = absolutePath,
                folderPath = folderPath,
                modified = lastModified,
                taken = modified,
                size = size,
                type = 129,
                videoDuration = 0,
                isHidden = false,
                0L,
                ""
            )
        })

        fileDataProvider.saveMediaList(mediaList)

        val scanEndTime = System.currentTimeMillis()
        val scanDuration = (scanEndTime - scanStartTime) / 1000
        Tracker.umEvent(scanDuration)

        // 移除过期的媒体文件
        fileDataProvider.removeStaleMedia(
            FileExtensionsKt.getMediaDao(fileDataProvider.app).getMediaByType(129),
            mediaList
        )
        
        fileDataProvider.mediaLiveData.postValue(mediaList)
    }

    fun markScanStart() {
        Tracker.umEvent()
        scanStartTime = System.currentTimeMillis()
    }
}
