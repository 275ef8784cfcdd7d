/*
 * Runs one clean job, junk or WhatsApp as chosen by the KEY_TYPE extra, as a series of fragments
 * in one container. The inner Presenter keeps its step in the view model, so the position survives
 * recreation. Each next() call shows the page for the current step, starts the scan or the clean
 * on the view model when needed, and then advances the step. The fragments and the LiveData
 * observers set up in onCreate call next() or startClean() as each step ends. The result page is
 * opened through CleanResultLauncher, which finishes this activity in its callback.
 */
package com.talrovan.heimlich.tool.function.clean

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.network.PermissionUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.base.BaseTaskActivity
import com.talrovan.heimlich.tool.function.base.FunctionType
import com.talrovan.heimlich.tool.function.clean.garbage.GarbageViewModel
import com.talrovan.heimlich.tool.function.clean.garbage.MCLGarbageScanFragment
import com.talrovan.heimlich.tool.function.clean.garbage.ST_CLEANING
import com.talrovan.heimlich.tool.function.clean.result.CleanFileSizeHeader
import com.talrovan.heimlich.tool.function.clean.result.CleanHeader
import com.talrovan.heimlich.tool.function.clean.result.CleanResultLauncher
import com.talrovan.heimlich.tool.function.clean.whatsapp.WhatsAppCleanViewModel
import com.talrovan.heimlich.tool.function.dialog.DismissKeyListener
import com.talrovan.heimlich.tool.function.widget.CommonTitleLayout

/**
 * The clean screen (type 1 junk, 3 WhatsApp): storage access, then scan, found items, processing
 * and the result page, one fragment per step. Within the cool-down after a clean it goes straight
 * to the result page.
 */
class MCLCleanActivity : BaseTaskActivity() {
    lateinit var viewModel: CleanViewModel
    var presenter: Presenter? = null
    private var type = 1

    /**
     * Mirrors the base class's fromRecommend flag under another name.
     */
    val fromFinish get() = fromRecommend

    /**
     * Only type 3 selects the WhatsApp clean; 1, the default, and any other value give the junk
     * clean.
     */
    override fun getFunctionType(): FunctionType =
        if (type == 3) FunctionType.WHAT_APPS_CLEAN else FunctionType.GARBAGE_CLEAN

    /**
     * These four aliases each return getFunctionType() unchanged.
     */
    fun functionType() = getFunctionType()
    fun getTrackParams() = getFunctionType()
    fun getLaunchInfo() = getFunctionType()
    fun getTrackInfo() = getFunctionType()

    /** Logs that the found-items page is shown. */
    fun reportTrack(source: String) = trackScanResultPageShow(source)
    /**
     * Both aliases end in reportTrack and so in trackScanResultPageShow.
     */
    fun applyTrackSource(source: String) = reportTrack(source)
    fun logShow(source: String) = reportTrack(source)

