package screen

import android.content.res.Resources

/**
 * Density is read once, when the class loads; later changes aren't seen.
 */
object ScreenUtils {
    /** Display density of the device (px per dp). */
    @JvmField
    val density: Float = Resources.getSystem().displayMetrics.density
}
