/*
 * Builds a dialog that asks the user to confirm turning off notifications, plus a reusable text
 * button. DisableNotificationDialog composes nothing while isVisible is false. Otherwise it shows
 * a Dialog whose body is DisableNotificationContent. The content stacks a heading and a message
 * above a row of two equal-width buttons. The grey "agree" box calls onConfirm, and the blue
 * cancel CommonButton calls the cancel callback. Tapping outside the dialog or pressing back also
 * calls onCancel, so both ways of dismissing reach the same handler.
 */
package com.talrovan.heimlich.tool.function.notificationbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.velnozo.applock.CommonHelpers
import com.talrovan.heimlich.tool.R

@Composable
fun CommonButton(
    modifier: Modifier = Modifier,
    content: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // The Text's padding sets the button's size. The Spacer then stretches over that whole area to
    // take clicks. When enabled is false, the text is drawn in translucent white and the clickable
    // ignores taps.
    ConstraintLayout(
        Modifier
            .fillMaxWidth()
            .then(modifier)
    ) {
        Text(
            text = content,
            fontSize = 16.sp,
            lineHeight = 20.sp,
            color = if (enabled) Color.White else Color(0x99FFFFFF),
            textAlign = TextAlign.Center,
            style = LocalTextStyle.current,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 5.dp)
                .padding(vertical = 7.5.dp)
        )
        // Centered on the parent with fillToConstraints in both directions, the Spacer covers
        // exactly the Text's bounds and acts as the hit area.
        Spacer(
            modifier = Modifier
                .constrainAs(createRef()) { centerTo(parent); width = Dimension.fillToConstraints; height = Dimension.fillToConstraints }
                .clickable(
                    onClick = onClick,
                    enabled = enabled
                )
        )
    }
}

@Composable
fun DisableNotificationDialog(
    isVisible: Boolean,
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) {
    LaunchedEffect(key1 = isVisible) {
    }
    // Returning before the Dialog means it leaves the screen as soon as isVisible becomes false.
    if (!isVisible) return

    // With usePlatformDefaultWidth off, the content's fillMaxWidth and its 40dp side padding set
    // the dialog width.
    Dialog(
        onDismissRequest = onCancel,
        properties = DialogProperties(
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false
        )
    ) {
        // onCancel is passed as the content's onLogoutCancel, so the cancel button and dismissal
        // share one callback.
        DisableNotificationContent(isVisible, onCancel, onConfirm)
    }
}


@Composable
fun DisableNotificationContent(
    isVisible: Boolean = false,
    onLogoutCancel: () -> Unit = {

    },
    onConfirm: () -> Unit = {

    }
) {
    // The outer 40dp padding comes before background, so it leaves margins outside the white card.
    // The later padding insets the text inside the card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 40.dp)
            .background(color = Color.White, shape = RoundedCornerShape(24.dp))
            .padding(start = 20.dp, top = 28.dp, end = 20.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.disagree_notification_permission_head),
            color = Color(0XCC000000),
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Text(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.disagree_notification_permission),
            color = Color(0XCC000000),
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
        // Both buttons use weight(1f), so after the 16dp spacer they split the remaining row width
        // equally.
        Row(modifier = Modifier.padding(top = 40.dp).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The height and weight modifier goes through clipRounded first. Background and the
            // onConfirm click handler are chained onto the result.
            Box(
                modifier = CommonHelpers.clipRounded(12f, Modifier.height(44.dp).weight(1f))
                    .background(Color(0XFFE2E2E2))
                    .clickable(onClick = onConfirm),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.agree), color = Color(0X99000000),
                    fontSize = 18.sp,
                    lineHeight = 17.sp,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.W500,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            Spacer(Modifier.width(16.dp))
            // This button's height comes from its text and padding rather than a fixed 44dp. The
            // Row centers it vertically against the grey box.
            CommonButton(modifier = Modifier.weight(1f).background(colorResource(R.color.main_blue), RoundedCornerShape(12.dp)), stringResource(R.string.cancel),onClick = onLogoutCancel)
        }
    }
}
