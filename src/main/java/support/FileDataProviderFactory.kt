/*
 * Hands out FileDataProvider.instance on each call, so all callers share it.
 */
package support

import com.talrovan.heimlich.tool.function.files.core.control.FileDataProvider

/** The shared media index. */
object FileDataProviderFactory {
    fun getFileDataProvider(): FileDataProvider = FileDataProvider.instance
}
