/*
 * Drives the notification cleaner from model.pageState: each value that is observed replaces the
 * fragment, the title and the back and settings state. The first page is set only while pageState
 * is null, so recreation keeps the current page. A scan progress of 100 on the scan page leads to
 * the details page. cleanConfirmed starts the clean, which stores the count before switching
 * pages, and showResult passes that count to the result page.
 */
package com.talrovan.heimlich.tool.function.clean.notification

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.base.BaseTaskActivity
import com.talrovan.heimlich.tool.function.base.FunctionType
import com.talrovan.heimlich.tool.function.clean.notification.setting.MCLNotificationSettingFragment
import com.talrovan.heimlich.tool.function.clean.notification.viewmodel.NotificationCleanViewModel
import com.talrovan.heimlich.tool.function.clean.result.CleanResultLauncher
import com.talrovan.heimlich.tool.function.clean.result.NotificationCleanerHeader
import com.talrovan.heimlich.tool.function.widget.CommonTitleLayout
import kotlinx.coroutines.launch

/**
 * The notification cleaner: without listener access the guide page, then scan, the stored
 * notifications, cleaning and the result page; the title's settings button opens the per-app
 * settings page (page state 4).
 */
class MCLNotificationCleanActivity : BaseTaskActivity() {
    /**
     * Scoped to this activity, so pageState and cleanedCount survive recreation.
     */
    private val model: NotificationCleanViewModel by viewModels()
    /**
     * Reset to true on every page change; fragments can turn it off through setBackEnabled.
     */
    private var backEnabled = true
    private lateinit var titleView: CommonTitleLayout
    private lateinit var settingButton: View

    val fromFinish get() = fromRecommend

    fun getViewModel() = model

    override fun getFunctionType() = FunctionType.NOTIFY_CLEAN

    override fun navigateFunction(type: FunctionType) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_clean)
        titleView = findViewById(R.id.title_view)
        // The back button and the settings button share NotificationCleanClickListener, told apart
        // by 0 and 1.
        titleView.setBackClick(NotificationCleanClickListener(this, 0))
        settingButton = findViewById(R.id.iv_setting)
        settingButton.setOnClickListener(NotificationCleanClickListener(this, 1))
        model.pageState.observe(this) { showPage(it) }
        // Acts only while on PAGE_SCAN, so progress arriving after the page has changed does not
        // pull it back to details.
        model.scanProgress.observe(this) { if (it >= 100 && model.pageState.value == PAGE_SCAN) model.pageState.value = PAGE_DETAILS }
        model.cleanConfirmed.observe(this) { if (it) startClean() }
        // Left alone when already set, so recreation keeps the page the model holds.
        if (model.pageState.value == null) model.pageState.value = if (hasListenerAccess()) PAGE_SCAN else PAGE_GUIDE
    }

    override fun onResume() {
        super.onResume()
        // Back from the system settings with access granted: the guide gives way to the scan.
        if (model.pageState.value == PAGE_GUIDE && hasListenerAccess()) model.pageState.value = PAGE_SCAN
    }

    /**
     * Access counts as granted when the system's list of enabled listener packages contains this
     * app.
     */
    private fun hasListenerAccess() = NotificationManagerCompat.getEnabledListenerPackages(this).contains(packageName)

    private fun showPage(page: Int) {
        // An unknown page returns before the title, the back state or the fragment change.
        val fragment = when (page) {
            PAGE_GUIDE -> MCLNotificationGuideFragment()
            PAGE_SCAN -> MCLNotificationScanFragment()
            PAGE_DETAILS -> MCLNotificationDetailsFragment()
            PAGE_CLEAN -> MCLNotificationCleanFragment()
            PAGE_SETTING -> MCLNotificationSettingFragment()
            else -> return
        }
        // Each page change re-enables back and hides the settings button; the details page shows
        // it again through setShowingDetails.
        backEnabled = true
        setSettingMode(false)
        titleView.setTitle(if (page == PAGE_SETTING) R.string.notification_settings else R.string.notification_title)
        // commitAllowingStateLoss lets page changes from observers go through after the state is
        // saved.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss()
    }

    fun setBackEnabled(enabled: Boolean) {
        backEnabled = enabled
    }

    /** The settings button shows on the stored-notifications page only. */
    fun setShowingDetails(showing: Boolean) = setSettingMode(showing)

    fun setSettingMode(enabled: Boolean) {
        settingButton.isVisible = enabled
    }

    /** Counts the stored notifications, then runs the clean page. */
    fun startClean() {
        lifecycleScope.launch {
            // The count is taken before the clean page opens, so it covers the notifications there
            // before cleaning.
            model.cleanedCount = model.notificationCount()
            model.pageState.value = PAGE_CLEAN
        }
    }

    /** The clean page is done: the result page shows how many notifications were removed. */
    fun showResult() {
        // The header carries the count from startClean, and finish() closes this screen once the
        // result page is launched.
        CleanResultLauncher.launch(this, getFunctionType(), NotificationCleanerHeader(model.cleanedCount), fromRecall, fromRecommend, 0) { finish() }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back does nothing while a page has turned it off.
        if (!backEnabled) return
        // On the settings page, back returns to the details page instead of leaving.
        if (model.pageState.value == PAGE_SETTING) {
            model.pageState.value = PAGE_DETAILS
            return
        }
        super.onBackPressed()
    }

    companion object {
        /**
         * Page ids stored in pageState and turned into fragments by showPage.
         */
        const val PAGE_GUIDE = 0
        const val PAGE_SCAN = 1
        const val PAGE_DETAILS = 2
        const val PAGE_CLEAN = 3
        const val PAGE_SETTING = 4
    }
}
