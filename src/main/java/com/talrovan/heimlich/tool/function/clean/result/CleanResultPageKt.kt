/*
 * Renders the screen shown after a clean: a one-shot check animation that hands off to a result
 * page. The result page has a header chosen by the runtime type of the result held in
 * CleanResultViewModel, and below it a list of recommended functions with a native ad.
 * CleanCheckLottie, used by CleanTransitionPage, and CommonHeader both tag an image with the
 * shared-element key "complete", so the icon can move between the two screens when both run in one
 * SharedTransitionScope. Each composable here calls viewModel() without a key, so all of them get
 * the same CleanResultViewModel from the nearest ViewModelStoreOwner. That makes resultHeader,
 * functionType and functionTypeLiveData shared state across the page.
 */
@file:OptIn(androidx.compose.animation.ExperimentalSharedTransitionApi::class)

package com.talrovan.heimlich.tool.function.clean.result

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.ads.NativeStyle
import com.talrovan.heimlich.tool.function.ads.compose.BigNativeExpressView as NativeAdView
import com.talrovan.heimlich.tool.function.ads.compose.rememberExpressAds as rememberNativeAdState
import com.velnozo.applock.clipRounded
import com.talrovan.heimlich.tool.function.base.FunctionType
import com.talrovan.heimlich.tool.function.util.AppUtils
import java.util.Locale

/**
 * Plays the clean-done Lottie once, then swaps it for the app icon. The caller's modifier goes
 * only on that final icon, not on the outer box.
 */
@Composable
fun CleanCheckLottie(modifier: Modifier = Modifier, playing: Boolean,endCallBack:()->Unit) {
    // The composition loads asynchronously, so composition.value is null until the raw resource
    // has been parsed.
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_clean_done))
    // With iterations = 1 and restartOnPlay = false, progress runs from 0 to 1 a single time and
    // then stays at 1f.
    val progress = animateLottieCompositionAsState(
        composition.value,  playing, restartOnPlay = false, iterations = 1
    )
    // endCallBack is called directly during composition, so it runs again on every recomposition
    // while progress stays at 1f. Callers must tolerate repeated calls.
    if(progress.value == 1f){
        endCallBack()
    }
    // The box is a square of the available width minus 90dp of horizontal padding. For example,
    // 360dp of width gives a 270dp square with the animation or icon centred in it.
    Box(modifier = Modifier.fillMaxWidth().padding(start = 45.dp, end = 45.dp).aspectRatio(1f), contentAlignment = Alignment.Center){
        if(progress.value == 1f){
            // The finished icon carries the caller's modifier. In CleanTransitionPage that
            // modifier is the "complete" shared element, which pairs with the 54dp icon in
            // CommonHeader.
            Image(painter = painterResource(R.mipmap.app_icon), contentDescription = null, modifier = modifier.size(90.dp))
        }else{
            LottieAnimation(composition.value,  progress = { progress.value}, modifier = Modifier.fillMaxSize())
        }
    }

}

/**
 * Builds the result page as a blue, vertically scrolling column: a 74dp top gap, then the header,
 * then the recommendation list. Taps on list items are forwarded to functionClick.
 */
@Composable
fun CleanResultPage(
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
    functionClick: (RecommendItemData) ->Unit
){
    // The scroll state is remembered here, so the scroll position survives recomposition of this
    // page.
    val scrollState = rememberScrollState()
    Column(modifier = Modifier.fillMaxSize().background(colorResource(R.color.main_blue)).verticalScroll(scrollState), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(modifier = Modifier.fillMaxWidth().height(74.dp))
        Header(
            modifier = Modifier
                .wrapContentHeight()
                .defaultMinSize(minWidth = 360.dp, minHeight = 136.dp)
                .align(Alignment.CenterHorizontally),
            sharedTransitionScope = sharedTransitionScope,
            animatedVisibilityScope = animatedVisibilityScope
        )
        // RecommendList appends this weight modifier after its own modifiers, and it has its own
        // scroll state as well.
        RecommendList(modifier = Modifier.weight(1f), functionClick = functionClick)
    }
}



/**
 * Full-screen transition that always plays the check animation. endCallBack is passed straight
 * through, so navigation to the result page is up to the caller.
 */
