/*
 * Provides shared Compose pieces: text that shrinks until it fits, a spacer sized from a pixel
 * value, a white title bar with a back icon, two click modifiers that show press feedback, a
 * remembered image loader for app icons, and a status-bar height modifier. AutoSizeText runs a
 * layout loop. Each layout that overflows stores a smaller size in remembered state, which
 * recomposes and lays the text out again, and drawing stays hidden until the loop settles. Both
 * click modifiers pair a remembered interaction source with its pressed state, so feedback follows
 * the press and no ripple is drawn.
 */
package com.talrovan.heimlich.tool.function.util.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.ImageLoader
import coil.decode.u_2
import coil.request.CachePolicy
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.theme.ThemeColors
import com.talrovan.heimlich.tool.function.util.AppIconMapper
import com.talrovan.heimlich.tool.function.util.AppIcon

@Composable
fun AutoSizeText(
    text: String,
    modifier: Modifier = Modifier,
    minFontSize: TextUnit = TextUnit.Unspecified,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current
) {
    // An unspecified size falls back to the style's size. This resolved value is the starting size
    // and also the base used to scale line height.
    val defaultFontSize = if (fontSize == TextUnit.Unspecified) {
        style.fontSize
    } else {
        fontSize
    }
    val defaultLineHeight = if (lineHeight == TextUnit.Unspecified) {
        style.lineHeight
    } else {
        lineHeight
    }
    // Keyed on text, so a new string restarts shrinking from the full size. Changing only fontSize
    // or style does not reset it.
    val state = remember(text) {
        mutableStateOf(TextSizeState(defaultFontSize, defaultLineHeight))
    }
    // Keeps the text from drawing while overflowing trial sizes are laid out, so the text is not
    // seen stepping down.
    val readyToDraw = remember(text) {
        mutableStateOf(false)
    }
    Text(text = text,
        modifier = modifier.drawWithContent { if (readyToDraw.value) drawContent() },
        color = color,
        fontSize = state.value.fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = state.value.lineHeight,
        overflow = TextOverflow.Ellipsis,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = { result ->
            val current = state.value
            // Shrink the text step by step until it fits or reaches the minimum size, then let it draw
            if (result.hasVisualOverflow && current.fontSize.isSp) {
                // Each pass cuts the size by 10 percent. From 20sp with minFontSize 12sp, the
                // tries are 18, 16.2, 14.58 and 13.12sp. The next step, 11.81, is below 12, so the
                // loop stops and 13.12sp is drawn, ellipsized if it still overflows.
                val nextFontSize = current.fontSize * 0.9f
                // Without an sp minimum, shrinking continues until the layout no longer overflows.
                if (minFontSize.isSp && nextFontSize.value < minFontSize.value) {
                    readyToDraw.value = true
                } else {
                    // Keeps line height proportional to the starting values. A 24sp line at a 20sp
                    // font becomes 21.6sp at an 18sp font. If either base is not in sp, the
                    // current line height is kept.
                    val nextLineHeight = if (defaultLineHeight.isSp && defaultFontSize.isSp) {
                        defaultLineHeight * (nextFontSize.value / defaultFontSize.value)
                    } else {
                        current.lineHeight
                    }
                    // Writing new state recomposes Text, which produces another layout and another
                    // call to this callback, continuing the loop.
                    state.value = TextSizeState(nextFontSize, nextLineHeight)
                }
            } else {
                // Reached when the layout fits, or when the size is not in sp and so cannot be
                // shrunk here. In either case the text draws at once.
                readyToDraw.value = true
            }
            onTextLayout(result)
        },
        style = style
    )
}

@Composable
fun FitSystemWindowSpace(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // Computed once for this composable's lifetime. The value is treated as pixels and converted
    // to dp below.
    val systemWindow = remember { u_2.l0(context) }
    // The caller's modifier is chained after the fixed full width and height.
    Spacer(
        Modifier
            .fillMaxWidth()
            .height(with(LocalDensity.current) { systemWindow.toDp() })
            .then(modifier)
    )
}

@Composable
fun TitleBar(@StringRes title: Int, onBack: () -> Unit = {}) {
    Box(
        Modifier
            .fillMaxWidth()
            .height(44.dp)
            .background(Color.White)
    ) {
        // The back icon has an empty content description. It dims while pressed instead of showing
        // a ripple, and onBack defaults to doing nothing.
        Image(painter = painterResource(id = R.drawable.ic_nav_back),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 12.dp)
                .align(Alignment.CenterStart)
                .clickAlpha(onClick = { onBack() })
        )
        Text(
            text = stringResource(id = title),
            modifier = Modifier.align(Alignment.Center),
            color = ThemeColors.titleText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1
        )
    }
}

/**
 * Drops the element's alpha to the given value while pressed and restores it to 1 on release. The
 * composed block gives each use site its own remembered interaction source.
 */
fun Modifier.clickAlpha(enabled: Boolean = true, alpha: Float = 0.4f, onClick: () -> Unit) = this.composed {
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    clickable(enabled = enabled,
        indication = null,
        interactionSource = interactionSource) {
        onClick()
    }.graphicsLayer(alpha = if (pressed) alpha else 1f)
}

/**
 * While pressed, paints a horizontal gradient from brush.main to brush.sub behind the content.
 * When not pressed, no background is added.
 */
fun Modifier.clickSelectorBg(
    brush: GradientBrush,
    enabled: Boolean = true,
    onClick: () -> Unit
) = this.composed {
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    clickable(enabled = enabled,
        indication = null,
        interactionSource = interactionSource) {
        onClick()
    }.then(
        if (pressed) {
            Modifier.background(Brush.horizontalGradient(Pair(0.0f, brush.main), Pair(1f, brush.sub)))
        } else {
            Modifier
        }
    )
}

@Composable
fun rememberAppIconLoader(): ImageLoader {
    val context = LocalContext.current
    // Keyed on context, so the loader and its memory cache are rebuilt only when the context
    // changes.
    return remember(context) {
        ImageLoader.Builder(context)
            .components {
                // Registers AppIconMapper for AppIcon data, so requests that pass an AppIcon go
                // through that mapper.
                add(AppIconMapper(), AppIcon::class.java)
            }
            .memoryCachePolicy(CachePolicy.ENABLED)
            .build()
    }
}

@Composable
fun Modifier.statusBarsHeight(): Modifier = composed {
    windowInsetsTopHeight(WindowInsets.statusBars)
}
