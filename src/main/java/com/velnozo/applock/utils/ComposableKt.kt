/*
 * Shared Compose building blocks for the app-lock screens: an image helper, a spacer as tall as
 * the status bar, two title-bar layouts and a top bar with a search icon. CustomImage is the image
 * primitive that both TitleBar variants and TopBar reuse. Their clickable icons use the imported
 * clickAlpha, aliased here as clickWithAlpha, not the Modifier.clickAlpha defined in this file.
 * Each composable draws its own text colours from ThemeColors.
 */
package com.velnozo.applock.utils

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.theme.ThemeColors
import com.talrovan.heimlich.tool.function.util.compose.clickAlpha as clickWithAlpha

// actionIcon 未设置时的取值
val defaultValue = 0

/**
 * Loads the drawable through painterResource and passes the scale and description to Image; with
 * no description given, an empty string is passed.
 */
@Composable
fun CustomImage(
    @DrawableRes id: Int,
    modifier: Modifier = Modifier,
    scale: ContentScale = ContentScale.Fit,
    contentDescription: String = ""
) = Image(
    painterResource(id),
    modifier = modifier,
    contentScale = scale,
    contentDescription = contentDescription,
)

@Composable
fun FitSystemWindowSpace(modifier: Modifier = Modifier) {
    val context: Context? = LocalContext.current
    // remember has no key, so the height is worked out once when the spacer first enters the
    // composition and kept across recompositions.
    val height = remember {
        if (context == null) 0
        else {
            // Reads the platform's status_bar_height dimension; getIdentifier returns 0 when the
            // name isn't found, and 0 then means no value was read.
            val statusHeight = context.resources.run {
                val id = getIdentifier("status_bar_height", "dimen", "android")
                if (id > 0) getDimensionPixelSize(id) else 0
            }
            // Falls back to 25dp in pixels, rounded by adding 0.5 before truncating: with density
            // 2.75, 25 × 2.75 + 0.5 = 69.25, which gives 69 px.
            if (statusHeight != 0) statusHeight
            else (25 * context.resources.displayMetrics.density + 0.5f).toInt()
        }
    }
    // The pixel height is turned back into dp for the current density, and the caller's modifier
    // is chained after the full width and fixed height.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(with(LocalDensity.current) { height.toDp() })
            .then(modifier)
    )
}

/**
 * A fixed 44dp white bar with a back icon at the start and a single-line title centred across the
 * whole width, not between the icons.
 */
@Composable
fun TitleBar(
    @StringRes title: Int,
    onBack: () -> Unit = {}
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .background(Color.White)
    ) {
        Image(
            painter = painterResource(R.drawable.icon_back),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 12.dp)
                .align(Alignment.CenterStart)
                .clickWithAlpha { onBack() }
        )
        Text(
            text = stringResource(id = title),
            modifier = Modifier.align(Alignment.Center),
            color = ThemeColors.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1
        )
    }
}

/**
 * A 50dp bar whose back icon, icon colours and text colours depend on showBack and isDark; it sets
 * no background of its own.
 */
@Composable
fun TitleBar(
    @StringRes title: Int,
    showBack: Boolean = false,
    isDark: Boolean = false,
    @DrawableRes actionIcon: Int = defaultValue,
    onActionClick: () -> Unit = {},
    onBackClick: () -> Unit = {}
) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(50.dp)
        , contentAlignment = Alignment.Center) {

        if (showBack) {
            CustomImage(id = if (isDark) R.drawable.icon_guide_back_white else R.drawable.icon_back,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 12.dp)
                    .clickWithAlpha { onBackClick() },
                contentDescription = "Back"

            )
        }

        Text(
            text = stringResource(id = title),
            modifier = Modifier,
            color = if (isDark) ThemeColors.textOnDark else ThemeColors.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )

        // actionIcon defaults to defaultValue (0), so the trailing icon and its click are added
        // only when a real drawable id is passed.
        if (actionIcon != defaultValue) {
            CustomImage(id = actionIcon, modifier =
                Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 12.dp)
                    .clickWithAlpha { onActionClick() } ,
                contentDescription = "right of titleBar"
            )
        }
    }
}

/**
 * Wraps the element in a composed modifier that draws it at 30% opacity and makes it clickable
 * with the given callback.
 */
fun Modifier.clickAlpha(onClick: () -> Unit) =
    composed {
        Modifier
            .alpha(0.3f)
            .clickable(onClick = onClick, enabled = true)
    }

/**
 * The app-lock title row: title, a search icon and the trailing icon; the search icon's position
 * on screen goes with its click so a search panel can open under it.
 */
@Composable
fun TopBar(
    @StringRes title: Int,
    hasTitleAnimation: Boolean = false,
    @DrawableRes trailingIcon: Int,
    onTrailingClick: () -> Unit = {},
    onSearchClick: () -> Unit = {}
) {
    // Children are laid out left to right: trailingIcon first, then the title, then the search
    // icon.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .background(Color.White)
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CustomImage(id = trailingIcon, modifier = Modifier.clickWithAlpha { onTrailingClick() })
        // weight(1f) lets the title fill the space left over, which pushes the 24dp search icon to
        // the end of the row.
        Text(
            text = stringResource(id = title),
            modifier = Modifier.weight(1f).padding(start = 12.dp),
            color = ThemeColors.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
        // onSearchClick is called with no arguments, so the caller has to get the icon's position
        // on screen by other means.
        Icon(
            Icons.Filled.Search,
            contentDescription = "search",
            tint = ThemeColors.textPrimary,
            modifier = Modifier.size(24.dp).clickWithAlpha { onSearchClick() }
        )
    }
}
