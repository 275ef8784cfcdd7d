package model

import androidx.compose.ui.graphics.Color
import com.talrovan.heimlich.tool.function.base.FunctionType
import com.talrovan.heimlich.tool.function.theme.ThemeColors

/** One entry of the home function lists: the function it opens, its title, icon and colours. */
data class FunctionItem(
    val type: FunctionType,
    val title: String,
    val icon: Int = 0,
    val colorStart: Color = ThemeColors.accentColor,
    val colorEnd: Color = colorStart,
) {
    /** For Java, which can't pass Compose colours. */
    constructor(type: FunctionType, title: String) : this(type, title, 0)
}
