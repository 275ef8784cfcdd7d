/*
 * Runs a short network scan with visible progress and hands its findings to a result page.
 * onCreate publishes its SecurityState through the shared holder, then a lifecycleScope coroutine
 * walks the list from runChecks. For each check it shows the title, pauses STEP_MS, then appends
 * the check to state.items, and the item count drives the progress bar through scanned. When the
 * loop ends, pageState becomes 1 and a DispatchRunnable is posted on the decor view. results()
 * later turns state.items into the two arrays that MCLScanResultActivity reads.
 */
package com.talrovan.heimlich.tool.function.security

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import app.dispatch.DispatchRunnable
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.base.BaseTaskActivity
import com.talrovan.heimlich.tool.function.base.FunctionType
import com.talrovan.heimlich.tool.function.theme.ThemeColors
import com.talrovan.heimlich.tool.function.util.compose.FitSystemWindowSpace
import com.talrovan.heimlich.tool.function.util.compose.TitleBar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import model.SecurityItem

/**
 * Network scan (function route 29): runs the checks of the active network one by one, then
 * (DispatchRunnable 26) shows the finish ad and opens MCLScanResultActivity.
 */
class MCLSecurityActivity : BaseTaskActivity() {
    /**
     * Each page owns its own state, and items grows by one per finished check.
     */
    private val state = SecurityState()
    /**
     * Finished checks; the bar shows this over CHECKS, so 2 of 3 gives about 0.67.
     */
    private val scanned = mutableIntStateOf(0)
    /**
     * String resource shown under the bar; it starts as the page title until the first check is
     * shown.
     */
    private val current = mutableIntStateOf(R.string.network_scans)

    override fun getFunctionType() = FunctionType.NETWORK_SECURITY

    override fun navigateFunction(type: FunctionType) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Published so code outside this activity can reach the running scan; onDestroy takes it
        // back.
        SecurityState.holder.instance = state
        // pageState lives in the companion and outlives this page, so each new page resets it to
        // 0.
        pageState = 0
        trackScanProcessPageShow(intent.getStringExtra("source") ?: functionType.trackSource)
        setContent {
            Column(Modifier.fillMaxSize().background(ThemeColors.background)) {
                FitSystemWindowSpace()
                TitleBar(R.string.network_scans, ::onBackPressed)
                LinearProgressIndicator(
                    progress = { scanned.intValue / CHECKS.toFloat() },
                    modifier = Modifier.fillMaxWidth().padding(16.dp)
                )
                Text(stringResource(current.intValue), Modifier.padding(horizontal = 16.dp), color = ThemeColors.textColor)
            }
        }
        lifecycleScope.launch {
            // runChecks reads all three results at once before the loop, so the delays only pace
            // the display, and the results reflect the network at scan start.
            for (item in runChecks()) {
                state.currentItem = item
                refreshViews()
                // If the activity is destroyed, delay throws cancellation, the loop stops, and
                // pageState and the post below are never reached.
                delay(STEP_MS)
                // Added after the pause, so the bar moves only after a check's title has been
                // shown for STEP_MS.
                state.items.add(item)
                refreshState()
            }
            pageState = 1
            window.decorView.post(DispatchRunnable(this@MCLSecurityActivity, 26))
        }
    }

    /** The active network: connected, reaching the internet (no portal or hijacked DNS), not behind a sign-in portal. */
    private fun runChecks(): List<SecurityItem> {
        val cm = getSystemService(ConnectivityManager::class.java)
        // With no active network caps is null, so all three checks are false; portal is false too,
        // because null == false evaluates to false.
        val caps = cm.activeNetwork?.let { cm.getNetworkCapabilities(it) }
        return listOf(
            SecurityItem("connected", R.string.security_check_connected, caps != null),
            SecurityItem("validated", R.string.security_check_validated, caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true),
            SecurityItem("portal", R.string.security_check_portal, caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL) == false),
        )
    }

    fun refreshState() {
        scanned.intValue = state.items.size
    }

    fun refreshViews() {
        state.currentItem?.let { current.intValue = it.titleRes }
    }

    /** The checks as the result page's extras. */
    fun results(): Pair<IntArray, BooleanArray> =
        state.items.map { it.titleRes }.toIntArray() to state.items.map { it.safe }.toBooleanArray()

    override fun onDestroy() {
        // Cleared only if the holder still points at this page's state, so a newer scan page that
        // replaced it is left alone.
        if (SecurityState.holder.instance === state) SecurityState.holder.instance = null
        super.onDestroy()
    }

    companion object {
        /** 0 while scanning, 1 once the checks are done. */
        @JvmField
        var pageState = 0
        /**
         * Must equal the number of items runChecks returns, or the bar will not end exactly full.
         */
        private const val CHECKS = 3
        private const val STEP_MS = 600L
    }
}
