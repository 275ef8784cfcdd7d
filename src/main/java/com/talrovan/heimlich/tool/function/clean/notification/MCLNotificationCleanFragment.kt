/*
 * Plays a progress animation from 0 to JUNK_SIZE over animationDuration milliseconds, shows each
 * step as a percentage, and asks the host activity to show the result when the last value arrives.
 * Before the animation starts, it disables back in the host, creates the activity-scoped view
 * model and overwrites the stored intercept data in the ntf_clean_data preferences.
 */
package com.talrovan.heimlich.tool.function.clean.notification

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.activityViewModels
import com.talrovan.heimlich.tool.function.base.BaseFragment
import app.databinding.NotificationCleanBinding
import com.talrovan.heimlich.tool.function.clean.notification.viewmodel.NotificationCleanViewModel
import core.AppContext

@StabilityInferred(parameters = 0)
class MCLNotificationCleanFragment: BaseFragment() {

    companion object {
        private const val JUNK_SIZE = 80
    }

    /**
     * Inflated once on first use, so every onCreateView returns the same root view.
     */
    private val binding by lazy { NotificationCleanBinding.inflate(layoutInflater) }

    private val viewModel by activityViewModels<NotificationCleanViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MCLNotificationCleanActivity)?.setBackEnabled(false)
        // Creates the activity-scoped view model
        viewModel
        val sharedPreferences = AppContext.getContext().getSharedPreferences("ntf_clean_data", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("key_ntf_c_intercept_data", "")
        editor.apply()
        // animationDuration is declared below, but it is set when the fragment is constructed, so
        // it is already 3000 here.
        val valueAnimator = ValueAnimator.ofInt(0, JUNK_SIZE).apply {
            duration = animationDuration
            addUpdateListener { onCleanProgress(it.animatedValue as Int) }
        }
        valueAnimator.start()
    }
    private val animationDuration = 3000L

    /** Shows the clean progress; at the end the host opens the result page. */
    private fun onCleanProgress(value: Int) {
        // Maps the animated value to a percent with integer division; for example, 40 gives 40 *
        // 100 / 80 = 50.
        binding.progressBar.setProgress(value * 100 / JUNK_SIZE)
        binding.progressText.text = "${value * 100 / JUNK_SIZE}%"
        if (value == JUNK_SIZE) (activity as? MCLNotificationCleanActivity)?.showResult()
    }
}
