/*
 * A text button that, while enabled, draws a Lottie animation over its text on its chosen
 * background. While disabled it shows a fixed disabled background with no animation. Each enable
 * change, from the XML attribute in init or from setEnabled, goes through updateEnableStatus,
 * which starts or stops the animation. onDraw paints whatever drawable is held, so nulling it
 * stops the drawing.
 */
package com.talrovan.heimlich.tool.function.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.dispatch.DispatchRunnable
import com.airbnb.lottie.LottieDrawable
import com.talrovan.heimlich.tool.R

class AnimConfirmTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private var lottieDrawable: LottieDrawable? = null  // 存储 Lottie 动画对象
    var animDrawable: LottieDrawable?
        get() = lottieDrawable
        set(value) { lottieDrawable = value }
    /**
     * A value of -1 means no background came from XML, and updateEnableStatus then falls back to
     * shape_anim_btn_bg.
     */
    var currentBackground: Int = -1

    init {
        // 获取自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AnimConfirmTextView) // 获取自定义属性样式
        if (attrs != null) {
            val isEnabled = typedArray.getBoolean(0, false)  // 获取enableStatus
            currentBackground = typedArray.getResourceId(1, -1)
            updateEnableStatus(isEnabled)
        }
        typedArray.recycle()
    }

    fun startAnimation() {
        this.post {
            // The work is posted so that width and height are known after layout. If the view is
            // disabled before the block runs, the block does nothing.
            if (!isEnabled) return@post
            // 设置Lottie动画大小，根据View的尺寸进行调整
            val widthPx = this.width  // 获取View宽度
            val heightPx = this.height  // 获取View高度

            // 计算动画的实际像素大小
            val animationWidth = (widthPx * 342 / 800).toInt()  // 动画宽度缩小
            // For a 400×76 px view this gives 400*342/800 = 171 px wide and 76*48/76 = 48 px high,
            // using integer division.
            val animationHeight = (heightPx * 48 / 76)  // 动画高度缩小

            // 创建Lottie动画: DispatchRunnable's default kind loads, loops and plays it. Every enable
            // posts this, so the drawable it replaces is stopped first rather than left looping.
            lottieDrawable?.cancelAnimation()
            DispatchRunnable(this, 25).run()
            lottieDrawable?.setBounds(0, 0, animationWidth, animationHeight)  // 设置动画的尺寸
        }
    }

    // 停止动画
    fun stopAnimation() {
        lottieDrawable?.cancelAnimation()  // 停止动画
        lottieDrawable = null  // 清除动画引用
        postInvalidate()  // 触发重绘，确保状态更新
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        lottieDrawable?.draw(canvas)  // 绘制动画
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // 根据新的View尺寸调整Lottie动画的尺寸，确保它适应View的大小
        val animationHeight = h * 48 / 76

        // Each resize makes the drawable fill the whole view, replacing the scaled bounds from
        // startAnimation until the next start.
        lottieDrawable?.setBounds(0, 0, w, h)  // 设置动画的尺寸
    }

    /**
     * Every call restarts or stops the animation and resets the background, even when the value
     * has not changed.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateEnableStatus(enabled)  // 更新是否启用
    }

    fun updateEnableStatus(isEnabled: Boolean) {
        println("updateEnableStatus $isEnabled")
        if (isEnabled) {
            startAnimation()  // 启动动画
            if (currentBackground == -1) {
                setBackgroundResource(R.drawable.shape_anim_btn_bg)
            } else {
                setBackgroundResource(currentBackground)
            }
        } else {
            stopAnimation()  // 停止动画
            setBackgroundResource(R.drawable.shape_disable_button_bg)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unlike stopAnimation, this keeps the drawable reference, so onDraw can still paint it if
        // the view is attached again.
        lottieDrawable?.cancelAnimation()  // 停止动画以释放资源
    }

    fun startAnim() = startAnimation()

    fun stopAnim() = stopAnimation()
}
