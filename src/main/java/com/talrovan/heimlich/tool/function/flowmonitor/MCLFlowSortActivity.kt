/*
 * Shows per-app mobile and Wi-Fi data usage. onCreate sets the layout, hands NetworkStatsManager
 * to NetworkTrafficStats, wires the tabs and a two-page pager, and observes three view-model
 * streams that all redraw through refreshList. Without usage access it shows OpenPermissionDialog,
 * whose buttons go to FlowSortClickListener codes 4 and 5; the access result comes back through
 * usageAccessLauncher. showData plays a two-stage scan animation, and the result view loads type 1
 * on the IO dispatcher. While the result is visible, each onResume posts message 1086 to the
 * main-thread handler.
 */
package com.talrovan.heimlich.tool.function.flowmonitor

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.talrovan.heimlich.tool.MApp
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.appusage.AppUsageViewmodel
import com.talrovan.heimlich.tool.function.base.BaseTaskActivity
import com.talrovan.heimlich.tool.function.base.FunctionType
import com.talrovan.heimlich.tool.function.clean.whatsapp.MediaActivityObserver
import com.talrovan.heimlich.tool.function.dialog.OpenPermissionDialog
import com.talrovan.heimlich.tool.function.widget.CommonTitleLayout
import com.velnozo.applock.LockResultCallback
import flowmodel.FlowEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Cellular and Wi-Fi data usage per app: usage-access check, a short scan, then one list per network. */
class MCLFlowSortActivity : BaseTaskActivity() {
    val viewModel: FlowViewModel by viewModels()
    /**
     * Inflated on first use, which is the setContentView call in onCreate.
     */
    val binding by lazy { FlowSortBinding(layoutInflater.inflate(R.layout.flow_sort_activity, null)) }
    /**
     * Index 0 shows summaryData and index 1 shows listData; the pager page position selects the
     * adapter.
     */
    private val adapters = listOf(FlowAdapter(), FlowAdapter())
    /**
     * Bound to the main looper, so FlowHandlerCallback handles its messages on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper(), FlowHandlerCallback(this))
    /**
     * The network last loaded by showUsage; refreshUsage loads it again.
     */
    private var currentType = 1

    /**
     * Reset to false by the scan-finish ad callback after the result is shown.
     */
    @JvmField
    var scanFinishHandled = false
    /**
     * True from onResume until onPause.
     */
    @JvmField
    var resumed = false
    @JvmField
    var usageAccessRequested = false
    @JvmField
    var permissionDialog: OpenPermissionDialog? = null
    /**
     * Registered in a property initializer, which runs during construction; registration has to
     * happen before the activity reaches STARTED.
     */
    @JvmField
    val usageAccessLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { LockResultCallback(this, 2).onActivityResult(it) }

    override fun getFunctionType(): FunctionType = FunctionType.FLOW_MONITOR

