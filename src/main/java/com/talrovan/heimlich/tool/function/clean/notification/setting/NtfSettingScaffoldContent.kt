/*
 * Builds the notification setting screen. It fetches the view model from the fragment, calls the
 * fragment's Lifecycle composable, and lays out a full-size white column whose content page is
 * composed only while the view model's visibility flag is true. Afterward it calls the fragment's
 * closeSelectAppDialog and draws the top bar, titled from the view model with the software-list
 * string resource.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.common.CommonComponents

/**
 * Content of the notification setting scaffold.
 */
class NtfSettingScaffoldContent(
    private val fragment: MCLNotificationSettingFragment
) {

    @Composable
    operator fun invoke() {
        LocalOnBackPressedDispatcherOwner.current
        val viewModel = fragment.ntfSettingViewModel()
        fragment.Lifecycle()

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(modifier = Modifier.fillMaxSize()) {
                // The list is only shown once the view model marks it visible
                val isVisible = remember { viewModel.contentVisible }
                if (isVisible.value) {
                    fragment.ContentPage()
                }
            }
        }
        fragment.closeSelectAppDialog()
        CommonComponents.topBar(viewModel.title, R.string.notification_getting_software_list)
    }
}
