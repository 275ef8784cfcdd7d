/*
 * Deletes selected media files off the main thread in a shared scope on the IO dispatcher. For
 * each path it removes the file on disk if present and calls deleteMediaByPath. It then passes all
 * collected paths to MediaScannerConnection so the media index is rescanned. Both methods return
 * immediately, before any file is touched, and exceptions inside the coroutine are swallowed.
 */
package com.talrovan.heimlich.tool.function.files.ui.util

import android.media.MediaScannerConnection
import com.talrovan.heimlich.tool.MApp
import com.talrovan.heimlich.tool.function.files.core.extensions.FileExtensionsKt
import com.talrovan.heimlich.tool.function.files.core.models.DuplicateFile
import com.talrovan.heimlich.tool.function.files.core.models.SelectItem
import core.AppContext
import coroutine.ConfigStore
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object FileDeleteUtils {
    /**
     * The scope is created on first use and shared by both methods.
     */
    private val serviceScope by lazy { ConfigStore.createScope(Dispatchers.IO.plus(SupervisorJob())) }

    fun deleteDuplicateFiles(deleteList: List<DuplicateFile>, context: MApp) {
        serviceScope.launch {
            try {
                val deletePaths = mutableListOf<String>()
                deleteList.forEach { file ->
                    // the first copy of each group is kept
                    file.mediums.forEachIndexed { index, selectItem ->
                        if (index > 0) {
                            val localFile = File(selectItem.item.path)
                            if (localFile.exists()) {
                                localFile.delete()
                            }
                            // The path is recorded even when the file was already gone, so the
                            // scan still covers it.
                            deletePaths.add(selectItem.item.path)
                            FileExtensionsKt.deleteMediaByPath(context, selectItem.item.path)
                        }
                    }
                }
                // This runs only after the loop finishes, so an exception partway through skips
                // the scan for paths already deleted.
                MediaScannerConnection.scanFile(AppContext.getContext(), deletePaths.toTypedArray(), null, null)
            } catch (error: Exception) {
            }
        }
    }

    fun deleteFiles(deleteList: List<SelectItem>, context: MApp) {
        serviceScope.launch {
            val deletePaths = mutableListOf<String>()
            try {
                deleteList.forEach {
                    deletePaths.add(it.item.path)
                    // Unlike deleteDuplicateFiles, the media entry is removed before the file
                    // itself, and every item in the list is deleted, first copies included.
                    FileExtensionsKt.deleteMediaByPath(context, it.item.path)
                    val localFile = File(it.item.path)
                    if (localFile.exists()) {
                        localFile.delete()
                    }
                }
                MediaScannerConnection.scanFile(AppContext.getContext(), deletePaths.toTypedArray(), null, null)
            } catch (error: Exception) {
            }
        }
    }
}
