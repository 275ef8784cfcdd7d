/*
 * Shows a web page under a title bar. start() puts a title and a URL into the launching Intent
 * under "extra_title" and "extra_url". onCreate reads both back, shows the title, makes the back
 * button call finish(), enables JavaScript and loads the URL.
 */
package com.talrovan.heimlich.tool.function.web

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.facebook.internal.d0_2
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.base.BaseActivity
import com.talrovan.heimlich.tool.function.widget.CommonTitleLayout

/**
 * This silences the lint warning for the javaScriptEnabled = true call in onCreate.
 */
@SuppressLint("SetJavaScriptEnabled")
class MCLCommonWebActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_web)

        //设置状态栏
        if (window != null){
            // The layout-fullscreen flag lets the page extend under the status bar, and the
            // transparent color lets it show through there.
            val flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.decorView.systemUiVisibility = flag
            window.statusBarColor = Color.TRANSPARENT
        }
        // 获取 WebView
        val webView = findViewById<WebView>(R.id.wv_web_view)

        // 获取 CommonTitleLayout
        val commonTitleLayout = findViewById<CommonTitleLayout>(R.id.layout_title)

        // 设置标题（可以通过 Intent 传递标题）
        val title = intent.getStringExtra("extra_title")
        commonTitleLayout.setTitle(title)

        // 设置返回按钮点击事件
        commonTitleLayout.setBackClick {
            finish()  // 关闭当前 Activity
        }

        // 获取传递的 URL
        val url = intent.getStringExtra("extra_url")

        // 配置 WebView
        webView.webViewClient = d0_2(this, 1)
        webView.settings.javaScriptEnabled = true // 启用 JavaScript
        webView.loadUrl(url!!)  // 加载 URL
    }

    companion object {
        @JvmStatic
        fun start(activity: android.app.Activity, title: String?, url: String) {
            activity.startActivity(
                android.content.Intent(activity, MCLCommonWebActivity::class.java)
                    .putExtra("extra_title", title)
                    .putExtra("extra_url", url)
            )
        }
    }
}