@Composable
fun CleanTransitionPage(
    endCallBack:()->Unit = {},
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
){
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        with(sharedTransitionScope) {
            // The sharedElement modifier ends up only on the icon that appears once progress
            // reaches 1f, never on the Lottie frames.
            CleanCheckLottie(
                modifier = Modifier.sharedElement(
                    rememberSharedContentState(key = "complete"),
                    animatedVisibilityScope = animatedVisibilityScope,
                ),
                playing = true,
                endCallBack = endCallBack
            )
        }
    }
}

/**
 * Lays out a row with the shared app icon and a header whose style depends on the view model's
 * result type. For delete results, a continue button is added below the row.
 */
@Composable
fun CommonHeader(
    modifier: Modifier,
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
){
    val viewModel: CleanResultViewModel = viewModel()
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        with(sharedTransitionScope) {
            // The 54dp icon uses the same "complete" key as CleanCheckLottie, so the shared
            // transition animates between the two icon sizes.
            Image(
                painter = painterResource(R.mipmap.app_icon), contentDescription = "",
                modifier = Modifier
                    .size(54.dp)
                    .sharedElement(
                        rememberSharedContentState(key = "complete"),
                        animatedVisibilityScope = animatedVisibilityScope,
                    )
            )
        }
        // The branches are tested in order by runtime type. Any value matching none of the five
        // header classes, null included, falls back to the generic success text.
        when (val header = viewModel.resultHeader) {
            is CleanFileSizeHeader -> {
                HeaderStyle2(header)
            }

            is CleanFileNumberHeader -> {
                HeaderStyle5(header)
            }

            is CleanNumHeader -> {
                HeaderStyle3(header)
            }

            is CleanFileDeleteHeader -> {
                HeaderStyle4(header)
            }

            is NotificationCleanerHeader -> {
                NotificationDataCleanHeader(header)
            }

            else -> {
                HeaderStyle1()
            }
        }
    }
    // This call is emitted after the Row, in the caller's layout, so the button appears below the
    // header rather than beside it.
    if (viewModel.resultHeader is CleanFileDeleteHeader) {
        ContinueFileManager()
    }
}


/**
 * Shows a bordered 48dp button with a looping Lottie overlay inside a blue 72dp strip.
 */
@Composable
fun ContinueFileManager() {
    // The cast throws ClassCastException if the composition's context is not a FragmentActivity.
    val activity = LocalContext.current as FragmentActivity
    val viewModel: CleanResultViewModel = viewModel()
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_cta_scan))
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(72.dp)
            .background(colorResource(R.color.main_blue)),
    ) {
        // The padding steps apply in order: 4dp at the top, then 20dp on each side. The border,
        // clip and click area therefore cover only the inset region.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(top = 4.dp)
                .padding(horizontal = 20.dp)
                .border(
                    1.dp,
                    color = Color(0xb3ffffff),
                    shape = RoundedCornerShape(6.dp)
                )
                .clipRounded(5f)
                .clickable {
                    activity.let { viewModel.functionType }
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(id = R.string.continue_file_manage),
                color = Color.White,
                fontSize = 16.sp,
            )

            // This is drawn after the Text in the same Box, so the animation is painted over the
            // label. It loops forever and is cropped to fill the button.
            LottieAnimation(
                composition.value,
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                iterations = LottieConstants.IterateForever,
                contentScale = ContentScale.Crop,
            )
        }

    }
}


/**
 * Decides between the common header and the empty-notification state. A notification result whose
 * clearCount is zero or below shows the empty row, which has no shared icon.
 */
@Composable
fun Header(
    modifier: Modifier,
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
) {
    val viewModel: CleanResultViewModel = viewModel()
    val header = viewModel.resultHeader
    // Every header type other than NotificationCleanerHeader always goes to CommonHeader, whatever
    // its contents.
    if (header is NotificationCleanerHeader) {
        if (header.clearCount > 0) {
            CommonHeader(modifier, sharedTransitionScope, animatedVisibilityScope)
        } else {
            NotificationEmptyCleanHeader()

        }

    } else {
        CommonHeader(modifier, sharedTransitionScope, animatedVisibilityScope)
    }
}


/**
 * Fallback header: a single success line beside the icon.
 */
@Composable
fun HeaderStyle1() {
    Text(
        modifier = Modifier.padding(start = 14.dp),
        text = stringResource(id = R.string.clean_success), fontSize = 16.sp, fontWeight = FontWeight.Normal,
        color = Color.White,
        textAlign = TextAlign.Start,
    )
}

