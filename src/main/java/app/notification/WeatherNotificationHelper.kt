package app.notification

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RemoteViews

import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.IndicationInstance
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ProcessLifecycleOwner

import app.ads.AdInfo
import app.ads.AdListener
import app.adtrack.AdShowTracker
import app.adview.AdPageInfo
import app.analytics.EventTracker
import app.attribution.AttributionReporter
import app.cache.CacheKeyUpdater
import app.common.AppContext
import app.common.FileManager
import app.config.ConfigStore
import app.databinding.LabelsBaseBinding
import app.encoders.EncoderConfig
import app.globals.AppGlobals
import app.jsonencoders.JsonEncoderRegistry
import app.lifecycle.LifecycleAlertObserver
import app.provider.EmptyValue
import app.provider.ProvidedValue
import app.provider.ValueKey
import app.provider.ValueProvider
import app.reflect.JavaElement
import app.reflect.JavaResolverComponent
import app.reflect.JavaSourceElement
import app.reflect.SourceElementFactory
import app.transport.AndroidClientInfo
import app.transport.AndroidClientInfoEncoder
import app.transport.AndroidClientInfoImpl
import app.transport.BatchedLogRequest
import app.transport.BatchedLogRequestEncoder
import app.transport.BatchedLogRequestImpl
import app.transport.ClientInfo
import app.transport.ClientInfoEncoder
import app.transport.ClientInfoImpl
import app.transport.LogEvent
import app.transport.LogEventEncoder
import app.transport.LogEventImpl
import app.transport.LogRequest
import app.transport.LogRequestEncoder
import app.transport.LogRequestImpl
import app.transport.NetworkConnectionInfo
import app.transport.NetworkConnectionInfoEncoder
import app.transport.NetworkConnectionInfoImpl

import coil.decode.u_2
import coil.network.f_2
import coil.request.d_2
import coil.util.k_2

import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.dialog.ConfirmClickListener
import com.talrovan.heimlich.tool.function.files.ui.CountdownHandler
import com.talrovan.heimlich.tool.function.files.ui.PromptDismissListener
import com.talrovan.heimlich.tool.function.recall.manager.RecallManager3
import com.talrovan.heimlich.tool.function.recall.manager.entity.RecallData

import java.lang.reflect.Member
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale

import kotlin.coroutines.h_2
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.l
import kotlin.reflect.jvm.internal.impl.descriptors.w0_2
import kotlin.reflect.jvm.internal.impl.load.java.m_2
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.t_2

