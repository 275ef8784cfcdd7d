/*
 * Recursively collects the regular files under a directory tree as FileItem lists, and reports
 * each visited entry through a LiveData so that observers can follow the scan. getAllFile does the
 * walk. getAllWhatsAppCache scans the cache path, and getAllWhatsAppFiles scans several media
 * roots and joins their results.
 */
package com.talrovan.heimlich.tool.function.clean.whatsapp.manager

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.b0_2
import kotlinx.coroutines.withContext
import model.FileItem

class WhatsAppManagerFileRepo {

    /**
     * Returns null when the argument is null or missing, is not a directory, or has a null or
     * empty listing. An empty subdirectory therefore adds nothing to its parent's list.
     */
    suspend fun getAllFile(
        data: MutableLiveData<File>,
        file: File?
    ): List<File>? {
        // 递归遍历所有文件
        val fileList = mutableListOf<File>()
        file?.takeIf { it.exists() && !it.isFile }?.listFiles()?.let {
            if (it.isEmpty()) {
                return null
            }
            for (c in it) {
                // LiveData.value may only be set on the main thread, so every entry, files and
                // directories alike, is posted there before it is handled.
                withContext(Dispatchers.Main) {
                    data.value = c
                }
                if (c.isFile) {
                    fileList.add(c)
                } else {
                    getAllFile(data, c)?.let { it1 -> fileList.addAll(it1) }
                }
            }
        } ?: return null
        return fileList
    }

    suspend fun getAllWhatsAppCache(
        data: MutableLiveData<File>
    ): List<FileItem> {
        return getAllFile(data, File(WhatsAppPaths.cachePath))?.map {
            FileItem(
                it.name,
                it.length(),
                Uri.fromFile(it),
                it.absolutePath,
                b0_2.mimeType(it.absolutePath)
            )
        }?.toMutableList() ?: mutableListOf()
    }

    suspend fun getAllWhatsAppFiles(
        data: MutableLiveData<File>
    ): List<FileItem> {
        // String.replace swaps every occurrence, so suffix s turns each "WhatsApp" in the legacy
        // path into "sWhatsApp". The current media path is then added as one more root.
        val list = WhatsAppPaths.suffixes.map {
            "${WhatsAppPaths.legacyMediaPath}".replace(
                "WhatsApp", "${it}WhatsApp"
            )
        }.toMutableList().apply {
            add(WhatsAppPaths.mediaPath + File.separator)
        }

        val files = arrayListOf<FileItem>()
        for(it in list){
            val result = getAllFile(data, File(it))
            result?.let {
                val data = it.map { file ->
                     FileItem(file.name,file.length(),Uri.fromFile(file), file.absolutePath,b0_2.mimeType(file.absolutePath))
                }
                files.addAll(data.toMutableList())
            }
        }
        return files
    }

}
