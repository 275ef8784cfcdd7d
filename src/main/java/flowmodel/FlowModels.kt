package flowmodel

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder

/** One app row of the data-usage list: label, bar percent, size text, icon and bytes used. */
class ImageTextInfo(
    @JvmField val title: String,
    @JvmField val progress: Int,
    @JvmField val summary: String,
    @JvmField val icon: Drawable?,
    @JvmField val totalBytes: Long?
)

/** The list header: today's total, received, sent and this month's total. */
class StyledTexts(
    flowInStr: SpannableStringBuilder?,
    flowUpStr: SpannableStringBuilder?,
    flowDownStr: SpannableStringBuilder?,
    flowMonthStr: SpannableStringBuilder?
) {
    /**
     * The fields keep the constructor's order: the first to fourth lines are the four arguments in
     * turn, and any of them may be null.
     */
    @JvmField val firstLine = flowInStr
    @JvmField val secondLine = flowUpStr
    @JvmField val thirdLine = flowDownStr
    @JvmField val fourthLine = flowMonthStr
}

/** The blank row at the end of the list. */
class FlowFooterItem

/** The month total shown above the list. */
class FlowEvent(val textInfo: String)
