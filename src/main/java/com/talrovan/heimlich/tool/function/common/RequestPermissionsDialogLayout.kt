/*
 * A confirm dialog whose visibility is the caller's MutableState: every way out, whether a tap
 * outside, cancel or confirm, sets it to false, and setting it true again shows the dialog again.
 */
package com.talrovan.heimlich.tool.function.common

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.annotation.StringRes
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.talrovan.heimlich.tool.R

/**
 * While the state is true, asks for the permission to draw over other apps (the lock screen needs
 * it); confirming opens that settings page for this app.
 */
@Composable
fun RequestPermissionsDialogLayout(state: MutableState<Boolean>, @StringRes message: Int) {
    // Returning early keeps the dialog out of composition.
    if (!state.value) return
    // The context is read here so the confirm click can start the settings activity;
    // FLAG_ACTIVITY_NEW_TASK lets that start work even when this context isn't an Activity, and
    // the package URI opens that page on this app.
    val context = LocalContext.current
    AlertDialog(
        onDismissRequest = { state.value = false },
        text = { Text(stringResource(message)) },
        confirmButton = {
            TextButton(onClick = {
                state.value = false
                context.startActivity(
                    Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }) { Text(stringResource(R.string.common_common_hi_app_protection_authorize_now)) }
        },
        dismissButton = {
            TextButton(onClick = { state.value = false }) {
                Text(stringResource(R.string.common_common_hi_app_protection_cancel))
            }
        }
    )
}
