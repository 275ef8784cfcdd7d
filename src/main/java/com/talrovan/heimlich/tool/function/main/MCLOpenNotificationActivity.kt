/*
 * Shows a full-screen frame with a title line and closes itself five seconds after it is resumed.
 * The view binding is built lazily, so the layout is only inflated when onCreate first reads it
 * for setContentView. After that, the title is filled from string resources and a click listener
 * is set on the root.
 */
package com.talrovan.heimlich.tool.function.main

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.base.BaseActivity
import app.databinding.ItemFrameBinding
import java.util.concurrent.TimeUnit

public class MCLOpenNotificationActivity : BaseActivity() {

    private val binding by lazy {
        val view = layoutInflater.inflate(R.layout.item_frame, null, false)
        // If the layout has no title_view, this throws with the resource name, so the binding is
        // never built half-empty.
        val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.title_view)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.title_view))
            )
        ItemFrameBinding(view as FrameLayout, titleView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.titleView.text = getString(R.string.second_signage_usage, getString(R.string.app_xstech_mcl_intelligent_heimlich))
        binding.root.setOnClickListener(com.applovin.impl.a.a.c(this, 19))
        val millis = TimeUnit.SECONDS.toMillis(5L)
        timingOffActivity(millis)
    }

    // Closes the activity once it has been resumed for the given delay.
    private fun timingOffActivity(delay: Long) {
        // finish only runs while the activity is resumed. If the activity is paused when the delay
        // ends, the call waits until it is resumed again.
        lifecycleScope.launchWhenResumed {
            kotlinx.coroutines.delay(delay)
            finish()
        }
    }
}
