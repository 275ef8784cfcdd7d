/*
 * Receives a folder scan's progress for each file and its final list of found files.
 */
package com.ralrobex.garbagescanner.scanner

abstract class AbsFileSensorCallback {
    open fun onScanProgress(filePath: String) {}

    abstract fun onScanFinish(scaned: List<FileOperator.FileAttrib>?, dialog: Boolean, threadCount: Int)
}
