/*
 * Draws a circular progress ring: first a full background circle, then a progress arc from the
 * top. Colour and sweep are State reads made during drawing, so changes to them only need a
 * redraw.
 */
package com.talrovan.heimlich.tool.function.main

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas

private class ProgressBarDrawLambda(
    private val dashWidthPx: Float,
    private val bgPaint: AndroidPaint,
    private val progressColor: State<Color>,
    private val sweepAngle: State<Float>,
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        // Insets the arc by half the stroke width so the stroke stays inside the canvas.
        val radius = dashWidthPx / 2
        // The width is used for both axes, so the ring is a square and height is ignored. Example:
        // width 100 with dash 10 gives 5,5,95,95.
        val rect = Rect(
            radius, radius, drawScope.size.width - radius, drawScope.size
                .width - radius
        )
        drawScope.drawIntoCanvas {
            // Full 360-degree ring drawn with the caller's background paint.
            it.drawArc(rect, 0f, 360f, false, bgPaint)
        }
        // A new paint is built on each draw so it picks up the current progress colour.
        val progressPaint = AndroidPaint().apply {
            strokeWidth = dashWidthPx
            color = progressColor.value
            style = PaintingStyle.Stroke
        }
        drawScope.drawIntoCanvas {
            // Android canvas angles put 270 at the top, and a positive sweep moves clockwise from
            // there.
            it.drawArc(
                rect,
                startAngle = 270f,
                sweepAngle = sweepAngle.value,
                useCenter = false,
                paint = progressPaint
            )
        }
    }
}
