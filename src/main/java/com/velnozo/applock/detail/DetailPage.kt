/*
 * Builds the app lock detail screen in Compose. A banner ad and a top bar sit above a list with
 * two sections, recommended apps and all apps. Each row sends its click to
 * LockDetailViewModel.appItemClick. The view model's flags control what else appears:
 * showPermissionDialog and showResetSystemDialog open authorization dialogs, and searchVisible
 * with searchTopOffset places a search overlay. Dismissing a dialog clears its own flag.
 * Confirming only opens the usage access settings screen and leaves the flag as it is.
 */
package com.velnozo.applock.detail

import android.content.Intent
import android.provider.Settings
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import core.AppContext
import com.velnozo.applock.utils.FitSystemWindowSpace as StatusBarSpacer
import com.velnozo.applock.utils.TopBar
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.ads.compose.BannerFragmentAdView
import com.talrovan.heimlich.tool.function.ads.compose.rememberExpressFragmentAds
import com.talrovan.heimlich.tool.function.common.RequestPermissionsDialogLayout
import com.talrovan.heimlich.tool.function.theme.ThemeColors
import java.util.Locale

/**
 * Draws one lockable app row: its icon, its title, and a locked or unlocked indicator. The
 * parameter named selectTextColor is used as the row background. Because padding comes before
 * clickable in the modifier chain, the 24 dp start inset and 20 dp end inset are painted but
 * cannot be clicked.
 */
@Composable
fun AppItem(
    lockPosition: LockPosition,
    lockAppItemEntity: LockDetailItemEntity,
    viewModel: LockDetailViewModel,
    selectTextColor: Color,
    selectItemColor: Color,
    isLastItem: Boolean = false,
) {
    // The context is read here during composition because a composition local cannot be read
    // inside the onClick lambda.
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(selectTextColor)
            .padding(start = 24.dp, end = 20.dp)
            .clickable(
                onClick = {
                    viewModel.appItemClick(
                        lockAppItemEntity,
                        lockPosition,
                        context
                    )
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The entity's Drawable is wrapped in a remembered painter and drawn with FillBounds,
            // so it is stretched to a 26 dp square whatever its own aspect ratio.
            Image(
                painter = rememberDrawablePainter(drawable = lockAppItemEntity.icon),
                contentDescription = "",
                modifier = Modifier.size(26.dp),
                contentScale = ContentScale.FillBounds
            )
            Text(
                text = lockAppItemEntity.title,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 14.dp),
                color = ThemeColors.primaryText,
                fontSize = 16.sp
            )
            // The trailing icon depends only on isLock: true shows icon_app_lock_locked, and false
            // shows icon_app_lock_unlocked.
            Image(
                painter = painterResource(id = if (lockAppItemEntity.isLock) R.drawable.icon_app_lock_locked else R.drawable.icon_app_lock_unlocked),
                contentDescription = ""
            )
        }
        // The separator is aligned to the bottom of the padded Box, so it keeps the same 24/20 dp
        // side insets as the content. It is left out for the final row of each section.
        if (!isLastItem){
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(selectItemColor)
                .align(Alignment.BottomCenter))
        }
    }
}

/**
 * Lays out the page column and then emits the dialogs, the search overlay and the permission
 * request layout after it. Which of these appear depends on the view model's state at the moment
 * of composition.
 */
