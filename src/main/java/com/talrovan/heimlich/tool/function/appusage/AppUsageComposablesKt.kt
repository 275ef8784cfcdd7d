/*
 * Builds the Compose screen that shows per-app usage for a chosen time range, reading and writing
 * all of its state through one AppUsageViewmodel. appUsageUi either shows the permission dialog
 * or, while usageAccessGranted is false, stacks a banner ad, a title bar, the chart-and-list
 * content and a timed loading overlay. Picking a range in the dropdown writes rangeSelection,
 * which relaunches refreshData; the bar chart and the two-page list then redraw from chartPieData.
 * The isLoading flag opens and closes the range dropdown, and refreshCount holds the selected tab
 * index, kept in step with the pager in both directions.
 */
package com.talrovan.heimlich.tool.function.appusage

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.text.TextUtils
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.paddingFrom
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.ads.compose.BannerFragmentAdView
import com.talrovan.heimlich.tool.function.ads.compose.rememberExpressFragmentAds
import com.talrovan.heimlich.tool.function.base.BaseTaskActivity as MCLBaseTaskActivity
import com.talrovan.heimlich.tool.function.theme.backgroundColor
import com.talrovan.heimlich.tool.function.theme.dividerColor
import com.talrovan.heimlich.tool.function.theme.lineColor
import com.talrovan.heimlich.tool.function.theme.textColor
import com.talrovan.heimlich.tool.function.util.compose.FitSystemWindowSpace
import com.talrovan.heimlich.tool.function.util.compose.GradientBrush
import com.talrovan.heimlich.tool.function.util.compose.SolidBrush
import com.talrovan.heimlich.tool.function.util.compose.TitleBar
import com.talrovan.heimlich.tool.function.util.compose.clickSelectorBg as brushClickable
import com.talrovan.heimlich.tool.function.util.compose.clickAlpha
import kotlinx.coroutines.delay

/**
 * 应用使用 UI (Compose)
 */

@Composable
fun appUsageUi(
    viewmodel: AppUsageViewmodel,
    finishActivity: () -> Unit,
    requestPermission: () -> Unit,
    loadFinish: () -> Unit
) {
    // Root box fills the screen with the theme background; the dialog and the content branch are
    // siblings, so the dialog is composed no matter which branch is active.
    Box(modifier = Modifier
        .fillMaxSize()
        .background(backgroundColor)) {
        // Dialog visibility follows usageAccessGranted. Dismissing clears the flag and then
        // finishes the activity, so the screen closes instead of revealing content. Confirming
        // only calls requestPermission and leaves the flag as it is.
        appUsagePerDialog(
            show = viewmodel.usageAccessGranted.value,
            onDismissRequest = {
                viewmodel.usageAccessGranted.value = false
                finishActivity()
            },
            onConfirmClick = { requestPermission() }
        )
        // Content is composed only while usageAccessGranted is false. While the dialog shows,
        // nothing in this branch exists, including timeList's LaunchedEffect, so no data load
        // starts until the flag is false.
        if (!viewmodel.usageAccessGranted.value) {
            Box(modifier = Modifier.fillMaxSize()) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top
                ) {
                    FitSystemWindowSpace()
                    bannerAdView()
                    // TopStart box lets loadingView cover the title bar and the content in the
                    // same area; it is declared after the column, so it draws on top of it.
                    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                        Column(modifier = Modifier, verticalArrangement = Arrangement.Top) {
                            TitleBar(R.string.app_use) { finishActivity() }
                            contentView(viewmodel, finishActivity)
                        }
                        // isFirstLoad is passed as the MutableState itself, not its value, so
                        // loadingView's hide check reads later changes to it.
                        loadingView(loadFinish, viewmodel.isFirstLoad)
                    }
                }
            }
        }
    }
}

