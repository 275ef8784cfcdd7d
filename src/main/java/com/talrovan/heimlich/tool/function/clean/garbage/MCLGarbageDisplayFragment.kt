/*
 * Shows the scanned garbage groups in an expandable list and runs the clean button from the view
 * model shared with the activity. When the view is created it reports tracking, fills the size
 * labels and the button from garbageSize, and binds the adapter to garbageGroups. After that,
 * selectedSize updates keep the button's text, enabled state and animation in step. Tapping the
 * button moves flowL to ST_CLEANING, and the adapter is dropped when the view is destroyed.
 */
package com.talrovan.heimlich.tool.function.clean.garbage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import databinding.GarbageDisplayBinding
import com.talrovan.heimlich.tool.MApp
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.base.BaseFragment
import com.talrovan.heimlich.tool.function.clean.MCLCleanActivity
import com.talrovan.heimlich.tool.function.util.AppUtils
import com.talrovan.heimlich.tool.function.clean.garbage.GarbageExpandableAdapter as GarbageGroupAdapter
import com.talrovan.heimlich.tool.function.clean.garbage.GarbageGroupClickListener as GroupClickListener
import com.talrovan.heimlich.tool.function.clean.garbage.GarbageSelectionListener as NotificationSettingItem

class MCLGarbageDisplayFragment : BaseFragment(), NotificationSettingItem {

    /**
     * Scoped to the activity, so the scan results and the selection are shared with the other
     * fragments of that activity.
     */
    val viewModel : GarbageViewModel by activityViewModels()
    val binding: GarbageDisplayBinding by lazy {
        GarbageDisplayBinding.inflate(layoutInflater)
    }

    /**
     * Needs garbageSize to be set, and is true only when it is zero or less and MApp reports
     * isHeadphone.
     */
    fun isNothingToClean() = viewModel.garbageSize.value!! <= 0L && MApp.get().isHeadphone

    /** With nothing to clean the button leads back to the main screen. */
    fun shouldReturnToMain() = isNothingToClean()

    /** The clean screen, which goes on to processing. */
    fun resultCallback() = requireActivity() as MCLCleanActivity
    //一个组对标一个Item
    @JvmField
    var adapter: GarbageGroupAdapter?=null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, callers such as AdapterRefresher throw, so they must run only while the view
        // exists.
        adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MCLCleanActivity)?.let {
            it.reportTrack(it.getTrackParams().trackSource)
        }
        val sizeParts = AppUtils.formatSizeDecimalParts(viewModel.garbageSize.value!!, false)
        // With a garbageSize of zero, the button starts disabled and not animated, before any
        // selection arrives.
        binding.tvActionBut.isEnabled = viewModel.garbageSize.value!! > 0L
        //设置按钮
        if (viewModel.garbageSize.value!! > 0)
            binding.tvActionBut.startAnimation()
        else
            binding.tvActionBut.stopAnimation()
        binding.tvFileSize.text = sizeParts[0]
        binding.tvFileUnit.text = sizeParts[1]
        // The button text puts the number and the unit together into the specific_size_clean
        // string.
        val buttonText = binding.tvFileSize.resources.getString(R.string.specific_size_clean, sizeParts[0] + sizeParts[1])
        binding.tvActionBut.text = buttonText
        binding.expandableListView.setNestedScrollingEnabled(true)
        adapter = GarbageGroupAdapter(context, this)
        binding.expandableListView.setAdapter(adapter)
        binding.expandableListView.setGroupIndicator(null) // 取消分组前面默认的箭头
        binding.expandableListView.setOnGroupClickListener(GroupClickListener(this))
        val garbageGroupList = viewModel.garbageGroups.value
        garbageGroupList?.let {
            adapter?.setData(it)
        }
        binding.tvActionBut.setOnClickListener {
            //跳转至清理页面
            viewModel.flowL.takeIf { it.value != ST_CLEANING }?.let {
                it.value = ST_CLEANING
            }
        }
        viewModel.selectedSize.observe(viewLifecycleOwner, Observer {
            // Once there is nothing to clean, selection changes leave the button as it is.
            if (isNothingToClean()) return@Observer
            val str = binding.tvActionBut.resources.getString(R.string.specific_size_clean, AppUtils.formatSizeDecimalString(it, false))
            binding.tvActionBut.text = str
            binding.tvActionBut.isEnabled = it > 0
            if (it > 0)
                binding.tvActionBut.startAnimation()
            else
                binding.tvActionBut.stopAnimation()
        })
        // This replaces the size text put on the button above.
        if (isNothingToClean() && MApp.get().isHeadphone) binding.tvActionBut.setText(R.string.nothing_to_clean)
    }
}
