package core

import android.content.Context
import com.talrovan.heimlich.tool.function.base.FunctionType
import com.talrovan.heimlich.tool.function.files.ui.MCLFileScanActivity

/** Opens a file tool (the file manager lists, duplicates, similar photos, photo privacy) through its scan screen. */
object FileRouter {
    /**
     * Forwards every argument unchanged to MCLFileScanActivity.start.
     */
    @JvmStatic
    fun openFileManager(context: Context, type: FunctionType, source: String, fromRecall: Boolean, fromRecommend: Boolean) =
        MCLFileScanActivity.start(context, type, source, fromRecall, fromRecommend)
}
