/*
 * Adapts PixelCopy's completion callback by passing the result code, the shared completion flag
 * and the stored listener to x9.a.
 */
package app.media.capture

import android.view.PixelCopy
import com.inmobi.media.x9
import kotlin.jvm.internal.Ref

class PixelCopyListener(
    private val completed: Ref.BooleanRef,
    private val listener: x9
) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        x9.a(completed, listener, copyResult)
    }
}
