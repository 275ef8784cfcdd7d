/*
 * Holds a shared Compose title bar: a full-width text with 16dp padding, drawn from a string
 * resource.
 */
package com.talrovan.heimlich.tool.function.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

object CommonComponents {
    /** A line of text at the top while [loading] is true. */
    @Composable
    fun topBar(loading: State<Boolean>, textRes: Int) {
        // While loading is false nothing is composed, so the bar takes up no space.
        if (loading.value) Text(stringResource(textRes), Modifier.fillMaxWidth().padding(16.dp))
    }
}
