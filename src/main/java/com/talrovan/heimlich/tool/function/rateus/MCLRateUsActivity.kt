/*
 * A full-screen activity that shows the rating layout. The submit view starts disabled and is
 * enabled by the first positive rating; it is never disabled again, even if the rating drops back
 * to 0. The chosen rating decides whether the feedback input appears and which texts are shown.
 * Submit clicks and background clicks both go to RateUsClickListener. Opening the activity marks
 * the praise as shown and logs the source passed in the intent.
 */
package com.talrovan.heimlich.tool.function.rateus

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import analytics.EventTracker
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.base.BaseActivity
import com.talrovan.heimlich.tool.function.rateus.FiveStarPraiseManager as AppContext

class MCLRateUsActivity : BaseActivity() {

    lateinit var binding: RateUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Transparent status bar with dark icons, content laid out behind it
        if (window != null) {
            window.statusBarColor = Color.TRANSPARENT
            val decorView = window.decorView
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        binding = RateUsBinding.j(layoutInflater)
        setContentView(binding.i())

        // Initial UI state
        (binding.c as EditText).visibility = View.GONE // Hide feedback input
        (binding.e as TextView).visibility = View.GONE // Hide the default comment text

        // Submit inactive initially
        (binding.f as TextView).isEnabled = false
        (binding.f as TextView).visibility = View.VISIBLE

        // Set rating bar listener
        (binding.d as RatingBar).setOnRatingBarChangeListener { _, rating, fromUser ->
            if (rating > 0) {
                (binding.f as TextView).isEnabled = true
            }

            // A rating of 1 or less shows the EditText, asks how to improve and uses the send
            // label; a higher rating, such as 4, hides the EditText and uses the submit label.
            if (rating <= 1f) {
                (binding.c as EditText).visibility = View.VISIBLE
                (binding.e as TextView).visibility = View.VISIBLE
                (binding.e as TextView).text =
                    getString(R.string.mc_tell_us_how_we_can_improve)
                (binding.f as TextView).text = getString(R.string.mc_send)
            } else {
                (binding.c as EditText).visibility = View.GONE
                (binding.e as TextView).visibility = View.VISIBLE
                (binding.e as TextView).text =
                    getString(R.string.mc_share_feedback_rate)
                (binding.f as TextView).text = getString(R.string.mc_submit)
            }
        }

        // Set submit button listener
        (binding.f as TextView).setOnClickListener(RateUsClickListener(this, 0))

        // Set background click listener to close the dialog
        binding.i().setOnClickListener(RateUsClickListener(this, 1))

        // A missing extra becomes an empty string, so the event always gets a value.
        val source = intent.getStringExtra("source") ?: ""
        // This runs on every onCreate, so recreating the activity marks the praise shown again.
        AppContext.markPraiseShown()
        EventTracker.logEvent("event_praise_guide_show", "source", source)
    }
}
