package model

import android.net.Uri

/** A file found on storage, as the WhatsApp scan lists it. */
data class FileItem(
    val name: String,
    val size: Long,
    val uri: Uri,
    val path: String,
    val mimeType: String
)
