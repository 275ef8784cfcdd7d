/*
 * Builds the home manager page in Compose: a settings icon, a square panel with a ring gauge and
 * two junk figures, a clean button, a used/total storage line, and one clickable row per function.
 * Data comes from composition locals on MCLMainActivity: the function list, the main view model's
 * size state and a device-info model. The ring, the figures and the button all read that
 * device-info model's uiState, so a status or progress change there updates all three. The button
 * also attaches the model to the lifecycle and calls removeJunk on release, which starts a
 * one-shot Lottie animation.
 */
package com.talrovan.heimlich.tool.function.main

import android.view.MotionEvent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.fragment.app.FragmentActivity
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.main.me.setting.MCLSettingActivity
import com.talrovan.heimlich.tool.function.main.utils.FunctionLauncher
import com.talrovan.heimlich.tool.function.util.GarbageItem
import model.FunctionItem

/**
 * Serves as padding in GarbageDetailContent and, converted to pixels, as the ring's stroke width
 * in ProgressBar, so changing it changes both.
 */
val itemPadding = 12.dp

/** The home "manager" page: storage ring with junk figures, then the function lists. */
@Composable
fun ManagerPage() {
    // Rows are rendered from featured, tool and file lists concatenated in that order; an item
    // present in two lists gets two rows.
    val model = MCLMainActivity.compositionLocals.functionListLocal().current
    // Used to start settings and to launch functions; a function click does nothing unless this
    // context is a FragmentActivity, and it passes "home" and 112 through unchanged.
    val context = LocalContext.current
    // The whole page scrolls as one column, ring panel included.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Image(
            painterResource(R.drawable.icon_home_setting),
            stringResource(R.string.home_settings),
            Modifier.align(Alignment.End).padding(top = 12.dp, end = 12.dp).size(24.dp)
                .clickable { MCLSettingActivity.start(context) }
        )
        GarbageCleanPage()
        // Shown below the button as used and total, each formatted with format1000 and joined by "
        // / ".
        val size = MCLMainActivity.LocalMainViewModel.current.sizeState.value
        Text(
            size.use.format1000.toString() + " / " + size.total.format1000.toString(),
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            style = TextStyle(color = Color(0xFF333333), fontSize = 14.sp),
            textAlign = androidx.compose.ui.text.style.TextAlign.Center
        )
        (model.featuredFunctions + model.toolFunctions + model.fileFunctions).forEach { item ->
            FunctionRow(item) {
                (context as? FragmentActivity)?.let { FunctionLauncher.jumpToFunction(it, item.type, "home", 112) }
            }
        }
    }
}

@Composable
private fun FunctionRow(item: FunctionItem, onClick: () -> Unit) {
    // clickable comes before padding, so the touch area includes the 20dp/12dp padding.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An icon id of 0 means no icon, and the title then sits 12dp from the row's start.
        if (item.icon != 0) Image(painterResource(item.icon), null, Modifier.size(32.dp))
        Text(item.title, Modifier.padding(start = 12.dp), style = TextStyle(color = Color(0xFF222222), fontSize = 16.sp))
    }
}


@Composable
fun GarbageCleanPage() {
    // Stacks the square ring panel, a 10dp gap and the clean button.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(top = 10.dp)
    ) {
        // Inset 30dp on each side and kept square, so its height equals its remaining width.
        Box(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 30.dp)
                .aspectRatio(1f)
        ) {
            Image(
                painter = painterResource(R.drawable.icon_clean_detail),
                null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
            )
            // Centred square at 0.62666667 of the panel width; for a 300px panel that is about
            // 188px, and both ring and figures are laid out inside it.
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.62666667f)
                    .aspectRatio(1f)
                    .align(Alignment.Center)
            ) {
                // Box stacks children in order, so the figures are drawn over the ring.
                ProgressBar()
                GarbageDetailContent()
            }
        }
        Spacer(Modifier.height(10.dp))
        RemoveJunkButton()
    }
}