/**
 * 显示清理的文件大小和提示文字
 */
@Composable
fun HeaderStyle2(data: CleanFileSizeHeader) {
    // The result is read by index: part 0 is drawn large and bold, and part 1 is drawn smaller
    // beside it. A null part is shown as empty text.
    val ss = AppUtils.formatSizeDecimalParts(data.size, false)
    Column(
        modifier = Modifier.padding(start = 22.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Bottom alignment plus the 8dp bottom padding on the second text lifts the smaller part
        // slightly above the baseline of the large one.
        Row(
            verticalAlignment = Alignment.Bottom
        ) {
            Text(
                text = ss[0] ?: "", fontSize = 46.sp, fontWeight = FontWeight.Bold,
                color = Color.White,
                textAlign = TextAlign.Start,
            )
            Text(
                modifier = Modifier.padding(start = 8.dp, bottom = 8.dp),
                text = ss[1]?: "", fontSize = 18.sp, fontWeight = FontWeight.Normal,
                color = Color.White,
                textAlign = TextAlign.Start,
            )
        }

        // The caption text comes from the header's resId, drawn in translucent white (alpha 0xa5).
        Text(
            modifier = Modifier.padding(top = 0.dp),
            text = stringResource(id = data.resId), fontSize = 12.sp, fontWeight = FontWeight.Normal,
            color = Color(0xa5ffffff),
            textAlign = TextAlign.Start,
        )


    }
}

//显示个数
@Composable
fun HeaderStyle3(data: CleanNumHeader) {
    Column(
        modifier = Modifier.padding(start = 22.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // num is already text here and is shown as is. HeaderStyle5, by contrast, converts its
        // count with toString().
        Text(
            text = data.num, fontSize = 46.sp, fontWeight = FontWeight.Bold,
            color = Color.White,
            textAlign = TextAlign.Start,
        )
        Text(
            text = stringResource(
                id = data.resId
            ), fontSize = 12.sp, fontWeight = FontWeight.Normal,
            color = Color(0xa5ffffff),
            textAlign = TextAlign.Start,
        )
    }


}

//显示已删除文件名字
@Composable
fun HeaderStyle4(data: CleanFileDeleteHeader) {
    Column(
        modifier = Modifier.padding(start = 22.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The deleted file's name uses 24sp, smaller than the 46sp counts, so longer names fit
        // better.
        Text(
            text = data.fileName,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            color = Color.White,
            textAlign = TextAlign.Start,
        )
        Text(
            text = stringResource(
                id = data.deleteResId
            ), fontSize = 12.sp, fontWeight = FontWeight.Normal,
            color = Color(0xa5ffffff),
            textAlign = TextAlign.Start,
        )
    }
}


//显示个数
@Composable
fun HeaderStyle5(data: CleanFileNumberHeader) {
    // Same layout as HeaderStyle3, but the count is converted to text with toString() before
    // display.
    Column(
        modifier = Modifier.padding(start = 22.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = data.num.toString(), fontSize = 46.sp, fontWeight = FontWeight.Bold,
            color = Color.White,
            textAlign = TextAlign.Start,
        )
        Text(
            text = stringResource(id = data.resId),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            color = Color(0xa5ffffff),
            textAlign = TextAlign.Start,
        )
    }

}


@Composable
fun NotificationDataCleanHeader(header: NotificationCleanerHeader = NotificationCleanerHeader(0)) {
    Column(
        modifier = Modifier.padding(start = 22.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = header.clearCount.toString(), fontSize = 46.sp, fontWeight = FontWeight.Bold,
            color = Color.White,
            textAlign = TextAlign.Start,
        )
        Text(
            text = stringResource(id = R.string.notifications_clear),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            color = Color(0xa5ffffff),
            textAlign = TextAlign.Start,
        )
    }

}


//通知中心没有要清理的通知！
@Composable
fun NotificationEmptyCleanHeader() {
    // Full-width centred row with 41dp above and below. It fills the header area when there is
    // nothing to show but the icon and a message.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 41.dp, bottom = 41.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Image(
            painter = painterResource(R.mipmap.app_icon), contentDescription = "",
            modifier = Modifier
                .size(68.dp)
        )
        // The 180dp width includes the 22dp start padding, which leaves 158dp for the wrapped
        // message.
        Text(
            modifier = Modifier
                .width(180.dp)
                .padding(start = 22.dp),
            text = stringResource(id = R.string.notification_clean), fontSize = 18.sp, fontWeight = FontWeight.Normal,
            color = Color(0xffffffff),
            textAlign = TextAlign.Start,
        )
    }

}

/**
 * One recommendation card. The default data lets it be called without arguments. A tap passes the
 * item's data back to onClick.
 */
@Composable
fun RecommendItem(
    modifier: Modifier = Modifier,
    data: RecommendItemData = RecommendItemData(
        R.drawable.clean_notification,
        R.string.restore_notification_title,
        R.string.restore_notification_title2,
        R.string.clean,
        FunctionType.GARBAGE_CLEAN
    ),
    onClick: (RecommendItemData) -> Unit = {}
){
    val interactionSource = remember { MutableInteractionSource() }
    // The white background is applied first and the padding before the caller's modifier and the
    // clickable. So the padded area is white, and the click area is the inner region after
    // padding. indication = null removes the ripple.
    Row(
        modifier = Modifier
            .background(Color.White)
            .padding(start = 22.dp, top = 28.dp, end = 20.dp, bottom = 0.dp)
            .then(modifier)
            .clickable(interactionSource = interactionSource, indication = null, onClick = {
                onClick(data)
            }),
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(data.iconResId), contentDescription = "",
            modifier = Modifier
                .padding(top = 7.dp)
                .size(34.dp)
        )


        // weight(1f) gives the text column all the row width left over after the 34dp icon and the
        // 14dp gap.
        Column(
            modifier = Modifier
                .padding(start = 14.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id =   data.title), fontSize = 16.sp, fontWeight = FontWeight.Normal,
                color = Color(0xff222222),
                textAlign = TextAlign.Start,
            )
            Text(
                modifier = Modifier
                    .padding(top = 2.dp),
                text = stringResource(id = data.content) , fontSize = 14.sp, fontWeight = FontWeight.Normal,
                color = Color(0x99222222),
                textAlign = TextAlign.Start,
                lineHeight = 16.sp,
            )

            // The button label is right-aligned within the column and uppercased with the device's
            // default locale.
            Text(
                modifier = Modifier
                    .padding(top = 14.dp, bottom = 16.dp)
                    .align(Alignment.End),
                text = stringResource(id = data.btn).uppercase(Locale.getDefault()), fontSize = 16.sp, fontWeight = FontWeight.Medium,
                color = colorResource(R.color.main_blue),
                textAlign = TextAlign.Start,
            )
        }
    }

}