@Composable
fun appUsagePerDialog(show: Boolean, onDismissRequest: () -> Unit, onConfirmClick: () -> Unit) {
    LaunchedEffect(show) {
    }
    // The Dialog exists only while show is true. An outside tap or back press calls
    // onDismissRequest, and usePlatformDefaultWidth = false lets content's own horizontal padding
    // set the width.
    if (show) {
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = DialogProperties(dismissOnClickOutside = true, usePlatformDefaultWidth = false)
        ) {
            // content calls its single lambda from the authorize button, so here that button
            // triggers onConfirmClick.
            content(onConfirmClick)
        }
    }
}

@Composable
fun bannerAdView() {
    // The cast requires the hosting context to be a BaseTaskActivity (imported as
    // MCLBaseTaskActivity); any other host throws ClassCastException here.
    val context = LocalContext.current as MCLBaseTaskActivity
    // The placement name depends on fromRecall: true gives "recall_app_usage_top_banner", false
    // gives "main_app_usage_top_banner".
    val slot = if (context.fromRecall) {
        "recall_" + "app_usage_top_banner"
    } else {
        "main_" + "app_usage_top_banner"
    }
    // The same slot string keys both the remembered ad state and the fragment view, so both refer
    // to one placement.
    val state = rememberExpressFragmentAds(slot)
    BannerFragmentAdView(
        Modifier,
        state,
        context.supportFragmentManager,
        slot
    )
}

@Composable
fun contentView(viewmodel: AppUsageViewmodel, finishActivity: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White),
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(
                    color = Color(0xFFF4F2F2)
                )
        )
        // The box stacks the data column and dateSelectView. dateSelectView is composed second, so
        // the expanded range list draws over the chart.
        Box(Modifier.fillMaxWidth()) {

            // pointerInput is keyed on Unit, so the tap detector is installed once; a tap anywhere
            // on the column closes the range dropdown by clearing isLoading.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .pointerInput(Unit) {
                        // 点击空白处收起时间下拉列表
                        detectTapGestures { viewmodel.isLoading.value = false }
                    },
                verticalArrangement = Arrangement.Top
            ) {
                // The 68dp top padding matches the 68dp white strip drawn in dateSelectView, so
                // the chart starts below the range selector that overlays this area.
                Spacer(
                    Modifier
                        .padding(top = 68.dp)
                        .fillMaxWidth()
                        .height(5.dp)
                        .background(
                            color = Color(0xFFF4F2F2)
                        )
                )
                topLayout(viewmodel)

                Spacer(
                    Modifier
                        .padding(top = 20.dp)
                        .fillMaxWidth()
                        .height(5.dp)
                        .background(
                            color = Color(0xFFF4F2F2)
                        )
                )

                // weight(1f) gives bottomLayout all remaining height, so its pager and lazy list
                // get a bounded size to scroll within.
                bottomLayout(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    viewmodel = viewmodel
                )

            }
            // Composed after the column so the dropdown overlaps the content beneath it.
            dateSelectView(viewmodel)
        }
    }
}


