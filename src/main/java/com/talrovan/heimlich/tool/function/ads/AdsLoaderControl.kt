/*
 * Keeps one ad loader per page id listed in the "ads_page_list" preference and routes ad requests
 * to those loaders by scene name. initPreloaders builds the id-to-loader map and swaps it in under
 * the instance lock. findLoaderForScene maps a scene to a page id through each page's
 * "$id$_scene_list" array and returns that page's loader. Native resources, listeners and preload
 * limits reach the loaders as handler messages; the foreground hook sends the configured limits
 * and the background hook sends (0, 1). context must be set before mpsp is first read, because the
 * preference store is created from it.
 */
package com.talrovan.heimlich.tool.function.ads

import adloader.AdLoaderHandle
import adloader.AdUtils
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Pair
import coil.decode.u_2
import com.zenralix.uniads.UniAds
import com.zenralix.uniads.loader.AdsLoaderImpl
import config.ConfigStore
import app.consent.ConsentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import prefs.PreferenceStore
import com.talrovan.heimlich.tool.function.ads.AdLoadListener as NativeLoadCallback
import com.talrovan.heimlich.tool.function.ads.CallbackDispatcher as LoaderCallback

class AdsLoaderControl {

    /**
     * Replaced as a whole by initPreloaders; every read and write holds the instance lock, and
     * readers copy it before iterating.
     */
    private val preloaderMap: HashMap<String, AdLoaderHandle> by lazy { HashMap() }

    /**
     * Created from context on first access; if context is still null then, the !! throws a
     * NullPointerException.
     */
    val mpsp: PreferenceStore by lazy {
        ConfigStore.get(context!!).getPreferences("ads_loader")
    }