@Composable
fun GarbageDetailContent() {
    // The second padding adds nothing; only itemPadding on every side applies.
    Row(
        Modifier
            .fillMaxSize()
            .padding(itemPadding)
            .padding(horizontal = 0.dp)
    ) {
        val color = colorResource(R.color.main_color)
        val model = MCLMainActivity.LocalDeviceInfoState.current
        // Remembered with no key, so it keeps the uiState read on first composition.
        val uiState = remember { model.uiState }
        // derivedStateOf re-reads uiState and yields a new value only when textColor changes.
        val useTextColor by remember {
            derivedStateOf {
                uiState.value.textColor
            }
        }
        // The junk figure always uses main_color; only the scan-time figure follows the state's
        // textColor.
        GarbageDetailItem(
            uiState.value.junkItem,
            R.string.total_trash,
            color,
            Alignment.End
        )
        // Horizontal padding before width gives a 1dp line with 10dp on each side; vertical
        // padding before background shortens the visible line by 32dp at top and bottom.
        Spacer(
            Modifier
                .fillMaxHeight()
                .padding(horizontal = 10.dp)
                .width(1.dp)
                .padding(vertical = 32.dp)
                .background(Color(0xFFE5EFEA))
        )
        GarbageDetailItem(
            uiState.value.scanItem,
            R.string.last_scan_time,
            useTextColor,
            Alignment.Start
        )
    }
}

/**
 * Being a RowScope extension lets it use weight(1f), so the two figures split the row width beside
 * the divider.
 */