@Composable
fun LockDetailContent(viewModel: LockDetailViewModel) {
    val context = LocalContext.current
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ThemeColors.background)
        ) {
            StatusBarSpacer()
            // ad
            BannerAdView()
            // Back and search only act when the context is an Activity. The safe cast turns both
            // callbacks into no-ops otherwise.
            TopBar(title = R.string.common_application_app_lock_title,
                hasTitleAnimation = true,
                trailingIcon = R.drawable.common_application_app_lock_back,
                onTrailingClick = {
                    (context as? android.app.Activity)?.onBackPressed()
                },
                onSearchClick = {
                    (context as? android.app.Activity)?.also {
                        LockDetailActivity.startSearchAt(it)
                    }
                })
            // Divider
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(Color(0xFFF4F2F2))
            )
            // lazyColumn
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xFFF4F2F2)),
            ) {
                item {
                    Text(
                        text = stringResource(id = R.string.common_common_hi_app_protection_selected_recommend),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(20.dp),
                        fontSize = 14.sp
                    )
                }
                // isLastItem compares each index with its own list's lastIndex. For example, with
                // three recommended apps, only index 2 matches lastIndex 2, so only that row drops
                // its separator.
                itemsIndexed(viewModel.recommendList) { index, item_RecommendItem ->
                    AppItem(
                        lockPosition = LockPosition.RECOMMEND,
                        lockAppItemEntity = item_RecommendItem,
                        viewModel = viewModel,
                        selectTextColor = Color.White,
                        selectItemColor = Color(0xFFF4F2F2),
                        isLastItem = index == viewModel.recommendList.lastIndex
                    )
                }
                item {
                    Text(
                        text = stringResource(id = R.string.common_common_hi_app_protection_all_apps),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(20.dp),
                        fontSize = 14.sp
                    )
                }
                itemsIndexed(viewModel.allList) { index, item_NoRecommendItem ->
                    AppItem(
                        lockPosition = LockPosition.ALL,
                        lockAppItemEntity = item_NoRecommendItem,
                        viewModel = viewModel,
                        selectTextColor = Color.White,
                        selectItemColor = Color(0xFFF4F2F2),
                        isLastItem = index == viewModel.allList.lastIndex
                    )
                }
            }
        }
    }
    // no permission
    if (viewModel.showPermissionDialog.value) {
        UseAppLockPermissionDialog(
            viewModel = viewModel,
            isVisible = true,
            onConfirm = {
                context.startActivity(
                    Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            },
            onDismiss = { viewModel.showPermissionDialog.value = false }
        )
    }
    // RESET_SYSTEM_DIALOG Detection
    if (viewModel.showResetSystemDialog.value) {
        DisposableEffect(Unit) {
            onDispose { }
        }
        // This reuses the same dialog with the need-to-turn-on-authorization message and its own
        // flag. If both flags are true, both dialogs are requested at once.
        UseAppLockPermissionDialog(
            viewModel,
            R.string.common_common_hi_app_protection_need_to_turn_on_authorization,
            true,
            onConfirm = {
                context.startActivity(
                    Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            },
            onDismiss = { viewModel.showResetSystemDialog.value = false }
        )
    }
    // search
    DropdownMenu(viewModel)
    // Receives the view model's requestPermissionsState along with the notification permission
    // message.
    RequestPermissionsDialogLayout(
        viewModel.requestPermissionsState,
        R.string.common_common_hi_app_protection_permission_notify
    )
}

/**
 * Shows nothing unless isVisible is true. Back press and outside taps both go to onDismiss.
 * Because usePlatformDefaultWidth is false, the width comes from the content's own 16 dp
 * horizontal padding and not from the platform dialog width.
 */
@Composable
fun UseAppLockPermissionDialog(
    viewModel: LockDetailViewModel,
    @StringRes res: Int = R.string.common_common_hi_app_protection_required_authorization,
    isVisible: Boolean = true,
    onConfirm: (Boolean) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    if (isVisible) {
        Dialog(
            onDismissRequest = { onDismiss() },
            properties = DialogProperties(
                dismissOnClickOutside = true,
                usePlatformDefaultWidth = false
            )
        ) {
            AppLockPermissionLayout(viewModel, res, onConfirm, onDismiss)
        }
    }
}

@Composable
fun DropdownMenu(viewModel: LockDetailViewModel) {
    // remember returns the view model's own state object, so assigning searchIsVisible below
    // writes straight through to viewModel.searchVisible.
    var searchIsVisible by remember { viewModel.searchVisible }
    val searchTopPixel by remember { viewModel.searchTopOffset }
    if (searchIsVisible) {
        // The requester is created inside the visible branch. Hiding the panel forgets it, and
        // showing it again creates a new one, so the LaunchedEffect requests focus again each time
        // the panel opens.
        val requester = remember { FocusRequester() }
        LaunchedEffect(key1 = requester, block = { requester.requestFocus() })
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .offset(y = 10.dp + (searchTopPixel / AppContext.getContext().resources.displayMetrics.density).dp)
                .pointerInput(Unit) {
                    detectTapGestures(
                        onTap = {
                            if (searchIsVisible) {
                                searchIsVisible = false
                            }
                        }
                    )
                },
        ) {
            // The panel is pinned to the overlay's top edge and stretched between its start and
            // end edges.
            val searchPanel = createRef()
            SearchPanel(
                viewModel = viewModel,
                focusRequester = requester,
                modifier = Modifier.constrainAs(searchPanel) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            )
        }
    }
}

