/*
 * Builds the permission manager screen in Compose: a white full-screen box holding a column with a
 * title bar, a 20dp gap and three rows. ContentWidget reads three switch states from the
 * UsageRecordsState and passes each to FuncItem, which draws a rounded row with a label and an on
 * or off switch image. Every row's tap starts the system application details settings page for
 * this app's package, so the switch images only reflect state and never change it here. The `!!`
 * reads make the screen throw if any of those state values is null when it composes.
 */
package com.talrovan.heimlich.tool.function.main.me.setting

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.fragment.app.FragmentActivity
import com.velnozo.applock.clipRounded
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.theme.ThemeColors
import com.talrovan.heimlich.tool.function.util.compose.FitSystemWindowSpace
import com.talrovan.heimlich.tool.function.util.compose.GradientBrush
import com.talrovan.heimlich.tool.function.util.compose.SolidBrush
import com.talrovan.heimlich.tool.function.util.compose.TitleBar
import com.talrovan.heimlich.tool.function.util.compose.clickSelectorBg

class PermissionManagerPage {

    @Composable
    fun ContentWidget(
        onBack: () -> Unit = {},
        viewModel: UsageRecordsState,
        activity: FragmentActivity
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
        ) {
            Box(Modifier
                .fillMaxWidth()
                .height(372.dp)
            )
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top
            ) {
                FitSystemWindowSpace()
                TitleBar(title = R.string.setting_permission_manager, onBack = onBack)

                // Fixed 20dp spacer that separates the title bar from the first row.
                Box(Modifier
                    .fillMaxWidth()
                    .height(20.dp))
                // Each item opens the system settings page of this app
                FuncItem(
                    textRes = R.string.setting_clear_record,
                    isOn = viewModel.clearRecordEnabled.value!!,
                    click = {
                        activity.startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.packageName, null)
                            )
                        )
                    }
                )
                // Like the row above, this reads the state's current value during composition, and
                // `!!` turns a null value into an exception rather than an off switch.
                FuncItem(
                    textRes = R.string.setting_reset_record,
                    isOn = viewModel.resetRecordEnabled.value!!,
                    click = {
                        activity.startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.packageName, null)
                            )
                        )
                    }
                )
                // The third row has the same click target as the other two; only the label and the
                // state it reads differ.
                FuncItem(
                    textRes = R.string.setting_sync_record,
                    isOn = viewModel.syncRecordEnabled.value!!,
                    click = {
                        activity.startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.packageName, null)
                            )
                        )
                    }
                )
            }
        }
    }

    /**
     * Draws one settings row, and the whole row is the tap target. The switch image is chosen from
     * isOn and has no click handler of its own. Callers pass the label as a string resource id.
     */
    @Composable
    fun FuncItem(textRes: Int, isOn: Boolean = false, click: () -> Unit) {
        // A brush that fades from translucent gray to transparent, handed to clickSelectorBg
        // together with the click callback.
        val lineGradientBrush = GradientBrush(
            SolidBrush(Color(0x6BD8D8D8)), SolidBrush(Color.Transparent)
        )
        // Modifier order matters here: the padding comes before height, clip and background, so
        // the 12dp bottom gap lies outside the rounded gray area and outside the tap area. Each
        // row therefore takes 50dp plus 12dp, which is 62dp of vertical space.
        Box(
            Modifier
                .fillMaxWidth()
                .padding(start = 14.dp, top = 0.dp, end = 14.dp, bottom = 12.dp)
                .height(50.dp)
                .clipRounded(6f)
                .background(Color(0x2CD8D8D8))
                .clickSelectorBg(
                    brush = lineGradientBrush,
                    onClick = click
                ),
        ) {
            // The label fills the row width with 20dp inset on both sides and is centered
            // vertically at the start edge.
            Text(
                text = stringResource(textRes),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterStart)
                    .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 0.dp),
                color = ThemeColors.textPrimary,
                textAlign = TextAlign.Start
            )
            // Drawn after the Text, so it sits on top at the end edge with a 20dp inset. It shows
            // btn_swith_on when isOn is true and btn_swith_off otherwise, and it has an empty
            // content description.
            Image(
                painter = painterResource(
                    id = if (isOn) R.drawable.btn_swith_on
                    else R.drawable.btn_swith_off
                ),
                contentDescription = "",
                modifier = Modifier
                    .wrapContentWidth()
                    .align(Alignment.CenterEnd)
                    .padding(start = 0.dp, top = 0.dp, end = 20.dp, bottom = 0.dp)
            )

        }
    }

}