@Composable
fun RowScope.GarbageDetailItem(
    item: GarbageItem,
    titleId: Int,
    useTextColor: Color,
    horizontalAlignment: Alignment.Horizontal
) {
    Column(
        Modifier
            .fillMaxHeight()
            .weight(1f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = horizontalAlignment
    ) {
        Text(
            stringResource(id = titleId),
            style = TextStyle(color = useTextColor, fontSize = 14.sp)
        )
        // format1000 supplies a number string and a separate suffix shown on its own line below.
        val text = item.format1000
        // Smaller font for long values so they fit
        val valueSize = if (text.value.length >= 5) 24.sp else 30.sp
        Text(
            text.value,
            modifier = Modifier.padding(top = 17.dp),
            maxLines = 1,
            style = TextStyle(color = useTextColor, fontSize = valueSize, fontWeight = FontWeight.Bold)
        )
        Text(
            text.suffix,
            modifier = Modifier.padding(top = 12.dp),
            style = TextStyle(color = useTextColor, fontSize = 18.sp, fontWeight = FontWeight.Medium)
        )
    }
}

@Composable
fun ProgressBar() {
    // Stroke width in pixels; both arcs are inset by half of it so the stroke stays inside the
    // canvas.
    val strokeWidth = with(LocalDensity.current) { itemPadding.toPx() }
    val color = colorResource(R.color.main_color)
    val model = MCLMainActivity.LocalDeviceInfoState.current
    val uiState = remember { model.uiState }
    // Progress maps to degrees: 0.25 gives a 90 degree arc.
    val sweepAngle by remember { derivedStateOf { uiState.value.progress * 360f } }
    val progressColor by remember { derivedStateOf { uiState.value.progressColor } }
    // Paint for the track only; it is rebuilt on each recomposition with main_color.
    val paint = AndroidPaint()
    paint.strokeWidth = strokeWidth
    paint.color = color
    paint.style = PaintingStyle.Stroke
    Canvas(modifier = Modifier
        .fillMaxSize(), onDraw = {
        val half = strokeWidth / 2
        drawIntoCanvas {
            // Draws the full 0 to 360 degree track on the native canvas; the progress arc after it
            // uses the same inset rectangle, starts at -90 degrees (twelve o'clock), sweeps
            // clockwise and is drawn on top.
            it.drawArc(
                half,
                half,
                size.width - half,
                size.height - half,
                0f,
                360f,
                false,
                paint
            )
        }
        drawArc(
            color = progressColor,
            startAngle = -90f,
            sweepAngle = sweepAngle,
            useCenter = false,
            topLeft = Offset(half, half),
            size = Size(size.width - strokeWidth, size.height - strokeWidth),
            style = Stroke(width = strokeWidth)
        )
    })
}

/**
 * Opt-in needed for pointerInteropFilter.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun RemoveJunkButton() {
    val model = MCLMainActivity.LocalDeviceInfoState.current
    val owner: LifecycleOwner = LocalLifecycleOwner.current
    // Keyed by model: the model is added as a lifecycle observer once, then removed on dispose or
    // before a new model is added.
    DisposableEffect(model) {
        owner.lifecycle.addObserver(model)
        onDispose {
            owner.lifecycle.removeObserver(model)
        }
    }
    val uiState = remember { model.uiState }
    val context = LocalContext.current
    // Recomputed when status changes; BtnRes supplies the button colour and the Lottie resource
    // for the clean animation.
    val btnRes by remember(uiState.value.status) {
        derivedStateOf { BtnRes.of(uiState.value.status) }
    }
    val pressed = remember {
        mutableStateOf(false)
    }
    // The button shrinks to 0.85 while pressed and animates back to 1 on release or cancel.
    val scale by animateFloatAsState(
        targetValue = if (pressed.value) 0.85f else 1f,
        label = ""
    )
    // Looping highlight composition, loaded once and played over the button.
    val buttonComposition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.button_light))
    val showCleanAnim = remember {
        mutableStateOf(false)
    }

    Box(
        Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // 270dp wide with height about 88.3dp; it sits centred behind the button and only hosts
        // the clean animation.
        Box(
            Modifier
                .width(270.dp)
                .aspectRatio(3.0588236f)
        ) {
            // The clean animation exists only while this flag is set; it is cleared when progress
            // reaches 1f, which drops it from composition so the next tap plays from the start.
            if (showCleanAnim.value) {
                val cleanComposition by rememberLottieComposition(LottieCompositionSpec.RawRes(btnRes.lottieRes))
                val cleanAnim = animateLottieCompositionAsState(cleanComposition)
                LaunchedEffect(cleanAnim.progress) {
                    if (cleanAnim.progress == 1f) {
                        showCleanAnim.value = false
                    }
                }
                LottieAnimation(
                    cleanComposition,
                    { cleanAnim.progress },
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
        // The filter returns true for every event, so this Box consumes all touches and a lifted
        // finger acts as the tap.
        Box(
            Modifier
                .fillMaxWidth()
                .height(48.dp)
                .scale(scale)
                .padding(horizontal = 20.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(btnRes.color)
                .pointerInteropFilter { event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> pressed.value = true
                        MotionEvent.ACTION_UP -> {
                            pressed.value = false
                            showCleanAnim.value = true
                            // Runs after the press is released and the animation is switched on,
                            // passing the composable's context.
                            model.removeJunk(context)
                        }
                        // A cancelled gesture only releases the press; no removal and no
                        // animation.
                        MotionEvent.ACTION_CANCEL -> pressed.value = false
                    }
                    return@pointerInteropFilter true
                }, contentAlignment = Alignment.Center
        ) {
            Text(
                stringResource(id = R.string.remove_junk),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            // Declared after the text, so the highlight is drawn over the label and cropped to the
            // rounded button.
            LottieAnimation(
                buttonComposition,
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                iterations = LottieConstants.IterateForever,
                contentScale = ContentScale.Crop
            )
        }
    }
}

/** The preview contents: the manager page with fixed storage figures. */
object ManagerPageSingletons {
    /**
     * Both fields expose the lambda objects as they are, without wrapping them.
     */
    val previewNewErrorContent = ManagerPageComposableLambda1
    val previewNewWarnContent = ManagerPageComposableLambda2
}
