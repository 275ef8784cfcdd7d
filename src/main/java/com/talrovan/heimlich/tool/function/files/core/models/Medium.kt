package com.talrovan.heimlich.tool.function.files.core.models

import java.io.Serializable

/**
 * One row of the `media` table: a file found on storage. Type codes: 1 image, 2 video, 8 audio,
 * 16 document, 32 other, 129 APK.
 */
data class Medium(
    var id: Long?,
    var name: String,
    var path: String,
    var folderPath: String?,
    var modified: Long,
    var taken: Long,
    var size: Long,
    var type: Int,
    var videoDuration: Int,
    var isHidden: Boolean,
    var deletedTS: Long,
    var md5: String
) : Serializable {
    /**
     * These codes must match the ones MediaFetcher assigns and the queries in
     * FileDataProviderTasks use.
     */
    fun isImage() = type == 1
    fun isVideo() = type == 2
    fun isAudio() = type == 8
    fun isDoc() = type == 16
    fun isRaw() = type == 32
    fun isApk() = type == 129
}
