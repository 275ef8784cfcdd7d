/*
 * Builds the Compose screen for notification-management settings: a header row whose icon toggles
 * interception through the view model, then a lazy list of apps. Each composable here gets its
 * NotificationSettingViewModel from ntfSettingViewModel, so the header, list, tip dialog, scan
 * overlay and lifecycle hook share one state holder resolved from the current ViewModelStoreOwner.
 * onCreate makes the status bar transparent with dark icons and hands composition to
 * OnCreateContent. The thin member wrappers near the end only forward to the companion composables
 * with this activity, so callers can reach them under several names.
 */
package com.talrovan.heimlich.tool.function.clean.notification.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talrovan.heimlich.tool.function.base.BaseActivity
import com.talrovan.heimlich.tool.function.theme.ThemeColors
import com.talrovan.heimlich.tool.function.util.compose.NoRippleIndication
import com.talrovan.heimlich.tool.function.util.compose.rememberAppIconLoader as rememberImageLoader
import com.talrovan.heimlich.tool.R
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.databinding.LoadingDialogBinding

/**
 * 通知管理设置
 */
class MCLNotificationSettingActivity : BaseActivity() {
    companion object {

        /**
         * Registers lifecycleObserver for the current lifecycle owner; DisposableEffect reruns it
         * only when lifecycleOwner changes, and the value it returns serves as the effect's
         * dispose result. Composition locals can only be read inside a composable, so the
         * skip-scan flag and inspection mode are read here and passed in as plain values.
         */
        @Composable
        fun Lifecycle(activity: MCLNotificationSettingActivity) {
            val lifecycleOwner = LocalLifecycleOwner.current
            val ntfSettingViewModel = activity.ntfSettingViewModel()
            val context = LocalContext.current
            val coroutineScope = rememberCoroutineScope()
            val inspectionMode = LocalInspectionMode.current
            val shouldSkipScanning = LocalSkipScanPage.current

            DisposableEffect(lifecycleOwner) {
                lifecycleObserver(
                    lifecycleOwner,
                    ntfSettingViewModel,
                    context,
                    coroutineScope,
                    shouldSkipScanning,
                    inspectionMode
                )
            }
        }

        @Composable
        fun ContentPage(activity: MCLNotificationSettingActivity) {
            val viewModel = activity.ntfSettingViewModel()
            // Captured once, so later recompositions reuse this reference instead of reading the
            // property again.
            val stateFlow = remember {
                viewModel.interceptNtfsState
            }
            val coroutineScope = rememberCoroutineScope()
            val context = LocalContext.current
            // Keyed on Unit, so contentPageEffect starts once when the page enters composition and
            // is cancelled when it leaves.
            LaunchedEffect(Unit) {
                contentPageEffect(stateFlow, viewModel, coroutineScope)
            }
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0xFFFAFAFA))
                        .padding(16.dp, 13.dp)
                ) {
                    Column(
                        modifier = Modifier.weight(1f)
                    ) {
                        Text(
                            text = stringResource(id = R.string.ntf_manager_switch_desc),
                            style = TextStyle(
                                color = ThemeColors.textPrimary,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                            )
                        )
                        Text(
                            modifier = Modifier.padding(top = 8.dp),
                            text = stringResource(id = R.string.ntf_manager_switch_desc2),
                            style = TextStyle(
                                color = ThemeColors.textSecondary,
                                fontSize = 12.sp,
                            )
                        )
                    }
                    // derivedStateOf recomputes the switch icon only when Compose state read
                    // inside contentPageIcon changes, so unrelated recompositions reuse the cached
                    // drawable id.
                    val iconRes by remember {
                        derivedStateOf { contentPageIcon(stateFlow) }
                    }
                    Image(painter = painterResource(id = iconRes),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .align(Alignment.CenterVertically)
                            .clickable {
                                // The toggle goes through the view model with the context; the
                                // icon changes only through the derived state above.
                                viewModel.onSwitchClick(context)
                            })
                }
                Text(
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                    text = stringResource(id = R.string.ntf_manager_2_8),
                    style = TextStyle(
                        color = ThemeColors.textPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                    )
                )

                val appList = remember { viewModel.appItems }
                val imageLoader = rememberImageLoader()
                // toList copies appItems at first composition, so later changes to appItems do not
                // alter this snapshot by themselves; both the live list and refresh are handed to
                // appListItems.
                val refresh = remember {
                    mutableStateOf(appList.toList())
                }
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp)
                        .padding(top = 6.dp),
                ) {
                    appListItems(appList, refresh, imageLoader, viewModel, context)
                }
            }
        }

        /**
         * Defaults to false; because it is static, providing a new value recomposes the whole
         * subtree below the provider rather than only the readers.
         */
        val LocalSkipScanPage = staticCompositionLocalOf { false }
        /**
         * Returns the same local under a second name.
         */
        val skipScanPageLocal get() = LocalSkipScanPage

        @Composable
        fun BackHandle(activity: MCLNotificationSettingActivity) {
            val context = LocalContext.current
            // Intercepts the system back press while this composable is in composition and passes
            // it to backHandle with the activity and context.
            BackHandler { backHandle(activity, context) }
        }

        @Composable
        private fun ScanPage(activity: MCLNotificationSettingActivity) {
            val context = LocalContext.current
            // Inflated once per context and kept across recompositions, so scanPageEffect and the
            // AndroidView factory work on the same binding.
            val binding = remember(context) { LoadingDialogBinding.inflate(LayoutInflater.from(context)) }
            LaunchedEffect(Unit) { scanPageEffect(binding) }
            AndroidView(
                factory = { scanPageView(context, binding) },
                modifier = Modifier.fillMaxSize()
            )
        }

        @Composable
        private fun CloseSelectAppDialog(activity: MCLNotificationSettingActivity) {
            val ntfSettingViewModel = activity.ntfSettingViewModel()
            val showTipDialog = remember {
                ntfSettingViewModel.tipDialogShown
            }
            val inspectionMode = LocalInspectionMode.current
            val dialogProperties = remember {
                // Remembered once; outside previews usePlatformDefaultWidth is false, so the
                // dialog content is not held to the platform's default dialog width.
                DialogProperties(usePlatformDefaultWidth = inspectionMode)
            }
            val context = LocalContext.current
            // The dialog exists only while tipDialogShown holds true; an outside tap or back press
            // calls dismissTip on the view model.
            if (showTipDialog.value) {
                Dialog(
                    onDismissRequest = { ntfSettingViewModel.dismissTip() },
                    properties = dialogProperties
                ) {
                    closeSelectAppContent(ntfSettingViewModel, context)
                }
            }
        }
    }

    @Composable
    fun ntfSettingViewModel(): NotificationSettingViewModel {
        // Resolves the view model from the current ViewModelStoreOwner, so repeated calls within
        // the same owner return the same instance.
        return viewModel<NotificationSettingViewModel>()
    }

    @Composable
    fun NtfSettingScaffold() {
      // Swaps the default click indication for NoRippleIndication for everything inside, so the
      // clickable switch icon shows no ripple.
      CompositionLocalProvider(LocalIndication provides NoRippleIndication.INSTANCE) {
          ContentPage(this@MCLNotificationSettingActivity)
      }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (window != null) {
            // A transparent status bar together with LAYOUT_FULLSCREEN lets the page draw
            // underneath the status bar.
            window.statusBarColor = android.graphics.Color.TRANSPARENT
            // 设置状态栏字体颜色
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // The content lambda is produced by OnCreateContent(this) rather than written inline.
        setContent(content = OnCreateContent(this))
    }

    // The names the restart, scaffold and preview pieces call.
    @Composable
    fun obtainViewModel() = ntfSettingViewModel()

    @Composable
    fun ContentPage() = ContentPage(this)

    @Composable
    fun Content() = ContentPage(this)

    @Composable
    fun Lifecycle() = Lifecycle(this)

    /**
     * Runs the same lifecycle hook as Lifecycle() under another name.
     */
    @Composable
    fun AppLoadingEffect() = Lifecycle(this)

    @Composable
    fun CloseDialogEffect() = CloseSelectAppDialog(this)

    @Composable
    fun ScanOverlay() {
        // Shows the scan overlay only while the view model's page scan state is true; reading
        // .value here makes this composable recompose when that state changes.
        if (ntfSettingViewModel()._pageScanState.value) ScanPage(this)
    }

    @Composable
    fun AppLoading() {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(stringResource(R.string.notification_getting_software_list))
        }
    }

    /**
     * Both are held as composable lambdas so the two functions below can invoke them with a
     * caller-supplied Composer and change flags.
     */
    private val screen: @Composable () -> Unit = { NtfSettingScaffold() }
    private val scanPage: @Composable () -> Unit = { ScanPage(this) }

    @Suppress("UNCHECKED_CAST")
    fun NotificationSettingScreen(composer: Composer, changed: Int) = (screen as (Composer, Int) -> Unit)(composer, changed)

    @Suppress("UNCHECKED_CAST")
    fun ScanPage(composer: Composer, changed: Int) = (scanPage as (Composer, Int) -> Unit)(composer, changed)
}