    /**
     * Navigation requests are ignored on this screen.
     */
    override fun navigateFunction(type: FunctionType) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before the title and the view model are chosen, since both depend on it; a missing
        // extra gives 1.
        type = intent.getIntExtra(KEY_TYPE, 1)
        setContentView(R.layout.activity_clean)
        val title = findViewById<CommonTitleLayout>(R.id.title_view)
        title.setTitle(if (type == 3) R.string.whatsapp_cleaner_title else R.string.common_garbage_clean)
        title.setBackClick { onBackClick() }
        // Scoped to this activity, so the same instance comes back after recreation, and fragments
        // that ask activityViewModels for the same class share it.
        viewModel = if (type == 3) ViewModelProvider(this)[WhatsAppCleanViewModel::class.java]
        else ViewModelProvider(this)[GarbageViewModel::class.java]
        viewModel.functionType = getFunctionType()
        // clean() posts true here when the processing animation had already ended, which moves
        // processing on to the result page.
        viewModel.toResultActivity.observe(this) { if (it) presenter?.next() }
        (viewModel as? GarbageViewModel)?.flowL?.observe(this) { if (it == ST_CLEANING) startClean() }
        // Must be created after viewModel is assigned, because its step property reads and writes
        // viewModel.step.
        presenter = Presenter()
        // Recreated mid-job: the view model kept the step, and the fragment manager restores its page.
        if (presenter?.step != STEP_NONE) return
        // During the cool-down, showResult sets the step to STEP_RESULT and opens the result page
        // with a plain CleanHeader, skipping the scan.
        if (!viewModel.isEnabled()) {
            presenter?.showResult(CleanHeader())
        } else if (PermissionUtils.isStorageGranted(this)) {
            // From STEP_NONE this shows the scan fragment, starts the scan and leaves the step at
            // STEP_SCAN.
            presenter?.next()
        } else {
            // Without storage access a dialog asks for it, and cancelling it closes the screen. A
            // grant comes back through onRequestPermissionsResult or onActivityResult.
            val dialog = DismissKeyListener(FileItemActionHandler(this, 0))
            dialog.cancelListener = View.OnClickListener { finish() }
            dialog.show(supportFragmentManager, "storage_permission")
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Both callbacks re-check storage access instead of reading grantResults, so the scan
        // starts by either route only when access is present.
        if (requestCode == 273 && PermissionUtils.isStorageGranted(this)) presenter?.next()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 273 && PermissionUtils.isStorageGranted(this)) presenter?.next()
    }

    fun onBackClick() = onBackPressed()

    /** Moves from the found-items page to processing. */
    fun startClean() {
        // Only STEP_DISPLAY moves on. A second flowL value or button tap finds STEP_CLEAN (3), so
        // next() is not called again and clean() does not run twice.
        if (presenter?.step == STEP_DISPLAY) presenter?.next()
    }

    /** The found-items page's button: go on to processing. */
    fun onContinue() = startClean()

    /** Runs the steps in order: scan, found items, processing, result. */
    inner class Presenter {
        // Delegates to viewModel.step, so every read and write goes to the view model and survives
        // recreation of the activity.
        var step by viewModel::step

        // Trace from a fresh start: 0 shows the scan and becomes 1; 1 shows createFragment() and
        // becomes 2; 2 shows processing, calls clean() and becomes 3. At 3, showResult sets 4 and
        // the increment then leaves 5. Both 4 and 5 fall to else, so later calls do nothing.
        fun next() {
            when (step) {
                STEP_NONE -> {
                    // The junk clean has its own scan fragment; any other view model gets the
                    // generic scan fragment, built with its class.
                    show(if (viewModel is GarbageViewModel) MCLGarbageScanFragment() else MCLCleanScanFragment<CleanViewModel>(viewModel.javaClass))
                    // startScan sets scanFinished to false on the main thread before the fragment
                    // commit runs, so the new scan page's observer never sees a true left from
                    // before.
                    viewModel.startScan()
                }
                STEP_SCAN -> show(viewModel.createFragment())
                STEP_DISPLAY -> {
                    // clean() resets scanFinished and animationFinished, then deletes on the IO
                    // dispatcher.
                    show(MCLCleanCleanFragment<CleanViewModel>(viewModel.javaClass))
                    viewModel.clean()
                }
                // cleanedSize holds the bytes that deleteSelected removed during processing.
                STEP_CLEAN -> showResult(CleanFileSizeHeader(viewModel.cleanedSize, R.string.junk_cleaned))
                else -> return
            }
            step++
        }

        fun showResult(header: CleanHeader) {
            step = STEP_RESULT
            // The last argument is 1 for a file-size header and 0 otherwise. finish() is passed as
            // the callback, so this screen closes once the result page is launched.
            CleanResultLauncher.launch(this@MCLCleanActivity, getFunctionType(), header, fromRecall, fromRecommend,
                if (header is CleanFileSizeHeader) 1 else 0) { finish() }
        }

        private fun show(fragment: Fragment) {
            // commitAllowingStateLoss lets page changes driven by background LiveData posts go
            // through without throwing after the state is saved.
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss()
        }
    }

    companion object {
        const val companionIndex = 0
        const val companionField = 0
        private const val KEY_TYPE = "key_clean_type"
        /**
         * The steps must stay consecutive, because next() advances by step++.
         */
        private const val STEP_NONE = 0
        private const val STEP_SCAN = 1
        private const val STEP_DISPLAY = 2
        private const val STEP_CLEAN = 3
        private const val STEP_RESULT = 4

        /** type 1 junk, 3 WhatsApp. */
        @JvmStatic
        fun start(context: Context, type: Int, fromRecall: Boolean, fromRecommend: Boolean) {
            val intent = Intent(context, MCLCleanActivity::class.java)
            intent.putExtra(KEY_TYPE, type)
            intent.putExtra(KEY_IS_FROM_RECALL, fromRecall)
            intent.putExtra(KEY_IS_FROM_RECOMMEND, fromRecommend)
            // A context that is not an Activity, such as the application, needs
            // FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
