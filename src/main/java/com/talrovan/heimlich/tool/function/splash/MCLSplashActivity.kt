package com.talrovan.heimlich.tool.function.splash

import android.animation.AnimatorListenerAdapter
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.consent.ConsentManager
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.ads.AdsLoaderControl
import com.talrovan.heimlich.tool.function.main.MCLMainActivity
import com.talrovan.heimlich.tool.function.simplify.ConsentFormCallback
import databinding.ActivitySplashBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import prefs.PreferenceHolder

/**
 * The launcher screen. A first-time user sees the privacy page; once agreed, the splash progress
 * runs and the home screen opens (a hot splash finishes instead).
 */
class MCLSplashActivity : SplashBaseFunction() {
    /**
     * Assigned in onCreate before any other member reads it.
     */
    lateinit var binding: ActivitySplashBinding
        private set

    @JvmField
    var agreedPrivacy = false

    var animating = false

    lateinit var consentManager: ConsentManager

    private var splashSet: AnimatorSet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Defaults to false, so a first launch shows the privacy page and no splash.
        agreedPrivacy = PreferenceHolder.getBoolean("is_agree_privacy", false)
        if (agreedPrivacy) {
            showSplashViews()
            startSplashFlow()
        } else {
            binding.policyLayout.visibility = View.VISIBLE
            binding.tvWelcome.text = getString(R.string.privacy_welcome, getString(R.string.app_name))
            // The number selects the action: 0 for the agree button, 1 for the privacy policy
            // link.
            binding.btnAgree.setOnClickListener(SplashClickListener(this, 0))
            binding.tvPrivacyPolicy.setOnClickListener(SplashClickListener(this, 1))
        }
    }

    fun showSplashViews() {
        binding.progressBar.visibility = View.VISIBLE
        binding.splashLogo.visibility = View.VISIBLE
    }

    /** Runs the splash progress, then shows the splash ad, if one comes, and opens the home screen unless hot. */
    fun startSplashFlow() {
        // Consent first; once it is known the splash ad may preload while the progress runs.
        consentManager = ConsentManager.getInstance(this)
        // Runs alongside the animation and is not awaited by it. The splash ad is preloaded only
        // when consent allows ad requests.
        lifecycleScope.launch {
            val canRequestAds = suspendCancellableCoroutine<Boolean> { c ->
                consentManager.requestConsent(this@MCLSplashActivity, ConsentFormCallback(c, this@MCLSplashActivity, 1))
            }
            if (canRequestAds) AdsLoaderControl.instance.preloadSplashIfForeground()
        }
        // Progress and fade both last 1500 ms, so the set ends after 1.5 s.
        val progress = ValueAnimator.ofInt(0, 100).setDuration(1500)
        progress.addUpdateListener(SplashAnimationListener(this, 0))
        // The logo dims from fully opaque to 60% alpha.
        val fade = ObjectAnimator.ofFloat(binding.splashLogo, View.ALPHA, 1f, 0.6f).setDuration(1500)
        val set = AnimatorSet()
        set.playTogether(progress, fade)
        set.addListener(SplashFadeEndListener(set, this))
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The end callback can arrive while the activity is finishing. It then opens
                // nothing.
                if (isFinishing || isDestroyed) return
                // The callback always finishes the splash. Only a cold start also opens the home
                // screen.
                AdsLoaderControl.loadStandaloneAdsAndShow(AdsLoaderControl.instance, this@MCLSplashActivity, "splash_standalone") {
                    // A hot splash (back from the background) returns to the page the user left.
                    if (!intent.getBooleanExtra("intent_key_hot_splash", false)) MCLMainActivity.start(this@MCLSplashActivity)
                    finish()
                }
            }
        })
        splashSet = set
        set.start()
    }

    fun updateProgress(progress: Int) {
        binding.progressBar.progress = progress
    }

    /** Loads the ads ahead, the junk-scan page's among them (DispatchRunnable 28). */
    fun fetchGarbageScanAd() = AdsLoaderControl.instance.preloadAllLoaders()

    override fun onDestroy() {
        // Listeners are removed before cancel() because cancelling an animator also fires
        // onAnimationEnd. That would otherwise start the ad and home screen from a destroyed
        // activity.
        splashSet?.removeAllListeners()
        splashSet?.cancel()
        super.onDestroy()
    }

    companion object {
        const val companionField = 0
    }
}