/**
 * Draws the recommendation cards on a light grey background. A native ad is placed under the first
 * card when an ad is available.
 */
@Composable
fun RecommendList(modifier: Modifier, functionClick: (RecommendItemData) -> Unit) {
    val viewModel: CleanResultViewModel = viewModel()

    // observeAsState starts from an empty list, so no cards and no ad appear until the LiveData
    // emits.
    val functionTypeData by viewModel.functionTypeLiveData.observeAsState(initial = emptyList())
    val context = LocalContext.current
    // Keyed on the view model, loadRecommendList runs once when this enters composition. It runs
    // again only if a different view model instance is supplied.
    LaunchedEffect(key1 = viewModel,) {
        viewModel.loadRecommendList()
    }

    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xfff6f5f5))
            .verticalScroll(scrollState)
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The ad key is "main_" followed by the result-native setting of the current functionType.
        // The safe cast passes null when the context is not an Activity.
        val ad = rememberNativeAdState("main_" + viewModel.functionType.adConfig.resultNative,   activity = LocalContext.current as? Activity, style = NativeStyle.CUSTOM_WHITE_BIG)

         val isAdEnable = !ad.isEmpty()
        // Each card is followed by a 2dp spacer. Because the ad is tied to index 0, an empty list
        // shows no ad either, even when isAdEnable is true.
        functionTypeData.forEachIndexed { index, data ->
            RecommendItem(data =  data, onClick = { functionClick(it) })
            // the native ad sits under the first recommendation
            if (index == 0 && isAdEnable) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 2.dp)
                ) {
                    // The ad is wrapped in a full-width column with 2dp of top padding, separating
                    // it from the first card.
                    NativeAdView(ad, Modifier)
                }
            }
            Spacer(modifier = Modifier.height(2.dp))
        }


    }

}