    @JvmField
    val handler: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }

    /** Rebuilds the preloaders when the page's "config" changes (registered on the first initPreloaders). */
    private val configWatch by lazy { ConfigChangeListener(this).also { mpsp.registerOnSharedPreferenceChangeListener(it) } }

    /**
     * Must be assigned before mpsp, loadStandaloneAdsAndShow or preloadSplashIfForeground is used.
     */
    var context: Context? = null

    companion object {
        /**
         * A single process-wide instance, built once in lazy's synchronized mode.
         */
        @JvmStatic
        val instance: AdsLoaderControl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdsLoaderControl() }

        /**
         * Resolves the loader for a standalone scene and hands it to an AdShowCallback built from
         * callback, or hands it null when ads are refused or no loader exists.
         */
        @JvmStatic
        fun loadStandaloneAdsAndShow(
            appCtx: AdsLoaderControl,
            activity: Activity,
            adSceneName: String,
            callback: () -> Unit,
        ) {
            val showCallback = AdShowCallback(null, callback)
            // Both the page-ad check and u_2.q0(activity) must pass; otherwise the callback gets
            // null at once, with no delay.
            if (PageAdUtils.isPageAdAllowed(null, adSceneName) && u_2.q0(activity)) {
                // Defaults to 1000 ms when key_min_show_delay is unset.
                val minDelay = appCtx.mpsp.getLong("key_min_show_delay", 1000L)
                val currentTime = System.currentTimeMillis()
                // The delay is counted from before launch, so launch latency counts toward it:
                // with the default 1000 ms and a coroutine that starts 300 ms late, it waits only
                // 700 ms more.
                CoroutineScope(Dispatchers.Main).launch {
                    // The ad is not shown sooner than the configured minimum delay.
                    val waited = System.currentTimeMillis() - currentTime
                    if (waited < minDelay) {
                        delay(minDelay - waited)
                    }
                    // A scene missing from every page's scene list, or whose page has no loader,
                    // reports null.
                    val loader = appCtx.getLoaderForScene(adSceneName)
                    if (loader == null) {
                        showCallback.onResult(null)
                        return@launch
                    }
                    (loader as AdsLoaderImpl).activity = activity
                    showCallback.onResult(loader)
                }
            } else {
                showCallback.onResult(null)
            }
        }
    }

    /**
     * Prepares the scene's loader for a native ad on activity and starts a load whose result
     * reaches callback through AdLoadListener; every refusal calls callback(null) synchronously.
     */
    fun loadNativeAd(
        activity: Activity,
        adScene: String?,
        nativeStyle: NativeStyle,
        callback: (Any?) -> Unit,
    ) {
        if (!PageAdUtils.isPageAdAllowed(null, adScene) || !u_2.q0(activity)) {
            callback(null)
            return
        }
        // A null scene skips the lookup and ends in callback(null).
        val handle = if (adScene == null) null else findLoaderForScene(adScene)
        if (handle != null) {
            val loader = handle as AdsLoaderImpl
            loader.activity = activity
            loader.adWidth = -1
            loader.adHeight = -1
            // The NativeAdCache for nativeStyle is posted to the loader's handler before
            // dispatchLoad is called.
            val cache = NativeAdCache(nativeStyle)
            val msg = Pair("admob_native_res", cache)
            // 1: native ad resource for the loader
            loader.handler.obtainMessage(1, msg).sendToTarget()
            loader.dispatchLoad(NativeLoadCallback(callback, activity, adScene, 1))
        } else {
            callback(null)
        }
    }

    /**
     * Builds a new map without the lock and then swaps it in under the lock, so readers never see
     * a half-filled map; page ids for which the factory returns no loader are left out.
     */
    fun initPreloaders() {
        // Reading configWatch registers the change listener on the first call only, because the
        // lazy runs once.
        configWatch
        val scenes = (mpsp as PreferenceStore).getStringArray("ads_page_list", emptyArray())
        val newMap = HashMap<String, AdLoaderHandle>()

        for (param in scenes) {
            // A page id that repeats in the array gets a loader only once; the first loader
            // created for it is kept.
            if (!newMap.containsKey(param) || newMap[param] == null) {
                // The id prefix picks the style: "native" and "banner" ids get express loaders,
                // with bannerMode set for banners, and every other id gets a standalone loader.
                // For example, "banner_home" becomes an express loader in banner mode.
                val handle = if (param.startsWith("native")) {
                    AdUtils.loaderFactory.loaderFor(param, UniAds.AdsApiStyle.EXPRESS_ADS)
                } else if (param.startsWith("banner")) {
                    val r = AdUtils.loaderFactory.loaderFor(param, UniAds.AdsApiStyle.EXPRESS_ADS)
                    r?.bannerMode = true
                    r
                } else {
                    AdUtils.loaderFactory.loaderFor(param, UniAds.AdsApiStyle.STANDALONE_ADS)
                }
                if (handle != null) {
                    newMap[param] = handle
                }
            }
        }

        synchronized(this) {
            preloaderMap.clear()
            preloaderMap.putAll(newMap)
        }
    }

    /**
     * Scans page ids in array order and returns the entry of the first page whose scene list
     * contains adScene. If that page has no loader it returns null, without trying later pages.
     */
    fun findLoaderForScene(adScene: String): AdLoaderHandle? {
        val lists = (mpsp as PreferenceStore).getStringArray("ads_page_list", emptyArray())
        for (id in lists) {
            // The key is the page id wrapped in dollar signs plus "_scene_list"; for example, id
            // "splash" reads "$splash$_scene_list".
            val scenes = (mpsp as PreferenceStore).getStringArray("\$" + id + "\$_scene_list", emptyArray())
            if (scenes.contains(adScene)) {
                val handle: AdLoaderHandle?
                synchronized(this) {
                    handle = preloaderMap[id]
                }
                return handle
            }
        }
        return null
    }

    /**
     * Returns exactly what findLoaderForScene returns.
     */
    fun getLoaderForScene(adScene: String): AdLoaderHandle? {
        val loader = findLoaderForScene(adScene)
        return if (loader == null) null else loader
    }

    /**
     * Acts only when ads may be requested and the app's own process has foreground importance. It
     * then sends the splash loader a listener and its preload limits, or sends every loader its
     * limits when there is no splash loader.
     */
    fun preloadSplashIfForeground() {
        val consentManager = ConsentManager.getInstance(context)
        if (!consentManager.canRequestAds()) return

        // context must be set here; a null context makes the cast to ActivityManager throw.
        val am = context?.getSystemService("activity") as ActivityManager
        val pkgName = context?.packageName.toString()
        val processes = am.runningAppProcesses

        // A null process list counts as background, because comparing with true turns the nullable
        // result into false.
        val isForeground = processes?.any { info: ActivityManager.RunningAppProcessInfo ->
            TextUtils.equals(info.processName, pkgName) &&
                    info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        } == true

        if (isForeground) {
            val handle = getLoaderForScene("splash_standalone")
            if (handle != null) {
                // 6: listener for the splash loader
                (handle as AdsLoaderImpl).handler.obtainMessage(6, LoaderCallback(this, 1)).sendToTarget()
            } else {
                // Without a splash loader, every loader gets its own configured preload limits
                // instead.
                preloadAllLoaders()
            }

            if (handle != null) {
                // When the keys are unset, the defaults are max 0 and concurrent 1, the same pair
                // stopPreloads sends.
                val maxForeground = mpsp.getInt("\$splash_standalone\$_preload_max", 0)
                val maxConcurrent = mpsp.getInt("\$splash_standalone\$_preload_concurrent", 1)
                // 2: preload limits (max, concurrent)
                (handle as AdsLoaderImpl).handler.obtainMessage(2, maxForeground, maxConcurrent).sendToTarget()
            }
        }
    }

    /**
     * Copies the map under the lock and sends the messages outside it, so a concurrent
     * initPreloaders cannot disturb the loop. Each page reads its own "$id$_preload_max" (default
     * 0) and "$id$_preload_concurrent" (default 1).
     */
    fun preloadAllLoaders() {
        val snapshot = HashMap<String, AdLoaderHandle>()
        synchronized(this) {
            snapshot.putAll(preloaderMap)
        }
        for (id in snapshot.keys) {
            val handle = snapshot[id]
            if (handle != null) {
                val maxForeground = mpsp.getInt("\$" + id + "\$_preload_max", 0)
                val maxConcurrent = mpsp.getInt("\$" + id + "\$_preload_concurrent", 1)
                (handle as AdsLoaderImpl).handler.obtainMessage(2, maxForeground, maxConcurrent).sendToTarget()
            }
        }
    }

    /**
     * Sends every current loader the limits (0, 1), the same values preloadAllLoaders sends for a
     * page with no configured keys. Like preloadAllLoaders, it iterates over a copy taken under
     * the lock.
     */
    fun stopPreloads() {
        val snapshot = HashMap<String, AdLoaderHandle>()
        synchronized(this) {
            snapshot.putAll(preloaderMap)
        }
        for (id in snapshot.keys) {
            val handle = snapshot[id]
            if (handle != null) {
                (handle as AdsLoaderImpl).handler.obtainMessage(2, 0, 1).sendToTarget()
            }
        }
    }

    /** The app came to the foreground: loaders may preload again. */
    fun onAppForeground() = preloadAllLoaders()

    /** The app went to the background: no preloading meanwhile. */
    fun onAppBackground() = stopPreloads()
}
