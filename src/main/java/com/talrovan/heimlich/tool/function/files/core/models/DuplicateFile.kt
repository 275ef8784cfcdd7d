package com.talrovan.heimlich.tool.function.files.core.models

import java.io.Serializable

/** A group of files with the same content; size is the sum over all copies. */
class DuplicateFile(
    val type: Int,
    val name: String,
    val size: Long,
    var checked: Boolean,
    val path: String,
    duplicates: ArrayList<SelectItem>,
    file_md5: String
) : Serializable {
    /**
     * Keeps the list passed in, not a copy, so changes through either one are seen by both.
     */
    val mediums: ArrayList<SelectItem> = duplicates
    val md5: String = file_md5

    /** The file type code (see Medium) that picks the row icon. */
    val dicType: Int get() = type
}
