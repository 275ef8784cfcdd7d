/*
 * Builds a settings screen that shows a single usage record as a column of labelled cards.
 * ContentWidget draws a gradient header behind a column holding the title bar, an image, a heading
 * and six rows, and FuncItem renders each row. Every displayed value is read from the observable
 * holders on SettingViewModel while composing, so the screen re-renders from that model's current
 * values rather than keeping state of its own.
 */
package com.talrovan.heimlich.tool.function.main.me.setting

import android.text.format.DateUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.theme.ThemeColors
import com.talrovan.heimlich.tool.function.theme.ThemeFonts
import com.talrovan.heimlich.tool.function.util.compose.TitleBar
import com.talrovan.heimlich.tool.function.util.compose.FitSystemWindowSpace

/**
 * Stateless holder for the composables. Callers pass the view model in, and the object stores
 * nothing.
 */
object UsageRecordsPage {

    /**
     * Renders the whole screen. onBack is forwarded to the title bar's back action and does
     * nothing by default.
     */
    @Composable
    fun ContentWidget(onBack: () -> Unit = {}, viewModel: SettingViewModel) {
        // Box stacks its children in order, so the gradient strip drawn first sits underneath the
        // column that follows.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ThemeColors.pageBackground)
        ) {
            // A full-width, 372dp-tall strip that fades from the header start colour to the end
            // colour. Because it is only that tall, the page background shows below it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(372.dp)
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                ThemeColors.headerGradientStart,
                                ThemeColors.headerGradientEnd
                            )
                        )
                    )
            )

            // Children are stacked from the top and centred horizontally, so the image and heading
            // sit in the middle while each card fills the width.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Placed first so that the title bar and everything after it start below whatever
                // space this reserves.
                FitSystemWindowSpace()

                TitleBar(
                    title = R.string.me_setting_usage_records,
                    onBack = { onBack() }
                )


                Image(
                    painter = painterResource(id = R.drawable.dialog_speed_display_img),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .width(80.dp)
                        .height(80.dp)
                )


                // The heading string receives pageIndex as its format argument; the !! throws if
                // pageIndex has no value yet.
                Text(
                    text = stringResource(R.string.me_setting_usage_records_title,viewModel.pageIndex.value!!),
                    color = ThemeColors.textPrimary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(top = 16.dp, bottom = 20.dp)
                )

                // The start and end times are shown as times of day and the elapsed time as a
                // duration; each !! throws if its value is still null.
                FuncItem(DateUtils.formatDateTime(LocalContext.current, viewModel.startTime.value!!, DateUtils.FORMAT_SHOW_TIME), R.string.phone_cleaner_start_time)
                // A string template prints a null count as the text "null", so this row and the
                // next two never throw on a missing value.
                FuncItem("${viewModel.scanCount.value} ${stringResource(R.string.function_item)}", R.string.main_main_fragment_scanning)
                FuncItem("${viewModel.itemCount.value} ${stringResource(R.string.function_item)}", R.string.common_qualified)
                FuncItem("${viewModel.progress.value} ${stringResource(R.string.function_item)}", R.string.file_share_my_receive)
                FuncItem(DateUtils.formatDateTime(LocalContext.current, viewModel.endTime.value!!, DateUtils.FORMAT_SHOW_TIME), R.string.phone_cleaner_over_time)
                // formatElapsedTime expects seconds, so the millisecond value is integer-divided
                // first. For example, 125999 becomes 125 and is shown as 02:05.
                FuncItem(DateUtils.formatElapsedTime(viewModel.elapsedTime.value!! / 1000), R.string.file_recovery_spend_time)
            }
        }

    }

    /**
     * Draws one card with the label on the left and the value on the right. title is a string
     * resource id, and desc is already formatted text.
     */
    @Composable
    fun FuncItem(desc:String,title:Int){
        // Padding comes before height and background, so the 12dp bottom gap stays unpainted and
        // the card itself is 56dp tall, giving 68dp per row. The shadow comes before the clip so
        // it is drawn around the rounded shape.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 12.dp)
                .height(56.dp)
                .shadow(
                    3.dp,
                    RoundedCornerShape(12.dp),
                    ambientColor = ThemeColors.shadowColor,
                    spotColor = ThemeColors.shadowColor
                )
                .clip(RoundedCornerShape(12.dp))
                .background(ThemeColors.cardBackground)
        ) {
            // The 70dp end padding keeps the label clear of the right side where the value sits.
            // Long labels wrap to at most two lines.
            Text(
                text = stringResource(title),
                color = ThemeColors.textPrimary,
                textAlign = TextAlign.Start,
                maxLines = 2,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterStart)
                    .padding(start = 20.dp, end = 70.dp)
            )
            // The value takes only its own width and is pinned to the right edge, 20dp in from the
            // card's end.
            Text(
                text = desc,
                color = ThemeColors.textPrimary,
                fontSize = 16.sp,
                fontFamily = ThemeFonts.valueFontFamily,
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .wrapContentWidth()
                    .align(Alignment.CenterEnd)
                    .padding(end = 20.dp)
            )
        }
    }


}