class WeatherNotificationHelper() : t_2,
    SourceElementFactory, JavaResolverComponent, f_2, d_2, k_2, com.bumptech.glide.load.engine.bitmap_recycle.d_2, AdListener, IndicationInstance,
    CacheKeyUpdater, ValueProvider, h_2,
    kotlin.reflect.jvm.internal.impl.utils.a_2, w0_2, m_2 {

    /**
     * Registers an observer on the process lifecycle. The observer holds this instance for as long
     * as it stays registered. The context is not used.
     */
    constructor(context: Context) : this() {
        ProcessLifecycleOwner.get()
            .lifecycle.addObserver(LifecycleAlertObserver(this))
    }

    fun wrapJavaElement(javaElement: JavaElement): JavaSourceElement {
        return JavaSourceElement(javaElement as l)
    }

    /**
     * Only levels below 4 are checked. Log.INFO is 4, so only VERBOSE, DEBUG and invalid lower
     * values are queried. The result of the check is discarded.
     */
    fun logIfLoggable(i: Int) {
        if (4 > i) {
            Log.isLoggable("FirebaseCrashlytics", i)
        }
    }

    /**
     * Each encoder is registered for both the interface and its Impl class, so lookup by either
     * runtime type finds the same encoder.
     */
    fun registerEncoders(config: EncoderConfig) {
        val batchedLogRequestEncoder = BatchedLogRequestEncoder.INSTANCE
        val registry = config as JsonEncoderRegistry
        registry.registerEncoder(BatchedLogRequest::class.java, batchedLogRequestEncoder)
        registry.registerEncoder(BatchedLogRequestImpl::class.java, batchedLogRequestEncoder)
        val logRequestEncoder = LogRequestEncoder.INSTANCE
        registry.registerEncoder(LogRequest::class.java, logRequestEncoder)
        registry.registerEncoder(LogRequestImpl::class.java, logRequestEncoder)
        val clientInfoEncoder = ClientInfoEncoder.INSTANCE
        registry.registerEncoder(ClientInfo::class.java, clientInfoEncoder)
        registry.registerEncoder(ClientInfoImpl::class.java, clientInfoEncoder)
        val androidClientInfoEncoder = AndroidClientInfoEncoder.INSTANCE
        registry.registerEncoder(AndroidClientInfo::class.java, androidClientInfoEncoder)
        registry.registerEncoder(AndroidClientInfoImpl::class.java, androidClientInfoEncoder)
        val logEventEncoder = LogEventEncoder.INSTANCE
        registry.registerEncoder(LogEvent::class.java, logEventEncoder)
        registry.registerEncoder(LogEventImpl::class.java, logEventEncoder)
        val networkConnectionInfoEncoder = NetworkConnectionInfoEncoder.INSTANCE
        registry.registerEncoder(NetworkConnectionInfo::class.java, networkConnectionInfoEncoder)
        registry.registerEncoder(NetworkConnectionInfoImpl::class.java, networkConnectionInfoEncoder)
    }

    override fun b() {}
    override fun a(value: Int) {}
    /**
     * The bitmap is recycled at once, so the caller must not use it after passing it in.
     */
    override fun c(bitmap: Bitmap) {
        bitmap.recycle()
    }

    /**
     * Always allocates a new bitmap and never reuses an earlier one.
     */
    override fun d(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun ContentDrawScope.drawIndication() {
        drawContent()
    }

    /**
     * Returns true only when both dimensions are larger than 100 pixels. A dimension that is not a
     * coil.size.a_2 counts as Int.MAX_VALUE and always passes. For example, a width of 120 with a
     * height of 100 gives false, and a width of 120 with an unbounded height gives true.
     */
    override fun e(size: coil.size.f_2): Boolean {
        val width = size.a
        val widthPx = if (width is coil.size.a_2) width.d else Int.MAX_VALUE
        if (widthPx <= 100) return false
        val height = size.b_3
        val heightPx = if (height is coil.size.a_2) height.d else Int.MAX_VALUE
        if (heightPx <= 100) return false
        return true
    }

    /**
     * A null ad is ignored. A non-null ad must be an AdPageInfo, or the cast throws a
     * ClassCastException.
     */
    override fun onAdLoaded(adInfo: AdInfo?) {
        if (adInfo != null) {
            (adInfo as AdPageInfo).show()
        }
    }

    override fun update(input: ByteArray, value: Any?, digest: MessageDigest) {}

    override fun h(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * Always throws. The descriptor appears in the message.
     */
    override fun i(descriptor: kotlin.reflect.jvm.internal.impl.descriptors.c) {
        throw IllegalStateException("Cannot infer visibility for $descriptor")
    }

    /**
     * Rate-limited check shared by every caller through the lock on coil.util.j_2.a. The counter
     * and timestamp are read and reset inside the same lock, so concurrent callers never trigger
     * two listings at once. Between refreshes the cached result from the last listing is returned
     * unchanged.
     */
    override fun j(): Boolean {
        synchronized(coil.util.j_2.a) {
            val count = coil.util.j_2.c++
            // Re-count the open file descriptors every 30 calls or after 30 seconds
            if (count >= 30 || SystemClock.uptimeMillis() > coil.util.j_2.d + 30000) {
                // Both the counter and the timestamp restart here, so the next refresh comes after
                // another 30 calls or 30 seconds, whichever happens first.
                coil.util.j_2.c = 0
                coil.util.j_2.d = SystemClock.uptimeMillis()
                val files = coil.util.j_2.b.list()
                // A null listing counts as zero entries, so the result is then true. The result is
                // true only while the listing holds fewer than 800 entries; 799 gives true and 800
                // gives false.
                coil.util.j_2.e = (files ?: arrayOf()).size < 800
            }
            return coil.util.j_2.e
        }
    }

    override fun k() {}
    override fun l(value: Any?): Iterable<*> {
        return (value as kotlin.reflect.jvm.internal.impl.descriptors.c).a().f() as Iterable<*>
    }

    override fun m(): Boolean {
        return true
    }

    /**
     * Every key yields the same empty value.
     */
    override fun provide(key: ValueKey): ProvidedValue {
        return EmptyValue.INSTANCE
    }

    /**
     * Always throws, listing the class name and the unresolved classes.
     */
    override fun o(descriptor: kotlin.reflect.jvm.internal.impl.descriptors.impl.b, unresolved: ArrayList<*>) {
        throw IllegalStateException("Incomplete hierarchy for class ${descriptor.name}, unresolved classes $unresolved")
    }

    override fun onAdShow() {
        AdShowTracker.record()
    }

    override fun shutdown() {}

    /**
     * Picks a layout by style name. Any name not listed falls through to the base layout. In every
     * branch a non-null drawable replaces data.icon as the icon.
     */
    fun buildNotificationViews(
        style: String,
        data: RecallData,
        requestCode: Int,
        drawable: Drawable?,
        flags: Int
    ): RemoteViews {
        return when (style) {
            "notification_160_style1" -> createBaseWeatherViews(data, drawable)

            "notification_weather1" -> createBaseWeatherViews(data, drawable)
            "notification_weather_90_style11" -> {
                val remoteViews = RemoteViews(
                    "com.talrovan.heimlich.tool",
                    2131493167
                )
                applyWeatherIcon(this, remoteViews, data, drawable)
                remoteViews.setTextViewText(R.id.tv_title, data.content.title)
                remoteViews.setTextViewText(R.id.tv_content, data.content.content)
                // On Android 12 and later the root gets a background resource. Earlier versions
                // get a plain white colour instead (-1 is 0xFFFFFFFF).
                if (isAndroid12OrLater()) {
                    remoteViews.setInt(R.id.rlRoot, "setBackgroundResource", 2131166195)
                } else {
                    remoteViews.setInt(R.id.rlRoot, "setBackgroundColor", -1)
                }
                remoteViews
            }

            "notification_weather_90_style12" -> {
                val remoteViews = RemoteViews(
                    "com.talrovan.heimlich.tool",
                    2131493168
                )
                applyWeatherIcon(this, remoteViews, data, drawable)
                remoteViews.setTextViewText(R.id.tv_title, data.content.title)
                val currentTime = System.currentTimeMillis()
                // The time is left blank if the clock reads exactly zero or if formatting throws.
                // Otherwise it is shown as 24-hour HH:mm in the default locale.
                val time = if (currentTime == 0L) {
                    ""
                } else {
                    try {
                        SimpleDateFormat("HH:mm").format(Date(currentTime))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    }
                }
                remoteViews.setTextViewText(R.id.tvTime, time)
                if (isAndroid12OrLater()) {
                    remoteViews.setInt(R.id.rlRoot, "setBackgroundResource", 2131166195)
                } else {
                    remoteViews.setInt(R.id.rlRoot, "setBackgroundColor", -1)
                }
                remoteViews
            }

            "notification_weather_90_style13" -> {
                val content = data.content
                val remoteViews = RemoteViews(
                    "com.talrovan.heimlich.tool",
                    2131493169
                )
                if (drawable != null) {
                    remoteViews.setImageViewBitmap(R.id.iv_icon, drawable.toBitmap())
                } else {
                    remoteViews.setImageViewResource(R.id.iv_icon, data.icon)
                }
                remoteViews.setTextViewText(R.id.tv_title, content.title)
                remoteViews.setTextViewText(R.id.tv_content, content.content)
                remoteViews.setTextViewText(R.id.tv_cta, content.positive)
                remoteViews
            }

            "notification_weather_90_style14" -> {
                val content = data.content
                val remoteViews = RemoteViews(
                    "com.talrovan.heimlich.tool",
                    2131493170
                )
                if (drawable != null) {
                    remoteViews.setImageViewBitmap(R.id.iv_icon, drawable.toBitmap())
                } else {
                    remoteViews.setImageViewResource(R.id.iv_icon, data.icon)
                }
                remoteViews.setTextViewText(R.id.tv_title, content.title)
                remoteViews.setTextViewText(R.id.tv_content, content.content)
                remoteViews.setTextViewText(R.id.tv_cta, content.positive)
                remoteViews
            }

            "notification_weather_90_style15" -> {
                val content = data.content
                val remoteViews = RemoteViews(
                    "com.talrovan.heimlich.tool",
                    2131493171
                )
                if (drawable != null) {
                    remoteViews.setImageViewBitmap(R.id.iv_icon, drawable.toBitmap())
                } else {
                    remoteViews.setImageViewResource(R.id.iv_icon, data.icon)
                }
                remoteViews.setTextViewText(R.id.tv_title, content.title)
                remoteViews.setTextViewText(R.id.tv_content, content.content)
                remoteViews.setTextViewText(R.id.tv_cta, content.positive)
                remoteViews.setTextViewText(R.id.tvQuestion, content.negative)
                FileManager.getInstance()
                remoteViews.setOnClickPendingIntent(
                    R.id.tvQuestion,
                    RecallManager3.getClickIntent(data, requestCode, flags)
                )
                remoteViews
            }

            "notification_weather_160_style5" -> {
                val content = data.content
                val remoteViews = RemoteViews(
                    "com.talrovan.heimlich.tool",
                    2131493156
                )
                if (drawable != null) {
                    remoteViews.setImageViewBitmap(R.id.iv_icon, drawable.toBitmap())
                } else {
                    remoteViews.setImageViewResource(R.id.iv_icon, data.icon)
                }
                remoteViews.setTextViewText(R.id.tv_title, content.title)
                remoteViews.setTextViewText(R.id.tv_content, content.content)
                remoteViews.setTextViewText(R.id.tv_cta, content.positive)
                remoteViews.setTextViewText(R.id.tvQuestion, content.negative)
                FileManager.getInstance()
                remoteViews.setOnClickPendingIntent(
                    R.id.tvQuestion,
                    RecallManager3.getClickIntent(data, requestCode, flags)
                )
                remoteViews
            }

            "notification_weather_160_style4" -> {
                val content = data.content
                val remoteViews = RemoteViews(
                    "com.talrovan.heimlich.tool",
                    2131493155
                )
                if (drawable != null) {
                    remoteViews.setImageViewBitmap(R.id.iv_icon, drawable.toBitmap())
                } else {
                    remoteViews.setImageViewResource(R.id.iv_icon, data.icon)
                }
                remoteViews.setTextViewText(R.id.tv_title, content.title)
                remoteViews.setTextViewText(R.id.tv_content, content.content)
                remoteViews.setTextViewText(R.id.tv_cta, content.positive)
                remoteViews.setTextViewText(R.id.tvQuestion, content.negative)
                FileManager.getInstance()
                remoteViews.setOnClickPendingIntent(
                    R.id.tvQuestion,
                    RecallManager3.getClickIntent(data, requestCode, flags)
                )
                remoteViews
            }

            "notification_weather_160_style3" -> {
                val content = data.content
                val remoteViews = RemoteViews(
                    "com.talrovan.heimlich.tool",
                    2131493154
                )
                if (drawable != null) {
                    remoteViews.setImageViewBitmap(R.id.iv_icon, drawable.toBitmap())
                } else {
                    remoteViews.setImageViewResource(R.id.iv_icon, data.icon)
                }
                remoteViews.setTextViewText(R.id.tv_title, content.title)
                remoteViews.setTextViewText(R.id.tv_content, content.content)
                remoteViews.setTextViewText(R.id.tv_cta, content.positive)
                FileManager.getInstance()
                // Unlike the sibling styles, this one attaches the click intent to a view given by
                // a raw id rather than tvQuestion. It also sets no negative text.
                remoteViews.setOnClickPendingIntent(
                    2131362310,
                    RecallManager3.getClickIntent(data, requestCode, flags)
                )
                remoteViews
            }

            "notification_weather_160_style2" -> {
                val content = data.content
                val remoteViews = RemoteViews(
                    "com.talrovan.heimlich.tool",
                    2131493153
                )
                if (drawable != null) {
                    remoteViews.setImageViewBitmap(R.id.iv_icon, drawable.toBitmap())
                } else {
                    remoteViews.setImageViewResource(R.id.iv_icon, data.icon)
                }
                remoteViews.setTextViewText(R.id.tv_title, content.title)
                remoteViews.setTextViewText(R.id.tv_content, content.content)
                remoteViews.setTextViewText(R.id.tv_cta, content.positive)
                remoteViews.setTextViewText(R.id.tvQuestion, content.negative)
                FileManager.getInstance()
                remoteViews.setOnClickPendingIntent(
                    R.id.tvQuestion,
                    RecallManager3.getClickIntent(data, requestCode, flags)
                )
                remoteViews
            }

            "notification_weather_160_style1" -> {
                val content = data.content
                val remoteViews = RemoteViews(
                    "com.talrovan.heimlich.tool",
                    2131493152
                )
                if (drawable != null) {
                    remoteViews.setImageViewBitmap(R.id.iv_icon, drawable.toBitmap())
                } else {
                    remoteViews.setImageViewResource(R.id.iv_icon, data.icon)
                }
                remoteViews.setTextViewText(R.id.tv_title, content.title)
                remoteViews.setTextViewText(R.id.tv_content, content.content)
                remoteViews.setTextViewText(R.id.tv_cta, content.positive)
                remoteViews.setTextViewText(R.id.tvQuestion, content.negative)
                FileManager.getInstance()
                remoteViews.setOnClickPendingIntent(
                    R.id.tvQuestion,
                    RecallManager3.getClickIntent(data, requestCode, flags)
                )
                remoteViews
            }

            "notification_weather_40_style5" -> {
                val remoteViews = RemoteViews(
                    "com.talrovan.heimlich.tool",
                    2131493158
                )
                if (drawable != null) {
                    remoteViews.setImageViewBitmap(R.id.iv_icon, drawable.toBitmap())
                } else {
                    remoteViews.setImageViewResource(R.id.iv_icon, data.icon)
                }
                val content = data.content
                remoteViews.setTextViewText(R.id.tv_title, content.title)
                remoteViews.setTextViewText(R.id.tv_cta, content.positive)
                applyHeightOverride(this, remoteViews, R.id.rlRoot)
                applyHeightOverride(this, remoteViews, 2131362222)
                remoteViews
            }

            "notification_weather_40_style4" -> {
                val remoteViews = RemoteViews(
                    "com.talrovan.heimlich.tool",
                    2131493159
                )
                if (drawable != null) {
                    remoteViews.setImageViewBitmap(R.id.iv_icon, drawable.toBitmap())
                } else {
                    remoteViews.setImageViewResource(R.id.iv_icon, data.icon)
                }
                val content = data.content
                remoteViews.setTextViewText(R.id.tv_title, content.title)
                remoteViews.setTextViewText(R.id.tv_cta, content.positive)
                applyHeightOverride(this, remoteViews, R.id.rlRoot)
                applyHeightOverride(this, remoteViews, 2131362222)
                remoteViews
            }

            "notification_weather_40_style3" -> {
                val content = data.content
                val remoteViews = RemoteViews(
                    "com.talrovan.heimlich.tool",
                    2131493161
                )
                if (drawable != null) {
                    remoteViews.setImageViewBitmap(R.id.iv_icon, drawable.toBitmap())
                } else {
                    remoteViews.setImageViewResource(R.id.iv_icon, data.icon)
                }
                remoteViews.setTextViewText(R.id.tv_title, content.title)
                remoteViews.setTextViewText(R.id.tv_cta, content.positive)
                applyHeightOverride(this, remoteViews, R.id.rlRoot)
                applyHeightOverride(this, remoteViews, 2131362222)
                // Uses a fixed text size of 10 for the action text, in COMPLEX_UNIT_SP units (2),
                // but only on this one device model running Android 12 or later. Every other
                // device keeps the size the layout defines.
                if ("SM-G970U1" == Build.MODEL && isAndroid12OrLater()) {
                    remoteViews.setTextViewTextSize(R.id.tv_cta, 2, 10.0f)
                }
                remoteViews
            }

            "notification_weather_40_style2" -> {
                val remoteViews = RemoteViews(
                    "com.talrovan.heimlich.tool",
                    2131493160
                )
                if (drawable != null) {
                    remoteViews.setImageViewBitmap(R.id.iv_icon, drawable.toBitmap())
                } else {
                    remoteViews.setImageViewResource(R.id.iv_icon, data.icon)
                }
                val content = data.content
                remoteViews.setTextViewText(R.id.tv_title, content.title)
                remoteViews.setTextViewText(R.id.tv_cta, content.positive)
                applyHeightOverride(this, remoteViews, R.id.rlRoot)
                applyHeightOverride(this, remoteViews, 2131362222)
                if ("SM-G970U1" == Build.MODEL && isAndroid12OrLater()) {
                    remoteViews.setTextViewTextSize(R.id.tv_cta, 2, 10.0f)
                }
                remoteViews
            }

            "notification_weather_40_style1" -> {
                val remoteViews = RemoteViews(
                    "com.talrovan.heimlich.tool",
                    2131493157
                )
                if (drawable != null) {
                    remoteViews.setImageViewBitmap(R.id.iv_icon, drawable.toBitmap())
                } else {
                    remoteViews.setImageViewResource(R.id.iv_icon, data.icon)
                }
                val content = data.content
                remoteViews.setTextViewText(R.id.tv_title, content.title)
                remoteViews.setTextViewText(R.id.tv_cta, content.positive)
                applyHeightOverride(this, remoteViews, R.id.rlRoot)
                applyHeightOverride(this, remoteViews, 2131362222)
                remoteViews
            }

            "notification_weather_90_style3" -> {
                val content = data.content
                val remoteViews = RemoteViews(
                    "com.talrovan.heimlich.tool",
                    2131493162
                )
                if (drawable != null) {
                    remoteViews.setImageViewBitmap(R.id.iv_icon, drawable.toBitmap())
                } else {
                    remoteViews.setImageViewResource(R.id.iv_icon, data.icon)
                }
                remoteViews.setTextViewText(R.id.tv_title, content.title)
                remoteViews.setTextViewText(R.id.tv_content, content.content)
                remoteViews.setTextViewText(R.id.tv_cta, content.positive)
                // Before Android 12 the layout is returned with only the icon and text set, and
                // the extra adjustments below are skipped.
                if (!isAndroid12OrLater()) {
                    return remoteViews
                }
                com.google.android.gms.internal.ads.c.y(remoteViews)
                com.google.android.gms.internal.ads.c.z(remoteViews)
                com.google.android.gms.internal.ads.c.A(remoteViews)
                com.google.android.gms.internal.ads.c.B(remoteViews)
                com.google.android.gms.internal.ads.c.s(remoteViews)
                com.google.android.gms.internal.ads.c.t(remoteViews)
                remoteViews
            }

            "notification_weather_90_style4" -> {
                val content = data.content
                val remoteViews = RemoteViews(
                    "com.talrovan.heimlich.tool",
                    2131493164
                )
                if (drawable != null) {
                    remoteViews.setImageViewBitmap(R.id.iv_icon, drawable.toBitmap())
                } else {
                    remoteViews.setImageViewResource(R.id.iv_icon, data.icon)
                }
                remoteViews.setTextViewText(R.id.tv_title, content.title)
                remoteViews.setTextViewText(R.id.tv_cta, content.positive)
                // Same cut-off as style3: the adjustments below run only on Android 12 and later.
                if (!isAndroid12OrLater()) {
                    return remoteViews
                }
                com.google.android.gms.internal.ads.c.n(remoteViews)
                com.google.android.gms.internal.ads.c.v(remoteViews)
                com.google.android.gms.internal.ads.c.w(remoteViews)
                com.google.android.gms.internal.ads.c.x(remoteViews)
                remoteViews
            }

            "notification_weather_90_style5" -> {
                val content = data.content
                val remoteViews = RemoteViews(
                    "com.talrovan.heimlich.tool",
                    2131493163
                )
                if (drawable != null) {
                    remoteViews.setImageViewBitmap(R.id.iv_icon, drawable.toBitmap())
                } else {
                    remoteViews.setImageViewResource(R.id.iv_icon, data.icon)
                }
                remoteViews.setTextViewText(R.id.tv_title, content.title)
                remoteViews.setTextViewText(R.id.tv_content, content.content)
                remoteViews.setTextViewText(R.id.tv_cta, content.positive)
                // Same cut-off as style3 and style4: the adjustments below run only on Android 12
                // and later.
                if (!isAndroid12OrLater()) {
                    return remoteViews
                }
                com.google.android.gms.internal.ads.c.n(remoteViews)
                com.google.android.gms.internal.ads.c.v(remoteViews)
                com.google.android.gms.internal.ads.c.r(remoteViews)
                com.google.android.gms.internal.ads.c.u(remoteViews)
                remoteViews
            }

            else -> {
                createBaseWeatherViews(data, drawable)
            }
        }
    }

    /**
     * Most of these fields are separate instances of this class, each created when the companion
     * is first loaded.
     */
    companion object {
        @JvmField
        var imageLoader: coil.h_2? = null

        @JvmField
        var diskCache: coil.disk.k_2? = null

        @JvmField
        var instance: WeatherNotificationHelper? = null

        @JvmField
        var parameterCache: kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a_2? = null

        @JvmField
        val errorReporter = WeatherNotificationHelper()

        @JvmField
        val sourceElementFactory = WeatherNotificationHelper()

        @JvmField
        val resolverComponent = WeatherNotificationHelper()

        @JvmField
        val networkObserver = WeatherNotificationHelper()

        @JvmField
        val imageLoaderLock = WeatherNotificationHelper()

        @JvmField
        val requestDelegate = WeatherNotificationHelper()

        @JvmField
        val hardwareBitmapService = WeatherNotificationHelper()

        @JvmField
        val insets = com.google.accompanist.insets.c()

        @JvmField
        val bitmapPool = WeatherNotificationHelper()

        @JvmField
        val adListener = WeatherNotificationHelper()

        @JvmField
        val noIndication = WeatherNotificationHelper()

        @JvmField
        val cacheKeyUpdater = WeatherNotificationHelper()

        @JvmField
        val contextKey = WeatherNotificationHelper()

        @JvmField
        val neighbors = WeatherNotificationHelper()

        @JvmField
        val crashlyticsLogger = WeatherNotificationHelper()

        @JvmField
        val encoderConfigurator = WeatherNotificationHelper()

        @JvmField
        val annotations = kotlin.reflect.jvm.internal.impl.descriptors.annotations.f_2()

        @JvmField
        val notificationViews = WeatherNotificationHelper()

        @JvmField
        val sourceElement = WeatherNotificationHelper()

        @JvmStatic
        fun isAndroid12OrLater(): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
        }

        /**
         * Returns one loader shared across the process. The first read avoids taking the lock once
         * the loader exists. The second read inside the lock stops two threads that both saw null
         * from each building a loader.
         */
        @JvmStatic
        fun getImageLoader(context: Context): coil.h_2 {
            // Double-checked lazy creation of the shared image loader
            var loader = imageLoader
            if (loader == null) {
                synchronized(imageLoaderLock) {
                    loader = imageLoader
                    if (loader == null) {
                        context.applicationContext
                        // The loader is built from the context passed in, not from the application
                        // context on the line above, whose result is discarded.
                        loader = coil.e_2(context).a()
                        imageLoader = loader
                    }
                }
            }
            // The value cannot be null here, because both branches above either read a non-null
            // loader or assign one.
            return loader!!
        }

        @JvmStatic
        fun createBaseWeatherViews(
            data: RecallData,
            drawable: Drawable?
        ): RemoteViews {
            val content = data.content
            val remoteViews = RemoteViews(
                "com.talrovan.heimlich.tool",
                2131493151
            )
            if (drawable != null) {
                remoteViews.setImageViewBitmap(R.id.iv_icon, drawable.toBitmap())
            } else {
                remoteViews.setImageViewResource(R.id.iv_icon, data.icon)
            }
            remoteViews.setTextViewText(R.id.tv_title, content.title)
            remoteViews.setTextViewText(R.id.tv_content, content.content)
            remoteViews.setTextViewText(R.id.tv_cta, content.positive)
            return remoteViews
        }

        @JvmStatic
        fun showConfirmDialog(context: Context?, title: String, message: String, onConfirm: View.OnClickListener, onCancel: View.OnClickListener) {
            val binding: LabelsBaseBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                2131492968,
                null,
                false
            )
            val preferences = ConfigStore
                .get(AppContext.get())
                .getPreferences("library_app")
            val hadPrompt = preferences.getBoolean("had_prompt_delete", false)
            val counter = Ref.IntRef()
            counter.element = 5
            val handler = CountdownHandler(counter, binding, 2131951913, 2131951914, Looper.getMainLooper())
            val cancel = AppGlobals.mContext.getString(2131951922).uppercase(Locale.getDefault())
            val textView = binding.tvCancel
            textView.text = cancel
            val positiveText = AppGlobals.mContext.getString(2131951914).uppercase(Locale.getDefault())
            val positiveView = binding.tvConfirm
            positiveView.text = positiveText
            // The countdown runs, and confirm stays disabled, only until the "had_prompt_delete"
            // preference is set. The dismiss listener receives the same flag and the same
            // preferences. The counter starts at 5.
            if (!hadPrompt) {
                handler.sendEmptyMessage(0)
                positiveView.isEnabled = false
            }
            binding.tvTitle.text = title
            binding.tvMessage.text = message
            // A null context would already reach LayoutInflater.from above. Here it fails with a
            // NullPointerException.
            val builder = AlertDialog.Builder(context!!, 2132017155)
            builder.setView(binding.root).setCancelable(false)
            val alertDialog = builder.create()
            try {
                // Layer type 2 is LAYER_TYPE_HARDWARE. A failure is only logged, so the dialog
                // still shows.
                binding.root.setLayerType(2, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            alertDialog.setOnDismissListener(PromptDismissListener(hadPrompt, preferences))
            kotlin.reflect.full.a_2.c(textView)
            textView.setOnClickListener(ConfirmClickListener(onCancel, alertDialog, 6))
            kotlin.reflect.full.a_2.c(positiveView)
            positiveView.setOnClickListener(ConfirmClickListener(alertDialog, onConfirm, 7))
            alertDialog.show()
            // The root was inflated without a parent, so it gets layout params only once show()
            // attaches it. The margin change must therefore come after show(). It sets 16 units of
            // horizontal margin, as converted by u_2.U, and no vertical margin.
            val layoutParams = binding.root.layoutParams
            val margins = layoutParams as ViewGroup.MarginLayoutParams
            val margin = u_2.U(16, context)
            margins.setMargins(margin, 0, margin, 0)
            binding.root.setLayoutParams(margins)
        }

        @JvmStatic
        @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
        fun loadParameterNames(member: Member): kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a_2 {
            val klass = member.javaClass
            // If the Member class has no getParameters method, the result holds two nulls instead
            // of throwing. Only the Parameter class lookup and getName lookup can still throw the
            // declared exceptions.
            val getParameters = try {
                klass.getMethod("getParameters")
            } catch (e: NoSuchMethodException) {
                return kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a_2(null, null)
            }

            val parameterClass = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.b.d(klass).loadClass("java.lang.reflect.Parameter")
            return kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a_2(getParameters, parameterClass.getMethod("getName"))
        }

        @JvmStatic
        fun getReadOnlyCollectionClass(clazz: kotlin.reflect.jvm.internal.impl.descriptors.f_2): kotlin.reflect.jvm.internal.impl.descriptors.f_2 {
            val fqName = kotlin.reflect.jvm.internal.impl.resolve.d_2.g(clazz)
            // Throws if the class has no mapping in the lookup table, so callers must pass only
            // classes that map to a read-only collection.
            return (kotlin.reflect.jvm.internal.impl.builtins.jvm.d_2.k.get(fqName) as kotlin.reflect.jvm.internal.impl.name.c?)?.let { mappedFqName ->
                kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.b.e(clazz).j(mappedFqName)
            } ?: throw IllegalArgumentException("Given class $clazz is not a read-only collection")
        }

        @JvmStatic
        fun applyHeightOverride(
            helper: WeatherNotificationHelper,
            remoteViews: RemoteViews,
            layoutId: Int
        ) {
            // The height override applies only on this exact model string and Android 12 or later.
            // Callers pass both the root and an inner view, so each one gets the same dimension.
            if ("SM-G970U1" == Build.MODEL && isAndroid12OrLater()) {
                remoteViews.setViewLayoutHeightDimen(layoutId, 2131230952)
            }
        }

        @JvmStatic
        fun applyWeatherIcon(
            helper: WeatherNotificationHelper,
            remoteViews: RemoteViews,
            data: RecallData,
            drawable: Drawable?
        ) {
            if (drawable != null) {
                val icon = drawable.toBitmap()
                remoteViews.setImageViewBitmap(R.id.iv_icon, icon)
            } else {
                remoteViews.setImageViewResource(R.id.iv_icon, data.icon)
            }
        }

        @JvmStatic
        fun findBuiltInClass(
            helper: WeatherNotificationHelper,
            fqName: kotlin.reflect.jvm.internal.impl.name.c,
            builtIns: kotlin.reflect.jvm.internal.impl.builtins.j_2
        ): kotlin.reflect.jvm.internal.impl.descriptors.f_2? {
            // Returns null when the name has no Java class mapping. Otherwise the built-ins are
            // asked for the mapped class, and that lookup may itself return null.
            val javaClassId = kotlin.reflect.jvm.internal.impl.builtins.jvm.d_2.f(fqName)
            return if (javaClassId == null) null else builtIns.j(javaClassId.b())
        }

        @JvmStatic
        fun reportAttributionSuccess(attribution: com.zenralix.attribute.c) {
            // The event carries only the media source. The full map goes to the reporter at the
            // end.
            EventTracker.logEvent("AttributionSuccess", "media_source", attribution.a_5)
            val hashMap = HashMap<String, String>()
            hashMap["media_source"] = attribution.a_5
            hashMap["click_time"] = attribution.b
            hashMap["install_time"] = attribution.c
            hashMap["ad_site_id"] = attribution.d
            hashMap["ad_plan_id"] = attribution.e
            hashMap["ad_campaign_id"] = attribution.f
            hashMap["ad_creative_id"] = attribution.g
            val jsonObject = attribution.i
            // Extra keys from the JSON object are copied after the fixed fields. A matching key
            // such as "media_source" overwrites the value set above. If reading fails partway, the
            // keys copied so far stay in the map and the report is still sent.
            try {
                val keys = jsonObject.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val value = jsonObject.getString(key)
                    hashMap[key] = value
                }
            } catch (_: Exception) {}
            AttributionReporter.getInstance().report(hashMap)
        }
    }
}
