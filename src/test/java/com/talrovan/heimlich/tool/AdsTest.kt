/*
 * Drives the app's ad paths under Robolectric, with AdsLoaderImpl.fill handing back one TestAd and
 * serve writing remote settings into the loader's preferences. start agrees to privacy and
 * initializes the app before each test. stop clears the fill, the consent flag and the tracker's
 * stored settings afterwards.
 */
package com.talrovan.heimlich.tool

import adcore.AdPageInfo
import adsdk.AdController
import adsdk.AdEventListener
import adsdk.AdInfo
import adunits.AdValue
import android.app.Activity
import android.os.Looper
import android.preference.PreferenceManager
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import app.consent.ConsentManager
import com.adjust.sdk.Adjust
import com.applovin.sdk.AppLovinPrivacySettings
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import com.talrovan.heimlich.tool.function.ads.AdsLoaderControl
import com.talrovan.heimlich.tool.function.ads.compose.BannerFragmentAdView
import com.talrovan.heimlich.tool.function.ads.compose.rememberExpressFragmentAds
import com.talrovan.heimlich.tool.function.main.MCLMainActivity
import com.talrovan.heimlich.tool.function.splash.MCLSplashActivity
import com.zenralix.uniads.UniAds
import com.zenralix.uniads.`UniAds$AdsProvider`
import com.zenralix.uniads.`UniAds$AdsType`
import com.zenralix.uniads.loader.AdsLoaderImpl
import config.ConfigStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import prefs.PreferenceHolder
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /** A standalone ad that fills; the test closes it. */
    class TestAd : AdInfo(), AdController, AdPageInfo {
        override fun getAdsType() = `UniAds$AdsType`.SPLASH
        override fun getProvider() = `UniAds$AdsProvider`.APPLOVIN
        var listener: AdEventListener? = null
        var shown = false

        /**
         * The listener is kept so a test can end the ad itself by calling onAdClosed on it.
         */
        override fun setAdEventListener(listener: AdEventListener?) {
            this.listener = listener
        }

        /**
         * Sets shown for the asserts and passes onAdShow to the listener, if one was set.
         */
        override fun show(activity: Activity?) {
            shown = true
            listener?.onAdShow()
        }

        override fun putParam(value: String?, key: String) {}
    }

    private val ad = TestAd()

    @Before
    fun start() {
        // Cleared so each test builds its consent state afresh instead of reusing the previous
        // test's.
        ConsentManager.instance = null
        PreferenceHolder.putBoolean("is_agree_privacy", true)
        MApp.initAfterPrivacyAgreed()
        // From here the loader's fill hook returns the same TestAd, so shown and listener track it
        // across the test.
        AdsLoaderImpl.fill = { ad }
    }

    @After
    fun stop() {
        AdsLoaderImpl.fill = null
        UserMessagingPlatform.consentRequired = false
        // Without this, settings such as ad_click_limit and the TaichiTroasCache revenue written
        // by one test would reach the next.
        UniAds.tracker?.reporter?.prefs?.edit()?.clear()?.commit()
    }

    /** Remote config: the ad page [scene] with one scene of the same name. */
    private fun serve(scene: String) {
        // For the scene "splash_standalone", this stores ads_page_list as ["splash_standalone"]
        // and $splash_standalone$_scene_list as the same one-entry array.
        AdsLoaderControl.instance.mpsp.edit().putString("ads_page_list", "[\"$scene\"]")
            .putString("\$$scene\$_scene_list", "[\"$scene\"]").commit()
        AdsLoaderControl.instance.initPreloaders()
    }

    private fun launchSplash(): MCLSplashActivity {
        val splash = Robolectric.buildActivity(MCLSplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        return splash
    }

    @Test
    fun splashAdShowsAndHomeOpensWhenItCloses() {
        serve("splash_standalone")
        val splash = launchSplash()
        assertTrue(ad.shown)
        assertNull(shadowOf(splash).nextStartedActivity)

        // Closing the ad by hand is what makes the splash open the home screen.
        ad.listener!!.onAdClosed(null)
        assertEquals(MCLMainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun pageListedInRemoteSwitchSkipsItsAd() {
        serve("splash_standalone")
        // Listing the page under key_ads in page_ads_control turns its ad off, so the splash goes
        // straight home.
        ConfigStore.get(MApp.get()).getPreferences("page_ads_control").put("key_ads", "[\"splash_standalone\"]")
        val splash = launchSplash()
        assertFalse(ad.shown)
        assertEquals(MCLMainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun bannerHidesItselfWhenNothingLoads() {
        serve("main_bottom_banner")
        // Overrides start so there is no fill now, and the banner's load gets nothing.
        AdsLoaderImpl.fill = null
        val home = launchHome()
        var height = -1
        home.setContent {
            Box(Modifier.onSizeChanged { height = it.height }) {
                BannerFragmentAdView(
                    ads = rememberExpressFragmentAds("main_bottom_banner"),
                    fragmentManager = home.supportFragmentManager,
                    pageName = "main_bottom_banner",
                )
            }
        }
        // Task by task: a banner still loading runs its loading animation without end.
        val looper = shadowOf(Looper.getMainLooper())
        // Up to 200 steps of 16 ms, about 3.2 s in all, stopping once the banner's height has
        // dropped to 0.
        repeat(200) { if (height != 0) looper.idleFor(java.time.Duration.ofMillis(16)) }
        assertEquals(0, height)
    }

    @Test
    fun consentResultIsCachedAndHandedToTheAdSdks() {
        // Consent is marked required, and IABTCF keys are written to the default preferences,
        // where TCF consent strings are kept.
        UserMessagingPlatform.consentRequired = true
        PreferenceManager.getDefaultSharedPreferences(MApp.get()).edit()
            .putString("IABTCF_PurposeConsents", "1111111111").putString("IABTCF_AddtlConsent", "2~1301.89~dv.").commit()
        launchSplash()

        val userInfo = ConfigStore.get(MApp.get()).getPreferences("uniads_userinfo")
        // After the splash, the UMP result is cached in uniads_userinfo, and consent is passed on
        // to AppLovin and to Adjust's google_dma eea option.
        assertTrue(userInfo.getBoolean("key_ump_can_request_ads_cache", false))
        assertTrue(AppLovinPrivacySettings.hasUserConsent(MApp.get()))
        assertEquals("1", Adjust.lastThirdPartySharing!!.granularOptions["google_dma"]!!["eea"])
    }

    @Test
    fun paidAdsAddRevenueAndTheTotalIsLoggedOnceOverTheThreshold() {
        serve("splash_standalone")
        launchSplash()
        assertTrue(ad.shown)
        // The network reports three paid impressions of 0.006 USD; the threshold is 0.01.
        repeat(3) { UniAds.onAdPaid(ad, AdValue(600, "applovin", "INTER", "unit", 3)) }

        // Only Total_Ads_Revenue_001 events count here. After the first impression, 0.006 stays
        // under 0.01; the second lifts the sum to 0.012, which is logged once; the third leaves
        // 0.006 in TaichiTroasCache.
        val totals = FirebaseAnalytics.getInstance(MApp.get()).loggedEvents.filter { it.first == "Total_Ads_Revenue_001" }
        assertEquals(0.012, totals.single().second.getDouble("value"), 1e-9)
        assertEquals(0.006, UniAds.tracker!!.reporter.prefs.getDouble("TaichiTroasCache", 0.0), 1e-9)
    }

    @Test
    fun deviceOverTheClickLimitGetsNoAds() {
        serve("splash_standalone")
        // The tracker is built once per process: its store and settings are those of the first test's app (cleared after each).
        val reporter = UniAds.tracker!!.reporter
        // Enables the click limit at one click, in the tracker's own preferences.
        reporter.prefs.edit().putBoolean("enabled", true).putInt("ad_click_limit", 1).commit()
        UniAds.onAdClick(ad, null)
        val deadline = System.currentTimeMillis() + 5000
        // The click row is written asynchronously, so this polls adsRecord for a row with event
        // "1" for up to 5 s.
        while (reporter.queryCount("SELECT COUNT(1) FROM adsRecord WHERE event = ?", arrayOf("1")) == 0 && System.currentTimeMillis() < deadline) Thread.sleep(20)

        val splash = launchSplash()
        // With the limit reached, the splash shows no ad and still opens home.
        assertFalse(ad.shown)
        assertEquals(MCLMainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
