/*
 * Deletes the chosen photos on the IO dispatcher. It first removes them from SimilarPhotoManager's
 * data, then deletes each file on disk and its MediaStore row, matched by the DATA path.
 */
package com.talrovan.heimlich.tool.function.similarphoto

import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import com.ralrobex.similarphoto.SimilarPhotoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import media.PhotoInfo
import java.io.File

fun SimilarPhotoViewModel.deleteSelect(list: List<PhotoInfo>, appContext: Context) {
    viewModelScope.launch(Dispatchers.IO) {
        // The manager is updated before any file work, so the whole list leaves its data even if
        // later deletions fail.
        SimilarPhotoManager.getInstance().removePhotos(appContext, list)

        val resolver = appContext.contentResolver
        list.forEach { info ->
            val file = File(info.path)
            try {
                // The boolean result is ignored; the MediaStore row is deleted even when the file
                // was not.
                file.delete()
                resolver.delete(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    "${MediaStore.Images.Media.DATA}=?",
                    arrayOf(info.path),
                )
            } catch (e: Exception) {
                // a failure on one photo does not stop the others
            }
        }
    }
}
