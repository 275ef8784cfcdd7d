package kotlin.reflect.full

import android.content.res.Resources
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** UI helpers the code calls under obfuscated names (gap-map "Obfuscated helpers"): A(px) -> Dp. */
object a_2 {
    @JvmStatic
    fun A(px: Int): Dp = (px / Resources.getSystem().displayMetrics.density).dp
}