@Composable
fun topLayout(viewmodel: AppUsageViewmodel) {

    // remember keeps the state holder seen on first composition. The Canvas and label row read its
    // .value, so new data written into that holder redraws both.
    val chartData = remember { viewmodel.chartPieData }
    // Dash pattern is 3dp drawn and 4dp gap, converted to pixels with the current density,
    // starting at phase 0.
    val dash = PathEffect.dashPathEffect(
        floatArrayOf(
            with(LocalDensity.current) { 3.dp.toPx() },
            with(LocalDensity.current) { 4.dp.toPx() }
        ), 0f
    )
    // Bar colours cycle by index: bar i uses colors[i % 5], so a sixth bar reuses the first
    // colour.
    val colors = arrayOf(
        Color(0xFF02D1DD),
        Color(0xFFA73EF2),
        Color(0xFFFF8625),
        Color(0xFF21C706),
        Color(0xFFC4CBE8),
    )
    val cornerRadius = CornerRadius(
        with(LocalDensity.current) { 2.dp.toPx() },
        with(LocalDensity.current) { 2.dp.toPx() }
    )
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(Modifier.height(18.dp))
        Row(
            Modifier
                .padding(start = 22.dp)
                .fillMaxWidth()
        ) {
            Row(
                modifier = Modifier.align(Alignment.CenterVertically),
                verticalAlignment = Alignment.Bottom
            ) {
                // The hours part appears only when total time and the hour count are both above
                // zero; the minutes part always shows. For example, 0 hours and 45 minutes renders
                // as "45" plus the minute label.
                if (viewmodel.totalTimeMillis.value > 0) {
                    if (viewmodel.allTimeHours.value > 0) {
                        Text(
                            text = viewmodel.allTimeHours.value.toString(),
                            modifier = Modifier.paddingFrom(FirstBaseline, before = 0.dp, after = 14.dp),
                            color = Color(0xFF222222),
                            fontSize = 29.sp,
                        )
                        Text(
                            text = stringResource(R.string.hour),
                            modifier = Modifier
                                .padding(start = 3.dp)
                                .paddingFrom(FirstBaseline, before = 0.dp, after = 15.dp),
                            color = Color(0xFF222222),
                            fontSize = 29.sp,
                        )
                    }
                }
                Text(
                    text = viewmodel.allTimeMinutes.value.toString(),
                    modifier = Modifier
                        .padding(start = 3.dp)
                        .paddingFrom(FirstBaseline, before = 0.dp, after = 14.dp),
                    color = Color(0xFF222222),
                    fontSize = 29.sp,
                )
                Text(
                    text = stringResource(R.string.minute),
                    modifier = Modifier
                        .padding(start = 3.dp)
                        .paddingFrom(FirstBaseline, before = 0.dp, after = 15.dp),
                    color = Color(0xFF222222),
                    fontSize = 29.sp,
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            // The range label is looked up by rangeSelection, so that index must stay within
            // rangeTitleIds.
            Text(
                text = stringResource(viewmodel.rangeTitleIds[viewmodel.rangeSelection.intValue]),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = 22.dp),
                color = Color(0x80222222),
                fontSize = 14.sp,
            )
        }
        Spacer(Modifier.height(15.dp))
        Column(
            modifier = Modifier
                .padding(start = 22.dp, end = 22.dp)
                .fillMaxWidth()
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(160.dp),
            ) {
                Canvas(
                    modifier = Modifier.fillMaxSize()
                ) {
                    val items = chartData.value.data
                    // 顶部虚线
                    drawLine(
                        color = Color(0xFFF4F2F2),
                        start = Offset(0f, 0f),
                        end = Offset(size.width, 0f),
                        pathEffect = dash
                    )
                    // With no items, only the dashed top line is drawn; maxOf below would throw on
                    // an empty list.
                    if (items.isNotEmpty()) {
                        // 按最长使用时长等比绘制圆角柱状图
                        val slotWidth = size.width / items.size
                        // Each item gets an equal slot, and its bar is half the slot wide and
                        // centred. For example, a 300px width with 4 items gives 75px slots and
                        // 37.5px bars starting at 75·i + 18.75. Heights scale to the longest
                        // usage: with max 120 min, a 60 min item on a 400px canvas gets a 200px
                        // bar whose top is at y = 200. A max of 0 makes every bar height 0,
                        // avoiding division by zero.
                        val maxTime = items.maxOf { it.usageTime }.toFloat()
                        items.forEachIndexed { index, item ->
                            val barHeight = if (maxTime > 0f) size.height * item.usageTime.toFloat() / maxTime else 0f
                            drawRoundRect(
                                color = colors[index % colors.size],
                                topLeft = Offset(slotWidth * index + slotWidth / 4, size.height - barHeight),
                                size = Size(slotWidth / 2, barHeight),
                                cornerRadius = cornerRadius
                            )
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(10.dp))
            // Each label box takes weight 1f inside the same 22dp side padding as the canvas, so
            // label columns line up with the bar slots.
            Row(modifier = Modifier.fillMaxWidth()) {
                for (item in chartData.value.data) {
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)) {
                        Text(
                            text = item.appName,
                            modifier = Modifier.align(Alignment.Center),
                            color = Color(0xFF222222),
                            fontSize = 10.sp,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
            }
        }

    }
}


@Composable
fun bottomLayout(modifier: Modifier, viewmodel: AppUsageViewmodel) {
    Column(
        modifier = modifier.padding(start = 12.dp, end = 12.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // Two animated colours mark the active tab: refreshCount 0 highlights the use-time tab, 1
        // highlights the open-count tab. The active tab gets the theme colour and the other
        // 60%-alpha grey.
        val activeRefreshCountColor by animateColorAsState(
            targetValue = if (viewmodel.refreshCount.intValue == 0) colorResource(R.color.theme_color) else Color(
                0x99222222
            ),
            label = ""
        )
        val noActiveRefreshCountColor by animateColorAsState(
            targetValue = if (viewmodel.refreshCount.intValue == 1) colorResource(R.color.theme_color) else Color(
                0x99222222
            ),
            label = ""
        )
        Row(modifier = Modifier
            .fillMaxWidth()
            .height(49.dp)) {
            // Tapping sets refreshCount to 0; the LaunchedEffect keyed on refreshCount then
            // scrolls the pager to page 0.
            Box(modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .clickable(indication = null, interactionSource = MutableInteractionSource()) {
                    viewmodel.refreshCount.intValue = 0
                }, contentAlignment = Alignment.Center) {
                Text(
                    text = stringResource(R.string.use_time),
                    color = activeRefreshCountColor,
                    fontSize = 14.sp,
                    fontWeight = if (viewmodel.refreshCount.intValue == 0) FontWeight.Medium else FontWeight.Normal,
                    maxLines = 1
                )
            }
            Spacer(
                modifier = Modifier
                    .width(1.dp)
                    .height(15.dp)
                    .background(
                        Color(0xFFF4F2F2)
                    )
                    .align(Alignment.CenterVertically)
            )
            // Tapping sets refreshCount to 1, which scrolls the pager to page 1 the same way.
            Box(modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .clickable(indication = null, interactionSource = MutableInteractionSource()) {
                    viewmodel.refreshCount.intValue = 1
                }, contentAlignment = Alignment.Center) {
                Text(
                    text = stringResource(R.string.open_count),
                    color = noActiveRefreshCountColor,
                    fontSize = 14.sp,
                    fontWeight = if (viewmodel.refreshCount.intValue == 1) FontWeight.Medium else FontWeight.Normal,
                    maxLines = 1
                )
            }
        }
        Box(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(
                    color = dividerColor
                )
        )
        // Two pages: page 0 shows usage durations, page 1 shows launch counts.
        val state = rememberPagerState(pageCount = { 2 })
        // Keeps tabs and pager in step both ways. A swipe changes currentPage, and the collected
        // value is written into refreshCount. A tab tap changes refreshCount, which relaunches the
        // effect below and scrolls the pager. snapshotFlow only emits changed values, and the
        // second effect only relaunches on a new key, so writing the same index back does not
        // loop.
        LaunchedEffect(state) {
            snapshotFlow { state.currentPage }.collect { viewmodel.refreshCount.intValue = it }
        }
        LaunchedEffect(viewmodel.refreshCount.intValue) {
            state.scrollToPage(viewmodel.refreshCount.intValue)
        }
        // Both pages list the same items; page == 0 is passed as isUsageTime, which switches each
        // row between time share and count share.
        HorizontalPager(state = state, modifier = Modifier.fillMaxSize()) { page ->
            val items = viewmodel.chartPieData.value.data
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // index == lastIndex tells the row to omit its bottom divider.
                itemsIndexed(items) { index, item ->
                    appUsageItem(index == items.lastIndex, item, page == 0, viewmodel)
                }
            }
        }
    }
}


@Composable
fun timeList(
    modifier: Modifier,
    viewmodel: AppUsageViewmodel
) {
    val context = LocalContext.current
    // Keyed on rangeSelection, so refreshData runs on first composition and again each time a
    // different range is chosen.
    LaunchedEffect(viewmodel.rangeSelection.intValue) {
        viewmodel.refreshData(context)
    }
    // isLoading acts as the dropdown-open flag here: the range list fades in while it is true and
    // fades out when it is false.
    AnimatedVisibility(
        visible = viewmodel.isLoading.value,
        modifier = modifier
            .padding(start = 20.dp, top = 14.dp, end = 20.dp)
            .fillMaxWidth(),
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
        ) {
            // One row per range title. Choosing one writes its index to rangeSelection, which
            // reloads data through the effect above, and clears isLoading to close the list.
            viewmodel.rangeTitleIds.forEachIndexed { index, titleRes ->
                timeItem(titleRes, index, index == viewmodel.rangeTitleIds.lastIndex) { selected ->
                    viewmodel.rangeSelection.intValue = selected
                    viewmodel.isLoading.value = false
                }
            }
        }
    }
}


@Composable
fun dateSelectView(viewmodel: AppUsageViewmodel) {
    Box(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The 68dp white strip backs the selector area and matches the top padding reserved in
        // contentView.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(68.dp)
            .background(Color.White))
        // timeList is composed before the selector box, so where the two overlap, the selector is
        // drawn on top.
        timeList(
            modifier = Modifier.align(Alignment.TopEnd),
            viewmodel = viewmodel
        )
        Box(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp, top = 14.dp)
                .fillMaxWidth()
                .height(40.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(Color(0xFFF9F9F9))
        ) {
            // 左侧文字
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .border(
                        width = 1.dp,
                        color = Color(0xFFE5E5E5),
                        shape = RoundedCornerShape(6.dp),
                    )
                    .clickAlpha {
                        // Each tap flips isLoading, opening or closing the list; the same flag
                        // swaps the arrow icon below.
                        viewmodel.isLoading.value = !viewmodel.isLoading.value
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(viewmodel.rangeTitleIds[viewmodel.rangeSelection.intValue]),
                    modifier = Modifier
                        .padding(start = 18.dp)
                        .weight(1f),
                    color = textColor,
                    fontSize = 14.sp,
                )
                // 右侧图标
                Image(
                    painter = painterResource(if (viewmodel.isLoading.value) R.drawable.icon_app_time_drop_down_a else R.drawable.icon_app_time_drop_down),
                    contentDescription = "",
                    modifier = Modifier.padding(start = 12.dp, end = 12.dp)
                )
            }
        }
    }

}

