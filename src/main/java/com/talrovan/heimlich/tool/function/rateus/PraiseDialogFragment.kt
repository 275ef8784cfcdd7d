/*
 * The dialog version of the rating screen, using the same layout and the same rating-dependent
 * texts as MCLRateUsActivity. show() passes the source through the arguments. onCreateView
 * inflates the binding that onViewCreated then reads, so these callbacks must run in that order.
 * Here the submit view only dismisses the dialog, and no background click is wired. Each time the
 * view is created, the praise is marked shown and the event is logged.
 */
package com.talrovan.heimlich.tool.function.rateus

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import analytics.EventTracker
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.rateus.FiveStarPraiseManager as AppContext

class PraiseDialogFragment : DialogFragment() {

    lateinit var binding: RateUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, 2132017155)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = RateUsBinding.j(layoutInflater)
        return binding.i()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Configure dialog window to ensure it fits screen
        dialog?.window?.let { window ->
            window.decorView.setPadding(0, 0, 0, 0) // Remove padding from decor view
            // The edited params are assigned back below so the window applies the width, height
            // and margin together.
            val params: WindowManager.LayoutParams = window.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT // Set to MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.horizontalMargin = 0f // Explicitly set margins to 0
            window.setGravity(Gravity.CENTER)
            window.attributes = params
            window.setDimAmount(0.7f) // Adjust dim amount for background darkness (0.0f - 1.0f)
        }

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

            // This is the same split as in the activity: 1 or less shows the EditText and the
            // improve text, while higher ratings hide the EditText.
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
        (binding.f as TextView).setOnClickListener {
            // Nothing typed or rated is read before dismissing.
            dismiss()
        }

        AppContext.markPraiseShown()
        // Without arguments, such as when the fragment is created other than through show, the
        // source is logged as an empty string.
        EventTracker.logEvent("event_praise_guide_show", "source", arguments?.getString("source") ?: "")
    }

    companion object {
        /** Shows the praise dialog; source is logged with event_praise_guide_show. */
        fun show(fragmentManager: androidx.fragment.app.FragmentManager, source: String) {
            // The source goes into the arguments so it is still there if the fragment is
            // recreated.
            PraiseDialogFragment().apply { arguments = Bundle().apply { putString("source", source) } }
                .show(fragmentManager, "PraiseDialogFragment")
        }
    }
}
