package com.ralrobex.garbagescanner.scanner

/** Receives the files a storage search finds. */
interface FileSearchCallback {
    fun onStart()

    /**
     * filePath is nullable, so an implementation must handle a find without a path.
     */
    fun onFind(fileId: Long, filePath: String?, fileSize: Long, modifyTime: Long)

    fun onFinish(isExpect: Boolean)
}