@Composable
fun content(
    onDismissRequest: () -> Unit = {}
) {
    // Padding before the background leaves a 20dp outer margin around the white card; padding
    // after it adds 24dp inner spacing.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp)
            .background(
                color = Color.White, shape = RoundedCornerShape(4.dp)
            )
            .padding(start = 24.dp, end = 24.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(R.string.access_permission),
            color = Color(0xFF222222),
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
        )
        val context = LocalContext.current
        // The permission tip string is formatted with the app name as its argument.
        Text(
            text = context.getString(R.string.access_permission_tip, stringResource(R.string.app_name)),
            color = Color(0xFF222222),
            fontSize = 14.sp,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .background(color = Color(0xFFF7F7F7), shape = RoundedCornerShape(4.dp))
        ) {
            Row(
                modifier = Modifier
                    .padding(start = 18.dp)
                    .fillMaxWidth()
                    .height(51.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.icon_application),
                    contentDescription = "",
                    modifier = Modifier.size(28.dp),
                    contentScale = ContentScale.FillBounds
                )
                Text(
                    text = stringResource(R.string.app_name),
                    modifier = Modifier.padding(start = 10.dp),
                    color = colorResource(R.color.theme_color),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(
                        color = lineColor
                    )
            )
            Row(
                modifier = Modifier
                    .padding(start = 18.dp)
                    .fillMaxWidth()
                    .height(51.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.permission_allow),
                    color = Color(0xFF222222),
                    fontSize = 14.sp,
                )
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(82.dp)
        ) {
            // The gradient button invokes the lambda passed as onDismissRequest, which
            // appUsagePerDialog supplies as its confirm action.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp)
                    .height(44.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .brushClickable(
                        GradientBrush(
                            SolidBrush(Color(0xFF0424B1)),
                            SolidBrush(colorResource(R.color.theme_color))
                        )
                    ) { onDismissRequest() }
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(R.string.e_authorization),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    }
}

@Composable
fun loadingView(onFinish: () -> Unit = {}, finished: MutableState<Boolean> = mutableStateOf(true)) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.app_usage_loading))
    // remember keeps the first state object passed in; visible.value is read on each composition,
    // so setting isFirstLoad to false later hides the overlay.
    val visible = remember { finished }
    // started is false on first composition and is set true at the end of the body. That moves the
    // target from 0 to 100 and starts the 2500ms tween; finishedListener calls onFinish when the
    // animation settles.
    var started by remember { mutableStateOf(false) }
    // 进度从 0 动画到 100，结束后回调 onFinish
    val progress by animateIntAsState(
        targetValue = if (started) 100 else 0,
        animationSpec = tween(durationMillis = 2500),
        label = "alpha",
        finishedListener = { onFinish() }
    )
    // When hidden, composition returns before started is set, so the progress animation begins
    // only on a composition where the overlay is visible.
    if (!visible.value) return
    val icons = arrayOf(R.drawable.icon_app_usage_top_left, R.drawable.icon_app_usage_top_right)
    // index cycles 0, 1, 0, … once per second, alternating the two centre icons. The loop runs
    // while this visible part stays in composition and is cancelled when the early return removes
    // it.
    var index by remember { mutableIntStateOf(0) }
    LaunchedEffect(Unit) {
        while (true) {
            delay(1000)
            index = (index + 1) % icons.size
        }
    }
    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            painter = painterResource(id = R.drawable.icon_permission_request_bg),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top
        ) {
            Spacer(modifier = Modifier.weight(1f))
            Box(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                Image(
                    painter = painterResource(id = R.drawable.icon_permission_request_resume),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.0f)
                )
                Image(
                    painter = painterResource(id = icons[index]),
                    contentDescription = "",
                    modifier = Modifier
                        .size(184.dp)
                        .align(Alignment.Center)
                )
                // Composition is loaded asynchronously, so the animation shows nothing until it is
                // ready, then loops forever over the background images.
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.0f),
                    iterations = LottieConstants.IterateForever,
                    maintainOriginalImageBounds = true
                )
            }
            Box(
                Modifier
                    .fillMaxWidth()
                    .weight(2.4f), contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight(), horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    Box(
                        modifier = Modifier.size(52.dp), contentAlignment = Alignment.Center
                    ) {
                        // progress / 100f maps the 0–100 integer to the 0–1 range the indicator
                        // takes; for example, 40 becomes 0.4 and the label reads "40%".
                        CircularProgressIndicator(
                            progress = progress / 100f,
                            modifier = Modifier.fillMaxSize(),
                            color = colorResource(R.color.theme_color),
                            strokeWidth = 4.dp,
                            trackColor = Color(0xFFE6E4E4),
                        )
                        Text(
                            text = "$progress%",
                            color = Color(0xFF222222),
                            fontSize = 16.sp,
                            modifier = Modifier.align(Alignment.Center)
                        )
                    }

                    Text(
                        text = stringResource(R.string.check_access),
                        modifier = Modifier.padding(top = 20.dp),
                        color = Color(0xFF222222),
                        fontSize = 14.sp,
                    )
                }
            }

        }
    }

    // Writing state during composition schedules one more recomposition in which the target is
    // 100; the guard keeps this to a single write.
    if (!started) {
        started = true
    }
}