    override fun navigateFunction(type: FunctionType) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The cast yields null if the service is not available.
        NetworkTrafficStats.networkStatsManager = getSystemService(Context.NETWORK_STATS_SERVICE) as? NetworkStatsManager
        binding.title.setTitle(R.string.result_flow)
        binding.title.setBackClick(FlowSortClickListener(this, 0))
        // The first tab is wired to listener code 2 and the second to code 1.
        binding.content.firstTab.setOnClickListener(FlowSortClickListener(this, 2))
        binding.content.secondTab.setOnClickListener(FlowSortClickListener(this, 1))
        // Each page is a RecyclerView created on demand and bound to adapters[position].
        // instantiateItem returns that view itself, which is why isViewFromObject compares by
        // identity.
        binding.content.viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = 2
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                RecyclerView(container.context).apply {
                    layoutManager = LinearLayoutManager(container.context)
                    adapter = adapters[position]
                    container.addView(this)
                }
            // Removes the page view so the pager can build it again later.
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        }
        binding.content.viewPager.addOnPageChangeListener(FlowPageChangeListener(this))
        viewModel.progressData.observe(this, MediaActivityObserver(this, 3))
        // refreshList reads all three values, so an update to either list redraws the month total
        // and both lists.
        viewModel.summaryData.observe(this) { refreshList() }
        viewModel.listData.observe(this) { refreshList() }
        // hasPermission checks usage access only.
        if (hasPermission()) {
            showData()
        } else {
            permissionDialog = OpenPermissionDialog(this).apply {
                binding?.tvConfirm?.setOnClickListener(FlowSortClickListener(this@MCLFlowSortActivity, 4))
                binding?.ivClose?.setOnClickListener(FlowSortClickListener(this@MCLFlowSortActivity, 5))
                showDialog()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // Only after the scan result is showing; while the scan is still running, the content is
        // hidden and nothing is posted.
        if (binding.content.root.visibility == View.VISIBLE) handler.sendEmptyMessage(1086)
    }

    override fun onPause() {
        // The flag is cleared before super.onPause runs.
        resumed = false
        super.onPause()
    }

    /** Access is there: run the scan (0→80→100), then FlowScanRunnable shows the result. */
    fun showData() {
        permissionDialog?.dismissSafely()
        binding.scanLayout.container.visibility = View.VISIBLE
        // The scan goes 0→80 in 1500 ms, then 80→100 in 500 ms, two seconds in all.
        // playSequentially starts the second stage when the first ends, and the listeners receive
        // stage index 0 or 1.
        val first = ValueAnimator.ofInt(0, 80).setDuration(1500)
        first.addListener(FlowAnimatorListener(this, 0))
        first.addUpdateListener(FlowSortAnimatorListener(this, 0))
        val second = ValueAnimator.ofInt(80, 100).setDuration(500)
        second.addListener(FlowAnimatorListener(this, 1))
        second.addUpdateListener(FlowSortAnimatorListener(this, 1))
        AnimatorSet().apply { playSequentially(first, second) }.start()
    }

    fun setScanProgress(progress: Int) {
        binding.scanLayout.progressBar.progress = progress
    }

    fun setFlowLeftText(value: Int) {
        binding.scanLayout.percentText.text = "$value%"
    }

    fun showScanResult() {
        binding.scanLayout.container.visibility = View.GONE
        binding.content.root.visibility = View.VISIBLE
        // Pass false to jump without a scroll. The page, the tab state and the type-1 load are all
        // reset here so the three stay in step.
        binding.content.viewPager.setCurrentItem(0, false)
        selectFirstTab()
        showUsage(1)
    }

    fun selectFirstTab() {
        // Each tab's container, title and subtitle are selected together, so all three show the
        // same state.
        binding.content.firstTab.isSelected = true
        binding.content.secondTab.isSelected = false
        binding.content.firstTabTitle.isSelected = true
        binding.content.firstTabSubtitle.isSelected = true
        binding.content.secondTabTitle.isSelected = false
        binding.content.secondTabSubtitle.isSelected = false
    }

    /** Loads type 1 (mobile) or 2 (Wi-Fi) usage in the background. */
    fun showUsage(type: Int) {
        currentType = type
        // Runs on the IO dispatcher in viewModelScope, loading the list before the UI state. The
        // work ends only when the view model is cleared, not when the activity is destroyed.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.loadFlowList(type)
            viewModel.loadUiState(type)
        }
    }

    /**
     * Loads whichever network was chosen last.
     */
    fun refreshUsage() = showUsage(currentType)

    /** Shows the month total and both lists as last loaded. */
    fun refreshList() {
        (viewModel.progressData.value as? FlowEvent)?.let { binding.content.monthTotal.text = it.textInfo }
        // The safe cast leaves the adapter with null when the value is missing or is not a list.
        adapters[0].items = viewModel.summaryData.value as? List<*>
        adapters[1].items = viewModel.listData.value as? List<*>
        adapters.forEach { it.notifyDataSetChanged() }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, source: String, fromRecall: Boolean) {
            // NEW_TASK lets a context that is not an activity start this screen.
            context.startActivity(Intent(context, MCLFlowSortActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("source", source)
                .putExtra(KEY_IS_FROM_RECALL, fromRecall))
        }

        @JvmStatic
        fun hasUsageAccess(): Boolean = AppUsageViewmodel.hasUsageAccess(MApp.get())

        @JvmStatic
        fun hasPermission(): Boolean = hasUsageAccess()
    }
}

/** Views of layout/flow_sort_activity. */
class FlowSortBinding(@JvmField val root: View) {
    @JvmField val title: CommonTitleLayout = root.findViewById(R.id.title_layout)
    @JvmField val scanLayout = Scan(root)
    /**
     * Content looks up its views only under content_layout, while Scan searches the whole root.
     */
    @JvmField val content = Content(root.findViewById(R.id.content_layout))

    class Scan(root: View) {
        // showData shows this container and showScanResult hides it.
        @JvmField val container: ConstraintLayout = root.findViewById(R.id.scan_layout)
        @JvmField val progressBar: ProgressBar = root.findViewById(R.id.progress_bar)
        @JvmField val percentText: TextView = root.findViewById(R.id.percent_text)
    }

    class Content(@JvmField val root: View) {
        @JvmField val monthTotal: TextView = root.findViewById(R.id.month_total)
        @JvmField val firstTab: LinearLayout = root.findViewById(R.id.first_tab)
        @JvmField val secondTab: LinearLayout = root.findViewById(R.id.second_tab)
        @JvmField val firstTabTitle: TextView = root.findViewById(R.id.first_tab_title)
        @JvmField val firstTabSubtitle: TextView = root.findViewById(R.id.first_tab_subtitle)
        @JvmField val secondTabTitle: TextView = root.findViewById(R.id.second_tab_title)
        @JvmField val secondTabSubtitle: TextView = root.findViewById(R.id.second_tab_subtitle)
        @JvmField val viewPager: ViewPager = root.findViewById(R.id.view_pager)
    }
}
