/*
 * Turns Adjust install attribution into the app's own attribution record. When constructed, it
 * starts a main-dispatcher coroutine that collects adjustFlow, which initialises the Adjust SDK
 * and emits each attribution Adjust reports. AttributionMappingCollector passes each one to
 * getSelfAttributeWithRetry, which sends device and install details plus the Adjust fields to
 * attributeApi, with retries and backoff. The result, or null, is stored in cachedResult and then
 * given to SwitchCollector with kind 2.
 */
package com.zenralix.attribute

import android.app.Application
import android.net.Uri
import kotlinx.coroutines.channels.SendChannel
import android.text.TextUtils
import coil.decode.u_2
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.zenralix.attribute.nano.`AttributeProto$AdjustData`
import com.zenralix.attribute.nano.`AttributeProto$AttributeRequest`
import com.talrovan.heimlich.tool.SwitchCollector
import java.util.Objects
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import app.notification.WeatherNotificationHelper
import prefs.PreferenceStore

class AttributionUtils(
    private val application: Application,
    private val channel: String?,//渠道
    private val config: WeatherNotificationHelper?,
) {
    /**
     * This holds the latest result from the pipeline. A noChange answer, or running out of
     * attempts, overwrites it with null.
     */
    private var cachedResult: AttributeInfo? = null

    /** The attribution last stored (SwitchCollector kind 2 stores and reports a changed one). */
    @JvmField
    var currentAttribute = AttributeInfo()

    /** Where a stored attribution is reported; none when null. */
    val attributionCallback: WeatherNotificationHelper? get() = config

    /**
     * Returns the same store as getPreferences(). The first call to either one creates the
     * "attribution" store.
     */
    fun preferenceStore(): PreferenceStore = prefs

    private val appToken =
        "YOUR_ADJUST_APP_TOKEN"

    private val context =
        application.applicationContext

    private val prefs by lazy {
        PreferenceStore(context, "attribution")
    }

    /**
     * This is built on the first request, so no API object exists until an attribution arrives.
     */
    private val attributeApi by lazy {
        Attribute.of(AttributeApi::class.java)
    }


    /**
     * This is a cold flow, so nothing inside runs until it is collected. The SDK is therefore
     * initialised only when the coroutine in init starts collecting.
     */
    private val adjustFlow by lazy {
        callbackFlow<AdjustAttribution> {
            Adjust.onResume()
            val config = AdjustConfig(context, appToken, AdjustConfig.ENVIRONMENT_PRODUCTION)
            // The listener is set on the config before initSdk receives it. trySend never suspends
            // inside the callback; if the flow's buffer is full, it fails and that attribution is
            // dropped.
            config.setOnAttributionChangedListener { attribution ->
                // 将新的 Attribution 数据发射给 Flow
                trySend(attribution)
            }
            Adjust.initSdk(config)
            // 保持 Flow 直到不再被收集
            awaitClose {
            }
        }
    }

    // AttributionUtils 类初始化时启动协程
    init {
        // Kotlin runs initialisers and init blocks in declaration order, so the fields above exist
        // before this block runs. Collection is sequential, so later attributions wait in the flow
        // buffer while one is still being retried.
        CoroutineScope(Dispatchers.Main).launch {
            // 收集 Adjust 归因，并经自有接口转换为 AttributeInfo
            adjustFlow.collect(
                AttributionMappingCollector(
                    FlowCollector { info ->
                        cachedResult = info
                        // This runs for every result, null included, and after cachedResult has
                        // already been updated.
                        SwitchCollector(this@AttributionUtils, 2).emit(info)
                    },
                    this@AttributionUtils
                )
            )
        }
    }


    /**
     * 自有接口带重试的归因方法
     * @param adjustAttribution 来自 Adjust 的第三方归因
     */
    suspend fun getSelfAttributeWithRetry(adjustAttribution: AdjustAttribution): AttributeInfo? {
        // This is the number of attempts, not the number of retries after the first: repeat runs
        // the body with retryCount 0 through 3.
        val maxRetries = 4
        repeat(maxRetries) { retryCount ->
            try {
                // The request is rebuilt on each attempt, so the device IDs and package times are
                // read again every time.
                val attributeRequest = `AttributeProto$AttributeRequest`().apply {
                    androidId = u_2.c0(context)
                    gaid = u_2.g0(context)
                    // TextUtils.isEmpty treats null and "" the same way, so either one falls back
                    // to u_2.f0.
                    if (TextUtils.isEmpty(gaid)) {
                        gaid = u_2.f0(context)
                    }
                    u_2.c0(context)
                    u_2.g0(context)
                    isNewInstall = try {
                        val packageInfo = context.packageManager.getPackageInfo(context.packageName,
                            0
                        )
                        // This is true only while the package has never been updated, that is,
                        // while both timestamps are still equal. A failed lookup reports false.
                        packageInfo.lastUpdateTime == packageInfo.firstInstallTime
                    } catch (e: Exception) {
                        e.printStackTrace()
                        false
                    }
                    // 获取应用安装时间（毫秒）
                    installTime = try {
                        // The install time is sent as milliseconds in string form, or "0" when the
                        // lookup throws.
                        val packageInfo = context.packageManager.getPackageInfo(context.packageName,
                            0
                        )
                        packageInfo.firstInstallTime.toString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        "0"
                    }
                    // 将 Kotlin 第三方归因数据映射到 Proto
                    // Adjust leaves absent fields null, and the message writes every field.
                    adjust = `AttributeProto$AdjustData`().apply {
                        trackerToken = adjustAttribution.trackerToken ?: ""
                        trackerName = adjustAttribution.trackerName ?: ""
                        network = adjustAttribution.network ?: ""
                        campaign = adjustAttribution.campaign ?: ""
                        adgroup = adjustAttribution.adgroup ?: ""
                        creative = adjustAttribution.creative ?: ""
                        clickLabel = adjustAttribution.clickLabel ?: ""
                        adid = adjustAttribution.adid ?: ""
                        costType = adjustAttribution.costType ?: ""
                        // costAmount is numeric, so an absent value becomes 0.0 instead of an
                        // empty string.
                        costAmount = adjustAttribution.costAmount ?: 0.0
                        costCurrency = adjustAttribution.costCurrency ?: ""
                        fbInstallReferrer = adjustAttribution.fbInstallReferrer ?: ""
                    }
                }
                // Any exception in this attempt is caught below and ignored, and it counts as a
                // failed attempt.
                val result =attributeApi.getAttribute(attributeRequest)
                result.isSuccess
                result.isNoChange
                Objects.toString(result.successData)
                // Successful data with a non-empty mediaSource returns the mapped record. noChange
                // with a non-empty mediaSource returns null at once. Any other outcome, including
                // success with an empty mediaSource, falls through to the backoff and tries again.
                if (result.isSuccess && result.successData != null) {
                    val successData = result.successData!!
                    // 仅在 mediaSource 非空时认为有效
                    if (!successData.mediaSource.isNullOrEmpty()) {
                        return AttributeInfo().apply {
                            mediaSource = successData.mediaSource
                            clickTime = successData.clickTime
                            installTime = successData.installTime
                            adSiteId = successData.adSiteId
                            adPlanId = successData.adPlanId
                            adCampaignId = successData.adCampaignId
                            adCreativeId = successData.adCreativeId
                            mtParams = successData.mtParams
                            // adid is taken from the Adjust attribution, not from the server's
                            // answer.
                            adid = adjustAttribution.adid
                            // Extra entries are copied one at a time; a null map adds none.
                            successData.extra?.forEach { entry -> extras[entry.key] = entry.value }
                        }
                    }
                } else if (result.isNoChange && result.successData != null) {
                    // noChange 且 mediaSource 非空时结束重试并返回 null
                    val successData = result.successData!!
                    if (!successData.mediaSource.isNullOrEmpty()) {
                        return null
                    }
                }
            } catch (e: Exception) {
            }
            // 指数退避：3s、6s、12s、24s（上限24s）
            val backoff = 3000L * (2.0.pow(retryCount.toDouble())).toLong()
            // The wait also follows the fourth attempt. When every attempt fails, null is returned
            // only after 3+6+12+24 = 45 s of delays plus the request time.
            delay(backoff)
        }
        return null
    }

    // 获取 preferences
    fun getPreferences(): PreferenceStore {
        return prefs
    }

    companion object {
        /** Hands an Adjust attribution to the attribution flow's channel; a full or closed channel drops it. */
        @JvmStatic
        fun emitAttribution(channel: SendChannel<AdjustAttribution>, attribution: AdjustAttribution?) {
            if (attribution != null) channel.trySend(attribution)
        }

        /** Adjust opens a deferred deep link itself when this answers true. */
        @JvmStatic
        fun handleDeeplink(utils: AttributionUtils, uri: Uri?): Boolean = true
    }
}
