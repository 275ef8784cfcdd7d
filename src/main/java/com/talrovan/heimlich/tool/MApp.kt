package com.talrovan.heimlich.tool

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import app.notification.WeatherNotificationHelper
import app.ads.tracking.AdEventTracker
import app.zalnodor.ActivityTracker
import com.zenralix.uniads.UniAds
import com.zennorel.boost.junkcleaner.tracker.AdTrackers
import com.zenralix.attribute.AttributionUtils
import com.talrovan.heimlich.tool.function.ads.AdsLoaderControl
import com.talrovan.heimlich.tool.function.util.startMiraCleanService
import prefs.PreferenceHolder

/** The application: one instance, reached as MApp.get(), getInstance() and instance. */
class MApp : Application() {
    /** True once the privacy agreement stands and the start-up work has run. */
    @JvmField
    var ready = false

    /** A policy update that came before [ready]; it runs when the app becomes ready. */
    @JvmField
    var pendingPolicyUpdate: Runnable? = null

    /** Read by the junk results page: with nothing found it then says "nothing to clean" (nothing sets it yet). */
    var isHeadphone = false

    /** Whether this install passed the app's verification; this app runs none, so never. */
    fun isVerified(): Boolean = false

    override fun onCreate() {
        super.onCreate()
        app = this
        AppInitCallback(this).onInit()
        if (PreferenceHolder.getBoolean("is_agree_privacy", false)) {
            initAfterPrivacyAgreed()
        }
    }

    /** Starts the background service with the resident toolbar (when the toolbar is enabled). */
    fun initServices() = startMiraCleanService(true)

    /** The settings' rate-us entry is hidden once the user rated five stars. */
    fun shouldHideEntry(): Boolean = PreferenceHolder.getBoolean("key_praised", false)

    companion object {
        private lateinit var app: MApp

        @JvmStatic
        fun get(): MApp = app

        @JvmStatic
        fun getInstance(): MApp = app

        val instance: MApp
            @JvmName("instance") get() = app

        /** Start-up work that may only run after the user agreed to the privacy policy. */
        @JvmStatic
        fun initAfterPrivacyAgreed() {
            val app = get()
            if (app.ready) return
            app.ready = true
            // Ad shows, clicks and paid events go to the ad records and revenue reports.
            UniAds.tracker = AdTrackers.firebaseTracker.value as AdEventTracker
            AdsLoaderControl.instance.context = app
            AdsLoaderControl.instance.initPreloaders()
            app.pendingPolicyUpdate?.run()
            app.pendingPolicyUpdate = null
            // Hot splash: returning to the foreground may show the splash again.
            ActivityTracker.instance = ActivityTracker(app).also { ProcessLifecycleOwner.get().lifecycle.addObserver(it) }
            app.initServices()
            // Install attribution (Adjust, mapped by the backend) and the return-to-app alert.
            AttributionUtils(app, null, WeatherNotificationHelper(app))
        }

        /** The backend's base URL: the "base_url" setting if one is stored, else R.string.base_url. */
        val baseUrl: Lazy<String> = lazy {
            PreferenceHolder.store.getString("base_url", null) ?: get().getString(R.string.base_url)
        }

        val macros: Lazy<String>
            get() = baseUrl
    }
}
