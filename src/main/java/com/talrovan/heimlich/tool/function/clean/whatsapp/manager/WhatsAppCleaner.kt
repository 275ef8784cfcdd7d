/*
 * Turns WhatsAppManagerFileRepo's results into ArrayLists and turns its File progress into path
 * strings on the caller's LiveData, for both the cache scan and the media scan.
 */
package com.talrovan.heimlich.tool.function.clean.whatsapp.manager

import androidx.lifecycle.MutableLiveData
import model.FileItem
import java.io.File

/** Lists WhatsApp's cache and media files through WhatsAppManagerFileRepo, posting each path it walks. */
class WhatsAppCleaner {
    private val repo = WhatsAppManagerFileRepo()

    suspend fun scanFiles(progress: MutableLiveData<String?>): ArrayList<FileItem> =
        ArrayList(repo.getAllWhatsAppCache(relay(progress)))

    suspend fun scanMediaFiles(progress: MutableLiveData<String?>): ArrayList<FileItem> =
        ArrayList(repo.getAllWhatsAppFiles(relay(progress)))

    /**
     * Each scan gets a fresh relay whose setValue also writes the file's path to progress, with
     * null staying null.
     */
    private fun relay(progress: MutableLiveData<String?>) = object : MutableLiveData<File>() {
        override fun setValue(value: File?) {
            super.setValue(value)
            progress.value = value?.path
        }
    }
}