/**
 * Draws the authorization card: an illustration, the message from res, a confirm button, and a
 * cancel button. The card is centred in a full-size Box, and its width is the container minus 16
 * dp on each side.
 */
@Composable
fun AppLockPermissionLayout(
    viewModel: LockDetailViewModel = LockDetailViewModel(),
    @StringRes res: Int = R.string.common_common_hi_app_protection_required_authorization,
    onConfirm: (Boolean) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(4.dp)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.common_application_lock_init_img),
                contentDescription = "",
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            Text(
                text = stringResource(id = res),
                modifier = Modifier.padding(start = 24.dp, end = 24.dp, top = 2.dp),
                textAlign = TextAlign.Start,
                fontSize = 18.sp,
                color = ThemeColors.titleText,
                fontWeight = FontWeight.W500
            )
            // Tapping the confirm button always calls onConfirm(true). The padding is applied
            // before background and clickable, so the margins around the button can be neither
            // seen nor tapped.
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 22.dp)
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(colorResource(R.color.app_lock_button), RoundedCornerShape(4.dp)).clickable { onConfirm(true) },
                contentAlignment = Alignment.Center
            ) {
                // Both button labels are uppercased with the device's default locale, so the case
                // mapping follows that locale's rules.
                Text(
                    text = stringResource(id = R.string.common_common_hi_app_protection_authorize_now)
                        .uppercase(Locale.getDefault()),
                    color = ThemeColors.background,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Center,
                )
            }
            // The cancel button calls onDismiss directly, which is the same callback the dialog
            // uses for outside taps and back presses.
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 8.dp, bottom = 16.dp)
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(Color(0xFFF0F2FA), RoundedCornerShape(4.dp)).clickable { onDismiss() },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = R.string.common_common_hi_app_protection_cancel).uppercase(
                        Locale.getDefault()
                    ),
                    color = Color(0xFF696D7D),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

@Composable
fun BannerAdView() {
    // This requires the hosting context to be a FragmentActivity. The unchecked cast throws if the
    // composable is hosted anywhere else.
    val activity = LocalContext.current as FragmentActivity
    // The ad key is the fixed placement name "app_lock_top_banner" under "recall_" when the
    // screen came from a recall, else "main_"; the same key is passed as both the state lookup and
    // the page name, so the two stay in step.
    val adKey = (if (activity.intent.getBooleanExtra("key_is_from_recall", false)) "recall_" else "main_") + "app_lock_top_banner"
    val templateData = rememberExpressFragmentAds(adKey)
    // The banner is hosted through the activity's supportFragmentManager, so it is attached to the
    // activity's fragments and not to any child fragment.
    BannerFragmentAdView(
        ads = templateData,
        fragmentManager = activity.supportFragmentManager,
        pageName = adKey
    )
}
