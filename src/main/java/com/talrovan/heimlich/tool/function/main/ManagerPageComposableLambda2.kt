/*
 * Compose content that writes a fixed storage value of 64 and 50 into the main view model's shared
 * sizeState before drawing ManagerPage.
 */
package com.talrovan.heimlich.tool.function.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.talrovan.heimlich.tool.function.theme.ThemeColors
import com.talrovan.heimlich.tool.function.util.AppUtils

// Sets fixed storage values (64, 50), then shows the manager page on the theme background.
val ManagerPageComposableLambda2: @Composable () -> Unit = {
    MCLMainActivity.LocalMainViewModel.current.sizeState.value = AppUtils.createStorageInfo(64, 50)
    Box(modifier = Modifier.fillMaxSize().background(ThemeColors.background)) {
        // ManagerPage reads the value set above from the same view model.
        ManagerPage()
    }
}
