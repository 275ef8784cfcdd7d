/*
 * Shows WhatsApp scan results from the activity-scoped WhatsAppCleanViewModel as an expandable
 * list of groups, and drives the clean button from the sizes that view model holds. On view
 * creation it logs a show event, fills the size text and the button, attaches an adapter that gets
 * this fragment as its listener, expands every group, and observes the selected-size LiveData. Pro
 * users with nothing to clean get a different button label.
 */
package com.talrovan.heimlich.tool.function.clean.whatsapp

import com.talrovan.heimlich.tool.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import appstate.AppContext
import com.applovin.impl.a.a.c
import com.talrovan.heimlich.tool.function.base.BaseFragment
import com.talrovan.heimlich.tool.function.clean.MCLCleanActivity
import com.talrovan.heimlich.tool.function.util.AppUtils
import databinding.WhatsAppDisplayBinding
import whatsapp.GroupSelectionListener as WhatsAppDisplay
import whatsapp.WhatsAppGroupAdapter

class MCLWhatsAppDisplayFragment : BaseFragment(), WhatsAppDisplay {
    @JvmField var adapter: WhatsAppGroupAdapter? = null
    val binding by lazy { WhatsAppDisplayBinding.inflate(layoutInflater) }
    val viewModel by activityViewModels<WhatsAppCleanViewModel>()
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MCLCleanActivity)?.let { cleanActivity ->
            cleanActivity.logShow(cleanActivity.getTrackInfo().trackSource)
        }
        // getTotalSize is the sum of every scanned file, not only the selected ones, so this text
        // and the initial button state ignore selection.
        val totalSize = AppUtils.formatSizeDecimalString(viewModel.getTotalSize(), false)
        binding.fileSizeText.text = totalSize
        binding.cleanButton.isEnabled = (viewModel.getTotalSize() > 0)
        if (viewModel.getTotalSize() > 0) {
            binding.cleanButton.startAnim()
        } else {
            binding.cleanButton.stopAnim()
        }
        val string = binding.fileSizeText.resources.getString(2131952213, totalSize)
        binding.cleanButton.setText(string)
        adapter = WhatsAppGroupAdapter(requireContext(), this@MCLWhatsAppDisplayFragment)
        binding.cleanButton.setOnClickListener(c(this@MCLWhatsAppDisplayFragment, 14))
        binding.expandableList.apply {
            isNestedScrollingEnabled = true
            this.setAdapter(this@MCLWhatsAppDisplayFragment.adapter)
            this.setGroupIndicator(null)
        }
        adapter?.apply {
            value = viewModel.getGroups()
        }
        // The adapter was created above, so the non-null assertion holds; every group starts
        // expanded.
        for (i in 0 until adapter!!.groupCount) {
            binding.expandableList.expandGroup(i)
        }
        // The LiveData starts at 0L in the view model, so it is non-null here unless a null has
        // been posted; this replaces the button text set above with the selected size.
        updateActionButton(viewModel.getTotalSizeLiveData().value!!)
        viewModel.getTotalSizeLiveData()
                .observe(viewLifecycleOwner, MediaActivityObserver(this@MCLWhatsAppDisplayFragment, 0))
        // Runs last so its label overrides the size text, and it applies only when nothing was
        // scanned and the user is pro.
        if (isProUser()) {
            if (AppContext.getInstance().isPro()) {
                binding.cleanButton.setText(R.string.clean_back_title)
            }
        }
    }

    /** With nothing to clean the button leads back to the main screen. */
    fun shouldReturnToMain() = viewModel.getTotalSize() <= 0

    /** The clean screen, which goes on to processing. */
    fun resultCallback() = requireActivity() as MCLCleanActivity

    fun isProUser(): Boolean {
        return viewModel.getTotalSize() <= 0 && AppContext.getInstance().isPro()
    }

    /**
     * Text and enabled state follow the argument, which is the selected size, while the animation
     * follows the view model's total of all scanned files.
     */
    fun updateActionButton(size: Long) {
        val formattedSize = AppUtils.formatSizeDecimalString(size, false)
        binding.cleanButton.setText(binding.cleanButton.resources.getString(2131952299, formattedSize))
        binding.cleanButton.isEnabled = size > 0
        if (viewModel.getTotalSize() > 0) {
            binding.cleanButton.startAnim()
        } else {
            binding.cleanButton.stopAnim()
        }
    }

}
