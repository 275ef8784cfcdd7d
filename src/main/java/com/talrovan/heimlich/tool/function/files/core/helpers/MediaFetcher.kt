package com.talrovan.heimlich.tool.function.files.core.helpers

import android.content.Context
import com.talrovan.heimlich.tool.function.files.core.models.Medium
import kotlin.jvm.internal.p_2
import java.io.File

/** The name FileDataProvider gives the fetcher. */
typealias MediaHelper = MediaFetcher

/** Reads the media files of one folder from storage. */
class MediaFetcher(val context: Context) {

    /** No grouping is configured, so the list stays as it is. */
    fun groupMedia(path: String, media: ArrayList<Medium>): Iterable<Any> = media

    fun getLastModifieds(path: String): HashMap<String, Long> {
        val result = HashMap<String, Long>()
        // Only plain files directly in path, keyed by absolute path; a missing or unreadable
        // folder gives an empty map.
        File(path).listFiles()?.filter { it.isFile }?.forEach { result[it.absolutePath] = it.lastModified() }
        return result
    }

    /** The files directly in the folder, hidden ones left out, newest first. */
    fun getFilesFrom(
        path: String, getProperDateTaken: Boolean, getProperLastModified: Boolean, getProperFileSize: Boolean,
        favoritePaths: ArrayList<String>, lastModifieds: HashMap<String, Long>, dateTakens: HashMap<String, Long>
    ): ArrayList<Medium> {
        // A missing or unreadable folder gives an empty list.
        val files = File(path).listFiles()?.filter { it.isFile && !it.name.startsWith(".") } ?: return ArrayList()
        return files.map { file ->
            val filePath = file.absolutePath
            // A time in lastModifieds wins over the file's own time, and the taken date falls back
            // to this modified time when dateTakens has no entry.
            val modified = lastModifieds[filePath] ?: file.lastModified()
            // The checks run in this order, so a path matching more than one gets the first code.
            val type = when {
                p_2.isImagePath(filePath) -> 1
                p_2.isVideoPath(filePath) -> 2
                p_2.isAudioPath(filePath) -> 8
                p_2.isDocumentPath(filePath) -> 16
                else -> 32
            }
            Medium(null, file.name, filePath, path, modified, dateTakens[filePath] ?: modified, file.length(), type, 0, false, 0L, "")
        }.sortedByDescending { it.modified }.toCollection(ArrayList())
    }
}
