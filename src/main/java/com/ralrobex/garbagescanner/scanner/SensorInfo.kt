package com.ralrobex.garbagescanner.scanner

import java.io.File

/**
 * Walks the given folders and reports every file in them, or only those whose extension is in
 * extensions when that is set.
 */
class SensorInfo {
    var paths: Array<String> = emptyArray()
    var extensions: Array<String>? = null
    /**
     * filPaths and filter are aliases of paths and extensions.
     */
    var filPaths by this::paths
    var filter by this::extensions

    fun scan(callback: AbsFileSensorCallback) {
        val found = ArrayList<FileOperator.FileAttrib>()
        val exts = extensions
        for (path in paths) {
            // Extensions are compared without the dot and ignoring case, so "JPG" matches
            // photo.jpg. A null filter takes every file; an empty array takes none.
            File(path).walkTopDown().filter { it.isFile }.forEach { file ->
                if (exts == null || exts.any { file.extension.equals(it, true) }) {
                    callback.onScanProgress(file.path)
                    found += FileOperator.FileAttrib(file.path, file.length())
                }
            }
        }
        // Reported once, after all folders, with the whole list. A missing folder adds nothing.
        callback.onScanFinish(found, false, 1)
    }

    fun search(callback: AbsFileSensorCallback) = scan(callback)
}
