/*
 * Shows the notification scan result: a list of the notifications held in the activity-scoped view
 * model, a header line with their count, and an empty view. When the view is created it first
 * tells the host MCLNotificationCleanActivity to record the page display and calls
 * setShowingDetails(true). It then fills the list in a coroutine. The confirm button hands
 * cleaning back to the host activity, so this fragment only displays data and does not change it.
 */
package com.talrovan.heimlich.tool.function.clean.notification

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.base.BaseFragment
import com.talrovan.heimlich.tool.function.clean.notification.viewmodel.NotificationCleanViewModel
import com.talrovan.heimlich.tool.function.clean.notification.viewmodel.NotificationInfo
import app.databinding.DetailsBinding
import app.databinding.EmptyBaseBinding
import app.databinding.SingleTextBinding
import kotlinx.coroutines.launch

class MCLNotificationDetailsFragment : BaseFragment() {

    private val binding: DetailsBinding by lazy { DetailsBinding.inflate(layoutInflater) }
    /**
     * activityViewModels gives the instance owned by the host activity, so the list and count read
     * below are the ones the activity and its other fragments work with.
     */
    val viewModel: NotificationCleanViewModel by activityViewModels()
    private val notificationItems = ArrayList<NotificationInfo>()
    private var notificationCount = 0

    private var adapter: NotificationAdapter? = null

    /**
     * Inflated with recyclerView as parent only for layout params (attach false); the adapter
     * attaches it as the header.
     */
    private val mHeaderBinding: SingleTextBinding by lazy {
        SingleTextBinding.inflate(layoutInflater, binding.recyclerView, false)
    }

    private val mEmptyBinding: EmptyBaseBinding by lazy {
        EmptyBaseBinding.inflate(layoutInflater, binding.recyclerView, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With any other host activity, both the tracking call and the flag update are skipped.
        val cleanActivity = activity as? MCLNotificationCleanActivity
        if (cleanActivity != null) {
            cleanActivity.trackScanResultPageShow(cleanActivity.functionType.trackSource)
        }

        if (activity is MCLNotificationCleanActivity) {
            (activity as MCLNotificationCleanActivity).setShowingDetails(true)
        }

        // If the host is not MCLNotificationCleanActivity, the safe cast makes the click do
        // nothing.
        binding.confirmButton.setOnClickListener {
            (activity as? MCLNotificationCleanActivity)?.startClean()
        }

        lifecycleScope.launch {
            // Items are replaced on each run of this coroutine, so a second onViewCreated on the
            // same instance does not add the same entries again.
            notificationItems.clear()
            notificationItems.addAll(viewModel.notificationInfoList())
            // The header number comes from this separate count, not from the size of
            // notificationItems.
            notificationCount = viewModel.notificationCount()

            // A new adapter is built on each run, so header and empty views are set on a fresh
            // adapter rather than added twice to an old one.
            adapter = NotificationAdapter().apply {
                headerWithEmptyEnable = true
                addHeaderView(mHeaderBinding.root)
                setEmptyView(mEmptyBinding.root)
            }
            binding.recyclerView.adapter = adapter

            adapter?.setList(notificationItems)
            // For example, a count of 3 is formatted into ntf_clean_details_tips and parsed as
            // HTML in legacy mode. A count of 0 hides binding.container, while the list is still
            // set and the empty view can show.
            if (notificationCount > 0) {
                mHeaderBinding.titleView.text = Html.fromHtml(getString(R.string.ntf_clean_details_tips, notificationCount), Html.FROM_HTML_MODE_LEGACY)
            } else {
                binding.container.isVisible = false
            }
        }
    }
}
