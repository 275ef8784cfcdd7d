/*
 * A ring-shaped progress view. It draws a full circle in the secondary paint with a clockwise arc
 * in the primary paint on top, starting at twelve o'clock. Progress is stored as a fraction from 0
 * to 1, found by dividing the caller's value by max and clamping it. Colors, stroke width,
 * starting progress and max can come from XML attributes, and every setter invalidates the view to
 * redraw it.
 */
package com.talrovan.heimlich.tool.function.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import coil.decode.u_2
import com.talrovan.heimlich.tool.R

class CircleProgressBar(context: Context, attrs:AttributeSet?):View(context,attrs) {

    private val primPaint = Paint();//主进度画笔
    private var secondPaint = Paint();//次进度画笔
    /**
     * This holds a fraction from 0 to 1, not a percentage; onDraw multiplies it by 360.
     */
    private var progress = 0f //主进度百分百
    var max = 100f//最大大百分比
        private set

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar)

        // 默认值
        var progressPrimColor = Color.parseColor("#FF133EFF")
        var progressSecondColor = Color.parseColor("#FFE6E4E4")
        var progressStrokeWidth = u_2.U(12, context)
        // This local copy of the raw attribute value hides the field. It goes through setProgress
        // below, after max has been read, so an attribute progress of 30 with max 60 becomes 0.5,
        // a 180° arc.
        var progress =0f

        if (attrs != null) {
            progress = typedArray.getFloat(3, 0f)
            progressStrokeWidth = typedArray.getDimension(
                4, u_2.U(12, context)
            )
            progressSecondColor =
                typedArray.getColor(0, Color.parseColor("#FFE6E4E4"))
            progressPrimColor = typedArray.getColor(2, Color.parseColor("#FF133EFF"))
            max = typedArray.getFloat(1,max)
        }

        // 设置主画笔属性
        primPaint.color = progressPrimColor
        primPaint.strokeWidth = progressStrokeWidth
        primPaint.style = Paint.Style.STROKE
        primPaint.strokeCap = Paint.Cap.ROUND
        primPaint.isAntiAlias = true

        // 复制主画笔并设置背景色
        secondPaint = Paint(primPaint)
        secondPaint.color = progressSecondColor
        secondPaint.strokeCap = Paint.Cap.ROUND

        // 设置初始进度
        if (progress>0){
            setProgress(progress)
        }
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 计算圆心坐标
        val cx = width / 2f
        val cy = width / 2f  // 使用宽度来计算圆心，确保圆形
        // Half the stroke width is taken off so the stroke stays inside the view: a width of 200
        // with a 12 px stroke gives a radius of 94. cy also comes from width, so the ring sits in
        // the top width×width square.
        val radius = cx - primPaint.strokeWidth / 2  // 圆的半径

        // 绘制背景圆
        canvas.drawCircle(cx, cy, radius, secondPaint)

        // 计算进度对应的角度
        val sweepAngle = progress * 360f  // 根据进度计算扫过的角度

        // 绘制主进度条
        canvas.drawArc(
            cx - radius, cy - radius, cx + radius, cy + radius,
            -90f, sweepAngle, false, primPaint
        )
    }

    // 设置进度
    fun setProgress(progress: Float) {
        // Out-of-range values are clamped: 150 with max 100 gives 1, a full ring, and any negative
        // value gives 0.
        this.progress = Math.max(0f, Math.min(progress / max, 1f))  // 限制进度在 0 到 1 之间
        invalidate() // 触发重绘
    }

    // 设置进度
    fun setProgress(progress: Int) {
        this.progress = Math.max(0f, Math.min(progress.toFloat() / max, 1f))  // 限制进度在 0 到 1 之间
        invalidate() // 触发重绘
    }


    // 设置进度条颜色
    fun setProgressPrimColor(color: Int) {
        primPaint.color = color
        invalidate()  // 触发重绘
    }

    // 设置背景颜色
    fun setProgressSecondColor(color: Int) {
        secondPaint.color = color
        invalidate()  // 触发重绘
    }

    // 设置进度条宽度
    fun setProgressStrokeWidth(width: Float) {
        // Both paints change together so the arc keeps lying on the ring. The radius in onDraw
        // follows primPaint's width.
        primPaint.strokeWidth = width
        secondPaint.strokeWidth = width
        invalidate()  // 触发重绘
    }

}
