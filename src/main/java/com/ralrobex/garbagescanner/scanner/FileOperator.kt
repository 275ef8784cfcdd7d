/*
 * Holds FileAttrib, the path and byte size of one found file.
 */
package com.ralrobex.garbagescanner.scanner

object FileOperator {
    class FileAttrib(val path: String, val size: Long)
}
