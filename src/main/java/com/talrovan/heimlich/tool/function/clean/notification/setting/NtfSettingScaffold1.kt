/*
 * Lays out the notification settings screen as a full-size white column with system-window
 * spacing, a title bar and a box holding the content and loading layers. Each layer is gated by a
 * view-model flag. The activity's loading and close-dialog effects are called before the layout,
 * and the scan overlay and uninstall dialog are emitted after it.
 */
package com.talrovan.heimlich.tool.function.clean.notification.setting

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.common.UninstallDialog
import com.talrovan.heimlich.tool.function.util.compose.FitSystemWindowSpace
import com.talrovan.heimlich.tool.function.util.compose.TitleBar

internal class NtfSettingScaffold1(private val activity: MCLNotificationSettingActivity) {

    @Composable
    operator fun invoke() {
        // Null when no back-pressed dispatcher owner is provided, so the title bar's back button
        // then does nothing.
        val dispatch = LocalOnBackPressedDispatcherOwner.current
        val vm = activity.obtainViewModel()
        activity.AppLoadingEffect()
        activity.CloseDialogEffect()
        Column(
            Modifier
                .fillMaxSize()
                .background(Color.White),
            verticalArrangement = Arrangement.Top
        ) {
            FitSystemWindowSpace()
            TitleBar(
                title = R.string.notification_settings,
                onBack = {
                    dispatch?.onBackPressedDispatcher?.onBackPressed()
                }
            )
            Box(Modifier.fillMaxSize()) {
                // remember keeps the first state object across recompositions, and reading its
                // value subscribes this scope, so flipping the flag shows or hides the content.
                val contentState = remember { vm.showContent }
                if (contentState.value) {
                    activity.Content()
                }
                val appLoadingState = remember { vm.showAppLoading }
                if (appLoadingState.value) {
                    activity.AppLoading()
                }
            }
        }
        activity.ScanOverlay()
        UninstallDialog(vm.dialogState, 2131952034)
    }
}
