package com.talrovan.heimlich.tool.function.files.core.models

import java.io.Serializable

/** A list row of the file manager: one file and whether the user checked it. */
class SelectItem(val item: Medium) : Serializable {
    /**
     * Starts unchecked; the list screen sets it from its own selection.
     */
    var checked = false
    var file_md5 = ""
}
