package com.talrovan.heimlich.tool.function.simplify

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.consent.ConsentManager
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.base.FunctionType
import com.talrovan.heimlich.tool.function.main.MCLMainActivity
import com.talrovan.heimlich.tool.function.main.utils.FunctionLauncher
import com.talrovan.heimlich.tool.function.recall.RecallBaseActivity
import com.talrovan.heimlich.tool.function.recall.handler.RecallHeadsUpLooperHandlerP2
import com.talrovan.heimlich.tool.function.recall.manager.NotificationAlert
import config.ConfigStore
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Landing screen of every recall notification: shows progress while it waits for the consent
 * result and the precise policy, then opens the function's screen (key_recall_target_activity)
 * with the recall extras.
 */
class MCLCommSimplifyFunActivity : RecallBaseActivity() {
    /**
     * Set in onCreate before the consent request that uses it.
     */
    lateinit var consentManager: ConsentManager
    private lateinit var progressBar: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comm_simplify)
        progressBar = findViewById(R.id.simplify_progress)
        consentManager = ConsentManager.getInstance(this)
        // The notification was tapped: it leaves the heads-up loops.
        NotificationAlert.handleDismiss(intent)
        RecallHeadsUpLooperHandlerP2.sInstance.removeNotification(intent)
        // Runs 0 to 100 over 1000 ms; the listener gets every value while the consent and policy
        // waits go on.
        ValueAnimator.ofFloat(0f, 100f).apply {
            duration = 1000
            addUpdateListener(SimplifyAnimationListener(this@MCLCommSimplifyFunActivity, 0))
            start()
        }
        // The steps run in order: consent, then the policy wait, then forward. The consent Boolean
        // is not used. The screen opens whatever consent returns, once the callback resumes c.
        lifecycleScope.launch {
            suspendCancellableCoroutine<Boolean> { c ->
                consentManager.requestConsent(this@MCLCommSimplifyFunActivity, ConsentFormCallback(c, this@MCLCommSimplifyFunActivity, 0))
            }
            awaitPrecisePolicy()
            forward()
        }
    }

    /** The screen's views read by the shared click listener (c.kt 23: its text opens as a web page). */
    class Views(val contentText: TextView)

    /**
     * Looks the view up again on every call and returns a new Views each time.
     */
    fun viewBinding() = Views(findViewById(R.id.simplify_content_text))

    fun updateProgress(progress: Int) {
        progressBar.progress = progress
    }

    /** Waits (at most POLICY_WAIT_MS) until the "precise_policy" setting is true. */
    private suspend fun awaitPrecisePolicy() {
        val settings = ConfigStore.get(this).getPreferences()
        // Already true: returns at once and registers no listener.
        if (settings.getBoolean("precise_policy", false)) return
        // Assigned inside the suspending block so that the finally can unregister the same
        // instance on resume, timeout or cancellation.
        var listener: PrecisePolicyListener? = null
        try {
            // A timeout gives null and is not an error. forward therefore runs at most
            // POLICY_WAIT_MS after consent, with or without the setting.
            withTimeoutOrNull(POLICY_WAIT_MS) {
                suspendCancellableCoroutine<Boolean> { c ->
                    listener = PrecisePolicyListener(settings, c, 0)
                    settings.registerOnSharedPreferenceChangeListener(listener)
                }
            }
        } finally {
            settings.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }

    private fun forward() {
        // An activity name takes priority over a function type when both extras are present.
        val target = intent.getStringExtra("key_recall_target_activity")
        // The resident toolbar's buttons name a function instead of an activity.
        val function = intent.getSerializableExtra("key_function_type") as? FunctionType
        if (target != null) {
            // Intent(intent) carries every incoming extra to the target. setFlags(0) replaces the
            // flags copied from the notification intent rather than adding to them.
            startActivity(Intent(intent).setClassName(this, target).setFlags(0))
        } else if (function == FunctionType.TOOL_BOX) {
            MCLMainActivity.start(this)
        } else if (function != null) {
            // "toolbar" is passed as the source. key_is_from_recall is false when absent.
            FunctionLauncher.startFunctionPage(this, function, "toolbar", intent.getBooleanExtra("key_is_from_recall", false), false)
        }
        // Runs on every path, even when neither extra is present and nothing opens.
        finish()
    }

    private companion object {
        /**
         * 3000 ms, that is 3 seconds.
         */
        const val POLICY_WAIT_MS = 3000L
    }
}
