/*
 * Wraps the notification setting page's helpers in plain functions: each one builds its helper
 * object from the arguments and invokes it. The pieces are the row key, two lifecycle effects, the
 * switch collector, the switch icon, two list builders, the loading view and the dialog that asks
 * before turning interception off.
 */
package com.talrovan.heimlich.tool.function.clean.notification.setting

import android.content.Context
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import app.databinding.LoadingDialogBinding
import coil.ImageLoader
import com.talrovan.heimlich.tool.R
import kotlinx.coroutines.CoroutineScope

// The setting page's pieces under the names the activity and the fragment call them.

/** Rows are keyed by package name. */
object ContentPageListKey : (Int, NotificationAppItem) -> Any {
    /**
     * Compose keeps each row's state by this key when the list changes, and lazy list keys must be
     * unique, so each package may appear only once.
     */
    override fun invoke(index: Int, item: NotificationAppItem): Any = item.pkgName
}

/**
 * Mind the argument order: this effect takes owner, viewModel, context, while lifecycleEffectBody
 * takes lifecycleOwner, context, viewModel.
 */
fun DisposableEffectScope.lifecycleObserver(
    owner: LifecycleOwner, viewModel: NotificationSettingViewModel, context: Context, coroutineScope: CoroutineScope,
    skipScanPage: Boolean, isInEditMode: Boolean
): DisposableEffectResult = LifecycleEffect(owner, viewModel, context, coroutineScope, skipScanPage, isInEditMode).invoke(this)

fun DisposableEffectScope.lifecycleEffectBody(
    lifecycleOwner: LifecycleOwner, context: Context, viewModel: NotificationSettingViewModel, coroutineScope: CoroutineScope
): DisposableEffectResult = LifecycleEffectLambda(lifecycleOwner, context, viewModel, coroutineScope).invoke(this)

/** Follows the user switch: turning it off clears the app toggles, turning it on brings back the saved ones. */
suspend fun contentPageEffect(settingIconState: State<Boolean>, viewModel: NotificationSettingViewModel, coroutineScope: CoroutineScope) {
    // collect suspends for as long as appSwitchFlow keeps emitting, passing each value to
    // AppSwitchStateCollector.
    NotificationSettingViewModel.appSwitchFlow.collect(AppSwitchStateCollector(viewModel, coroutineScope, 0))
}

/**
 * Picks the switch drawable, the on image for true and the off image for false.
 */
fun contentPageIcon(state: State<Boolean>) = if (state.value) R.drawable.btn_swith_on else R.drawable.btn_swith_off

fun contentPageResId(settingIconState: State<Boolean>) = contentPageIcon(settingIconState)

/**
 * Forwards the tap on the switch to the view model.
 */
fun contentPageIconClick(viewModel: NotificationSettingViewModel, context: Context) = viewModel.switchClick(context)

/**
 * Passes a new state holding the last shown item: a shown list of [A, B] gives a state holding B,
 * and an empty list gives null.
 */
fun LazyListScope.appListItems(
    items: SnapshotStateList<NotificationSettingItem>, shown: MutableState<List<NotificationSettingItem>>,
    imageLoader: ImageLoader, viewModel: NotificationSettingViewModel, context: Context
) = ContentPageItems(items, mutableStateOf(shown.value.lastOrNull()), imageLoader, viewModel, context).invoke(this)

fun LazyListScope.contentPageItems(
    listResult: SnapshotStateList<NotificationAppItem>, iconCache: MutableState<List<NotificationAppItem>>,
    iconLoader: ImageLoader, viewModel: NotificationSettingViewModel, context: Context
) = ContentPageListBuilder(listResult, mutableStateOf(iconCache.value.lastOrNull()), iconLoader, viewModel, context).invoke(this)

/** System back on the settings screen closes it. */
fun backHandle(activity: MCLNotificationSettingActivity, context: Context) = activity.finish()

/**
 * Invokes ScanPage1 on the loading binding and suspends until it returns.
 */
suspend fun scanPageEffect(binding: LoadingDialogBinding) = ScanPage1(binding)()

/**
 * Builds the loading page's view through ScanPageFrame.
 */
fun scanPageView(context: Context, binding: LoadingDialogBinding): View = ScanPageFrame(context, binding).invoke(context)

@Composable
fun closeSelectAppContent(viewModel: NotificationSettingViewModel, context: Context) =
    closeSelectAppDialogContent(viewModel = viewModel, context = context)

/** Asks before turning interception off. */
@Composable
fun closeSelectAppDialogContent(viewModel: NotificationSettingViewModel, context: Context) {
    // A white card with 12 dp rounded corners and 20 dp padding holds the message and the two
    // buttons.
    Column(Modifier.background(Color.White, RoundedCornerShape(12.dp)).padding(20.dp)) {
        Text(stringResource(R.string.ntf_uninstall_tip))
        Row(Modifier.padding(top = 12.dp)) {
            TextButton(onClick = { viewModel.dismissTipDialog() }) { Text(stringResource(R.string.cancel)) }
            // Turning off first sets interception to false through the view model, then closes the
            // dialog; cancel only closes it.
            TextButton(onClick = {
                viewModel.changeAppSwitchIntercept(context, false)
                viewModel.dismissTipDialog()
            }) { Text(stringResource(R.string.ntf_turn_off)) }
        }
    }
}

/**
 * Called when the dialog is dismissed from outside, with the same effect as cancel.
 */
fun closeSelectAppDialogDismiss(viewModel: NotificationSettingViewModel) = viewModel.dismissTipDialog()
