/*
 * Asks the user to grant notification listener access. The confirm button calls
 * openNotificationSettings. That method logs a click event, calls ActivityTracker.setSuspended,
 * and opens the system notification listener settings. After 200 ms it launches
 * MCLNotificationAccessGuideActivity on top. On view creation the fragment also sets the host's
 * showing-details flag to false.
 */
package com.talrovan.heimlich.tool.function.clean.notification

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import analytics.EventTracker
import app.zalnodor.ActivityTracker
import com.talrovan.heimlich.tool.function.base.BaseFragment
import app.databinding.GuideBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MCLNotificationGuideFragment : BaseFragment() {

    private val binding: GuideBinding by lazy { GuideBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MCLNotificationCleanActivity)?.setShowingDetails(false)

        binding.confirmButton.setOnClickListener {
            openNotificationSettings(this)
        }
    }

    companion object {
        /**
         * Takes the fragment so it can reach both its activity and its lifecycleScope.
         */
        fun openNotificationSettings(fragment: MCLNotificationGuideFragment) {
            EventTracker.logEvent("event_authority_dialog_click", mutableMapOf("authority" to "notification_manage"))

            ActivityTracker.setSuspended()
            try {
                val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                // A null activity starts nothing. An exception from startActivity is only printed,
                // and the guide is still scheduled below.
                fragment.activity?.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Show the access guide on top of the system settings screen shortly after it opens
            fragment.lifecycleScope.launch {
                // The delay runs in the fragment's lifecycleScope. If the fragment is destroyed
                // within these 200 ms, the coroutine is cancelled and no guide opens.
                delay(200)
                val intent = Intent(fragment.activity, MCLNotificationAccessGuideActivity::class.java).apply {
                    // The intent uses FLAG_ACTIVITY_NEW_TASK.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                fragment.activity?.startActivity(intent)
            }
        }
    }
}
