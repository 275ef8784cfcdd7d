/*
 * A one-button message dialog driven by the caller's state flag: the button and a dismissal
 * outside both clear the flag, which removes the dialog on the next composition.
 */
package com.talrovan.heimlich.tool.function.common

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.talrovan.heimlich.tool.R

/** A message dialog shown while [dialogState] is true; its button closes it. */
@Composable
fun UninstallDialog(dialogState: MutableState<Boolean>, textRes: Int) {
    // Nothing is drawn while the flag is false.
    if (!dialogState.value) return
    AlertDialog(
        onDismissRequest = { dialogState.value = false },
        confirmButton = { TextButton(onClick = { dialogState.value = false }) { Text(stringResource(R.string.agree)) } },
        text = { Text(stringResource(textRes)) }
    )
}
