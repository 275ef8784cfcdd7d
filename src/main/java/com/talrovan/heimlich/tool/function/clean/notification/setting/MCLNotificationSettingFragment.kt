/*
 * Hosts a notification settings screen as Compose content inside a fragment. The fragment builds a
 * ComposeView whose content is a scaffold holding a header row with a clickable icon, a list of
 * apps, a conditionally shown dialog and a lifecycle hook. Each composable obtains the view model
 * through ntfSettingViewModel, so they share its dialog flag, icon state and app list. Click
 * handling, list rows, the dialog body and lifecycle handling are passed to helper functions that
 * receive that view model.
 */
package com.talrovan.heimlich.tool.function.clean.notification.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.theme.ThemeColors
import com.talrovan.heimlich.tool.function.util.compose.NoRippleIndication
import com.talrovan.heimlich.tool.function.util.compose.rememberAppIconLoader

/**
 * 通知管理设置页面
 */
class MCLNotificationSettingFragment : Fragment() {

    /**
     * Builds the ComposeView from the container's context. When there is no container, it falls
     * back to the base Fragment behaviour instead of creating a view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return container?.context?.let { context ->
            ComposeView(context).apply {
                setContent {
                    NtfSettingScaffold()
                }
            }
        } ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    @Composable
    fun NtfSettingScaffold() {
        // Provides NoRippleIndication to everything composed inside this block, so clickable
        // modifiers such as the header icon's use it instead of the default ripple.
        CompositionLocalProvider(LocalIndication provides NoRippleIndication.INSTANCE) {
            // The white background is applied after the scaffold padding, so it only covers the
            // inner area and not the region reserved by the insets.
            Scaffold { paddingValues ->
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .background(color = Color.White)
                ) {
                    ContentPage()
                }
            }
            // The dialog and the lifecycle hook sit outside the Scaffold but inside the provider.
            // They add no layout of their own here, and the dialog opens in its own window.
            CloseSelectAppDialog()
            Lifecycle()
        }
    }

    @Composable
    fun CloseSelectAppDialog() {
        val viewModel = ntfSettingViewModel()
        // Remembers the holder object, not its value. Reading showState.value below on every
        // composition is what decides whether the dialog is shown.
        val showState = remember { viewModel.showCloseDialog }
        val inspectionMode = LocalInspectionMode.current
        // Computed once. In preview the platform default dialog width is kept, while at runtime it
        // is turned off so the dialog content sets its own width.
        val dialogProperties = remember {
            DialogProperties(
                usePlatformDefaultWidth = inspectionMode
            )
        }
        val context = LocalContext.current
        if (showState.value) {
            Dialog(onDismissRequest = { closeSelectAppDialogDismiss(viewModel) }, properties = dialogProperties) {
                closeSelectAppDialogContent(viewModel = viewModel, context = context)
            }
        }
    }

    @Composable
    fun ContentPage() {
        val viewModel = ntfSettingViewModel()
        val settingIconState = remember { viewModel.iconState }
        val coroutineScope = rememberCoroutineScope()
        val context = LocalContext.current
        // Keyed on Unit, so it starts once when ContentPage enters the composition and is
        // cancelled when it leaves. The separate coroutineScope passed in stays alive for as long
        // as ContentPage is composed.
        LaunchedEffect(Unit) {
            contentPageEffect(
                settingIconState = settingIconState,
                viewModel = viewModel,
                coroutineScope = coroutineScope
            )
        }
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Color(0xFFFAFAFA))
                    .padding(vertical = 13.dp, horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top
                ) {
                    Text(
                        text = stringResource(id = R.string.sdk_clean_notification_setting_item_top_title),
                        style = TextStyle(
                            color = ThemeColors.titleColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium
                        )
                    )
                    Text(
                        text = stringResource(id = R.string.sdk_clean_notification_setting_item_top_subtitle),
                        modifier = Modifier.padding(top = 8.dp),
                        style = TextStyle(
                            color = ThemeColors.subtitleColor,
                            fontSize = 12.sp
                        )
                    )
                }
                // derivedStateOf re-evaluates when state read inside contentPageResId changes. The
                // Image is only redrawn when the resulting drawable id actually differs.
                val iconResId = remember { derivedStateOf { contentPageResId(settingIconState = settingIconState) } }
                Image(
                    painter = painterResource(id = iconResId.value),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .align(Alignment.CenterVertically)
                        .clickable {
                            contentPageIconClick(viewModel = viewModel, context = context)
                        }
                )
            }
            Text(
                text = stringResource(id = R.string.sdk_clean_notification_setting_item_top_list),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                style = TextStyle(
                    color = ThemeColors.titleColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            )
            val listResult = remember { viewModel.appList }
            val iconLoader = rememberAppIconLoader()
            // Snapshots the app list once with toList into its own state. Because it is remembered
            // without a key, later changes to appList do not replace it unless the item builder
            // writes to iconCache.
            val iconCache = remember { androidx.compose.runtime.mutableStateOf(listResult.toList()) }
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp)
                    .padding(top = 6.dp)
            ) {
                contentPageItems(
                    listResult = listResult,
                    iconCache = iconCache,
                    iconLoader = iconLoader,
                    viewModel = viewModel,
                    context = context
                )
            }
        }
    }

    @Composable
    fun Lifecycle() {
        val lifecycleOwner = LocalLifecycleOwner.current
        val viewModel = ntfSettingViewModel()
        val context = LocalContext.current
        val coroutineScope = rememberCoroutineScope()
        val inspectionMode = LocalInspectionMode.current
        // Keyed on lifecycleOwner, so the body is disposed and re-run if the owner changes.
        // lifecycleEffectBody is the last expression and must therefore return the
        // DisposableEffectResult that onDispose produces.
        DisposableEffect(lifecycleOwner) {
            lifecycleEffectBody(
                lifecycleOwner = lifecycleOwner,
                context = context,
                viewModel = viewModel,
                coroutineScope = coroutineScope
            )
        }
    }

    /**
     * With an AppCompatActivity context, the view model is scoped to the activity, so every
     * caller, and any other screen in that activity, gets the same instance. Otherwise,
     * viewModel() resolves it from the nearest ViewModelStoreOwner in the composition.
     */
    @Composable
    fun ntfSettingViewModel(): NotificationSettingViewModel {
        val context = LocalContext.current
        return if (context is AppCompatActivity) {
            androidx.lifecycle.ViewModelProvider(context)[NotificationSettingViewModel::class.java]
        } else {
            androidx.lifecycle.viewmodel.compose.viewModel()
        }
    }

    /**
     * Only forwards to CloseSelectAppDialog. Calling both in one composition would compose two
     * dialogs that are driven by the same flag.
     */
    @Composable
    fun closeSelectAppDialog() = CloseSelectAppDialog()
}
