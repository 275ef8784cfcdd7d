/*
 * Loads an installed app's icon from the package manager as a Coil fetch result. Icons that are
 * already bitmaps pass through unchanged, and any other drawable is rasterized into a bitmap sized
 * from the request.
 */
package com.talrovan.heimlich.tool.function.util

import android.graphics.drawable.BitmapDrawable
import androidx.core.graphics.drawable.toBitmap
import coil.decode.DataSource
import coil.fetch.DrawableResult
import coil.fetch.Fetcher
import coil.request.Options
import coil.size.Dimension

class AppIconFetcher(
    val packageName: AppIcon,
    val options: Options,
) : Fetcher {
    override suspend fun fetch(): DrawableResult? {
        return try {
            val icon = options.context.packageManager.getApplicationIcon(packageName.value)
            if (icon is BitmapDrawable) {
                // A bitmap drawable can be handed to Coil directly, with no conversion.
                DrawableResult(icon, true, DataSource.MEMORY)
            } else {
                // Non-pixel dimensions fall back to the drawable's intrinsic size
                val (width, height) = options.size
                // For example, a 96x96 pixel request gives a 96x96 bitmap, and an undefined
                // dimension uses the icon's intrinsic width or height.
                val drawable =
                    BitmapDrawable(
                        options.context.resources,
                        icon.toBitmap(
                            (width as? Dimension.Pixels)?.px ?: icon.intrinsicWidth,
                            (height as? Dimension.Pixels)?.px ?: icon.intrinsicHeight,
                        ),
                    )
                DrawableResult(drawable, true, DataSource.MEMORY)
            }
        } catch (e: Exception) {
            // Any failure in lookup or conversion, such as a package that is not installed, yields
            // null rather than propagating.
            null
        }
    }
}