@Composable
fun appUsageItem(
    isLast: Boolean,
    data: AppUsageInfo,  // 单个应用使用信息
    isUsageTime: Boolean,  // 是否显示使用时长
    viewmodel: AppUsageViewmodel
) {
    val context = LocalContext.current
    // The share is computed per page. On the time page, 30 min of a 120 min total gives 0.25. On
    // the count page, 5 launches of 20 gives 0.25. A zero total gives 0 instead of dividing by
    // zero.
    val usagePercent = when {
        isUsageTime -> {
            // 按时间占比计算，分母为0时为0
            val totalTime = viewmodel.totalTimeMillis.value
            if (totalTime != 0L) data.usageTime / totalTime.toFloat() else 0f
        }
        else -> {
            // 按次数占比计算
            val totalCount = viewmodel.totalLaunchCount.value
            if (totalCount != 0L) data.useTimes / totalCount.toFloat() else 0f
        }
    }

    val pkg = data.packageName
    // TextUtils.isEmpty treats null as empty, so the !! runs only for a non-empty name. An app
    // counts as active when FLAG_STOPPED is not set; an unknown package counts as inactive.
    val isActiveApp = if (!TextUtils.isEmpty(pkg)) {
        val packageManager = context.packageManager
        try {
            val applicationInfo = packageManager.getApplicationInfo(pkg!!, 0)
            // 未处于停止状态的应用
            (applicationInfo.flags and ApplicationInfo.FLAG_STOPPED) == 0
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    } else {
        false
    }
    // 百分比>0、非自身应用、且应用未停止时显示
    val isShowData = usagePercent > 0f && !TextUtils.equals(context.packageName, data.packageName) && isActiveApp

    // Each row is a fixed 62dp tall. The constraint refs position the name column, the share bar,
    // the vertical bar and the bottom divider relative to one another.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(62.dp)
    ) {
        val (rightLayoutId, leftLayoutId, dividerId, dividerHorId) = createRefs()

        // 右侧布局（名称+时间）
        Column(
            modifier = Modifier
                .constrainAs(rightLayoutId) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // The name column starts 10dp after the share bar and fills the rest of the
                    // width via fillToConstraints.
                    start.linkTo(leftLayoutId.end, margin = 10.dp)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .padding(top = 6.dp, bottom = 6.dp)
        ) {
            // 应用名称
            Text(
                text = data.appName, fontSize = 13.sp,
                color = Color(0xFF333333), maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.fillMaxWidth()
            )

            // 使用时间（带动画）
            val atomicAnimTime by animateIntAsState(
                targetValue = (data.usageTime / 60000L).toInt(),
                animationSpec = tween(durationMillis = 200), label = "usage_time_anim"
            )

            // Recomputed when the animated minutes or context change. For example, 125 min gives h
            // = 2 and m = 5, rendered as "2" + hour label + "5" + minute label; 45 min gives "45"
            // + minute label; 0 or less gives "0" + minute label. The 200ms animation makes the
            // text step through intermediate minute values.
            val timeText = remember(atomicAnimTime, context) {
                val hourStr = context.getString(R.string.hour)
                val minuteStr = context.getString(R.string.minute)
                val h = atomicAnimTime / 60
                val m = atomicAnimTime % 60

                if (atomicAnimTime <= 0) {
                    "0${minuteStr}"
                } else if (atomicAnimTime < 60) {
                    "${atomicAnimTime}${minuteStr}"
                } else {
                    "$h${hourStr}$m${minuteStr}"
                }
            }

            // The duration line is blank when usage is 0 or the row's data is hidden, but the Text
            // still keeps its line height.
            Text(
                text = if (data.usageTime > 0 && isShowData) timeText else "", fontSize = 10.sp,
                color = Color(0xFF666666), maxLines = 1, modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 5.dp)
            )
        }

        // 左侧布局（进度条+次数）
        Box(
            modifier = Modifier.constrainAs(leftLayoutId) {
                // The share bar wraps its 60dp content and is vertically centred against the row.
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                width = Dimension.wrapContent
            }) {
            // The whole share bar fades out when isShowData is false. On the time page its label
            // is empty; on the count page it shows the launch count. The text turns white at a
            // share of 0.7 or more, where the gradient fill lies behind most of the text.
            AnimatedVisibility(visible = isShowData) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.CenterStart) {
                    // 进度条背景
                    Text(
                        text = if (isUsageTime) "" else "${data.useTimes}", fontSize = 10.sp,
                        color = if (usagePercent >= 0.7f) Color.White else Color(0xFF00B4D5),
                        modifier = Modifier
                            .width(60.dp)
                            .height(24.dp)
                            .background(Color(0xFFE6F7FF), shape = RoundedCornerShape(4.dp))
                            .drawBehind {
                                // The fill width is the bar width times the clamped share; for
                                // example, 0.25 on the 60dp bar fills 15dp from the left, drawn
                                // over the pale background.
                                drawRect(
                                    brush = Brush.horizontalGradient(
                                        colors = listOf(
                                            Color(0xFF00C6FF), Color(0xFF00C6FF), Color(0xFF0072FF), Color(0xFF0072FF)
                                        )
                                    ), size = Size(size.width * usagePercent.coerceIn(0f, 1f), size.height)
                                )
                            }
                            .padding(2.dp), maxLines = 1, overflow = TextOverflow.Ellipsis, textAlign = TextAlign.Center
                    )
                }
            }
        }

        // 竖条分割线（左侧）
        Box(modifier = Modifier
            .constrainAs(dividerId) {
                // The vertical bar is anchored to the share bar's end edge and centred on it
                // vertically. Its drawn height is 62 × share dp, for example 0.5 → 31dp, with 4dp
                // of padding above and below outside the drawn area.
                top.linkTo(leftLayoutId.top)
                bottom.linkTo(leftLayoutId.bottom)
                start.linkTo(leftLayoutId.end)
                end.linkTo(leftLayoutId.end)
            }
            .padding(top = 4.dp, bottom = 4.dp)
            .width(5.dp)
            .height((62 * usagePercent).dp)
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color(0xFF64DCFF), Color(0xFF3C83FE), Color(0xFF4C10FF)
                    )
                ), shape = RoundedCornerShape(0.dp)
            )
        )

        // 分割线
        if (!isLast) {
            // The divider runs from the name column's start to 12dp before the row end and is
            // omitted on the last row.
            Box(
                modifier = Modifier
                    .constrainAs(dividerHorId) {
                        start.linkTo(rightLayoutId.start)
                        end.linkTo(parent.end, margin = 12.dp)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                    }
                    .height(1.dp)
                    .background(Color(0xFFF4F2F2))
            )
        }
    }

}

@Composable
fun timeItem(titleRes: Int, index: Int, isLast: Boolean, onClick: (Int) -> Unit) {
    // Each item keeps its own last accepted click time, starting at 0 so the first click always
    // passes. With an accepted click at t = 1000, a click at 1500 is ignored and one at 1800 is
    // accepted.
    val lastClickTime = remember { mutableLongStateOf(0L) }
    Box(
        Modifier
            .fillMaxWidth()
            .height(40.dp)
            .clickable {
                // 800ms 内的重复点击忽略
                val now = System.currentTimeMillis()
                if (now - lastClickTime.longValue >= 800) {
                    lastClickTime.longValue = now
                    onClick(index)
                }
            }
    ) {

        Text(
            text = stringResource(titleRes),
            modifier = Modifier
                .padding(horizontal = 18.dp)
                .align(Alignment.CenterStart),
            color = Color(0xB3222222),
            fontSize = 14.sp,
            maxLines = 1,
        )

        // 根据是否是最后一项决定是否绘制底部 divider
        if (!isLast) {
            // The bottom divider is drawn for every item except the last.
            Box(
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(
                        color = Color(0xFFF4F2F2)
                    )
            )
        }
    }
}
