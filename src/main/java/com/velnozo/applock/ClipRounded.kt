package com.velnozo.applock

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Clips to a rounded rectangle; the radius is in dp. */
fun Modifier.clipRounded(radius: Float): Modifier = clip(RoundedCornerShape(radius.dp))

/** The same clip in the argument order of CommonHelpers.clipRounded. */
fun clipRounded(radius: Float, modifier: Modifier): Modifier = modifier.clipRounded(radius)

/**
 * value is the number of dp, so 8.dp.clipRounded(m) equals m.clipRounded(8f).
 */
fun Dp.clipRounded(modifier: Modifier): Modifier = modifier.clipRounded(value)
