/*
 * A title bar built by inflating layout_common_title into itself. It exposes only two actions:
 * setting the title text, from a string or a resource, and setting the back button's click action.
 */
package com.talrovan.heimlich.tool.function.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.talrovan.heimlich.tool.R

class CommonTitleLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private val backButton: ImageView
    private val titleText: TextView

    init {
        // With attachToRoot true, inflate returns this layout, and the inflated views become its
        // children.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_common_title, this, true)

        // 初始化控件
        backButton = view.findViewById(R.id.back_button)
        titleText = view.findViewById(R.id.title_text)
    }

    // 设置返回按钮的点击事件
    fun setBackClick(onClickListener: View.OnClickListener) {
        // The wrapper passes on the clicked view, so any View.OnClickListener or lambda works.
        backButton.setOnClickListener { onClickListener.onClick(it) }
    }

    // 设置标题文本
    fun setTitle(title: String?) {
        // A null title shows as empty text.
        titleText.text = title
    }

    // 设置标题资源
    fun setTitle(@StringRes titleResId: Int) {
        titleText.setText(titleResId)
    }
}
