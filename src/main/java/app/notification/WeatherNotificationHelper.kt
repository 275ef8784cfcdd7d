/*
 * Builds the custom RemoteViews for recall notifications, choosing a layout resource by an exact
 * style string and filling its icon, title, body and button text from a RecallData.
 * buildNotificationViews is the entry point. Each branch creates its own layout and sets the icon
 * from the supplied Drawable, or from data.icon when the Drawable is null. It then adds per-style
 * extras such as a time stamp, a secondary-button PendingIntent from NotificationAlert, or
 * version- and device-model-dependent tweaks. The companion object holds process-wide state: a
 * lazily built coil ImageLoader guarded by a lock object, and a nullable instance slot.
 */
package app.notification

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.ProcessLifecycleOwner
import app.lifecycle.LifecycleAlertObserver
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.recall.manager.NotificationAlert
import com.talrovan.heimlich.tool.function.recall.manager.entity.RecallData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Recall notification layouts (RemoteViews by style name) and the return-to-app alert.
 */
class WeatherNotificationHelper() {

    /**
     * Registers a LifecycleAlertObserver wrapping this helper on the process-wide lifecycle, so it
     * receives foreground and background events of the whole app, not of one screen. Every
     * construction through this constructor adds another observer, while the no-argument
     * constructor adds none. The context argument is not read here.
     */
    constructor(context: Context) : this() {
        ProcessLifecycleOwner.get()
            .lifecycle.addObserver(LifecycleAlertObserver(this))
    }

    /**
     * The priority check gates the call: for priority 3 (Log.DEBUG) the tag is checked, while for
     * 4 (Log.INFO) or higher nothing happens at all.
     */
    fun logIfLoggable(i: Int) {
        if (4 > i) {
            Log.isLoggable("FirebaseCrashlytics", i)
        }
    }

    /**
     * Returns a fresh RemoteViews on every call. requestCode and flags are only forwarded,
     * unchanged, to NotificationAlert.buildLaterCancelIntent in the branches that wire a secondary
     * click target. With a null drawable the icon comes from the data.icon resource id instead.
     */
    fun buildNotificationViews(
        style: String,
        data: RecallData,
        requestCode: Int,
        drawable: Drawable?,
        flags: Int
    ): RemoteViews {
        // Styles match by exact string equality, so a misspelled, differently cased or empty style
        // falls through to else and gets the base layout. "notification_160_style1" and
        // "notification_weather1" also map to the base layout, not to the
        // "notification_weather_160_style1" layout below.
        return when (style) {
            "notification_160_style1" -> createBaseWeatherViews(data, drawable)

            "notification_weather1" -> createBaseWeatherViews(data, drawable)
            "notification_weather_90_style11" -> {
                val remoteViews = RemoteViews(
                    "com.talrovan.heimlich.tool",
                    R.layout.notification_weather_90_style11
                )
                // applyWeatherIcon makes the same drawable-or-resource choice that the other
                // branches write out inline.
                applyWeatherIcon(this, remoteViews, data, drawable)
                remoteViews.setTextViewText(R.id.tv_title, data.content.title)
                remoteViews.setTextViewText(R.id.tv_content, data.content.content)
                // From API 31 the root takes the notification_bg drawable as its background.
                // Before that it gets the colour int -1, which as ARGB is 0xFFFFFFFF, opaque
                // white.
                if (isAndroid12OrLater()) {
                    remoteViews.setInt(R.id.rlRoot, "setBackgroundResource", R.drawable.notification_bg)
                } else {
                    remoteViews.setInt(R.id.rlRoot, "setBackgroundColor", -1)
                }
                remoteViews
            }

            "notification_weather_90_style12" -> {
                val remoteViews = RemoteViews(
                    "com.talrovan.heimlich.tool",
                    R.layout.notification_weather_90_style12
                )
                applyWeatherIcon(this, remoteViews, data, drawable)
                remoteViews.setTextViewText(R.id.tv_title, data.content.title)
                // This style shows the time the views were built, not a time carried in
                // RecallData.
                val currentTime = System.currentTimeMillis()
                val time = if (currentTime == 0L) {
                    ""
                } else {
                    try {
                        // Formats in the default time zone with a 24-hour pattern, so 2:05 PM
                        // renders as "14:05". If formatting throws, the stack trace is printed and
                        // the time view is left with an empty string.
                        SimpleDateFormat("HH:mm").format(Date(currentTime))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    }
                }
                remoteViews.setTextViewText(R.id.tvTime, time)
                if (isAndroid12OrLater()) {
                    remoteViews.setInt(R.id.rlRoot, "setBackgroundResource", R.drawable.notification_bg)
                } else {
                    remoteViews.setInt(R.id.rlRoot, "setBackgroundColor", -1)
                }
                remoteViews
            }

            "notification_weather_90_style13" -> {
                val content = data.content
                val remoteViews = RemoteViews(
                    "com.talrovan.heimlich.tool",
                    R.layout.notification_weather_90_style13
                )
                // A supplied Drawable is rasterised and shipped inside the RemoteViews as a
                // bitmap. Otherwise only the resource id is sent, and the notification host
                // resolves it from this package.
                if (drawable != null) {
                    remoteViews.setImageViewBitmap(R.id.iv_icon, drawable.toBitmap())
                } else {
                    remoteViews.setImageViewResource(R.id.iv_icon, data.icon)
                }
                remoteViews.setTextViewText(R.id.tv_title, content.title)
                remoteViews.setTextViewText(R.id.tv_content, content.content)
                // content.positive is shown as the call-to-action text. No click intent is
                // attached to it here, so tapping it does whatever the layout or the
                // notification's own content intent provides.
                remoteViews.setTextViewText(R.id.tv_cta, content.positive)
                remoteViews
            }

            "notification_weather_90_style14" -> {
                val content = data.content
                val remoteViews = RemoteViews(
                    "com.talrovan.heimlich.tool",
                    R.layout.notification_weather_90_style14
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
                    R.layout.notification_weather_90_style15
                )
                if (drawable != null) {
                    remoteViews.setImageViewBitmap(R.id.iv_icon, drawable.toBitmap())
                } else {
                    remoteViews.setImageViewResource(R.id.iv_icon, data.icon)
                }
                remoteViews.setTextViewText(R.id.tv_title, content.title)
                remoteViews.setTextViewText(R.id.tv_content, content.content)
                remoteViews.setTextViewText(R.id.tv_cta, content.positive)
                // The secondary text is the negative label from the content.
                remoteViews.setTextViewText(R.id.tvQuestion, content.negative)
                // Tapping tvQuestion sends the PendingIntent built from the same data, requestCode
                // and flags the caller passed, so two notifications built with the same
                // requestCode may share or replace that intent, depending on those flags.
                remoteViews.setOnClickPendingIntent(
                    R.id.tvQuestion,
                    NotificationAlert.buildLaterCancelIntent(data, requestCode, flags)
                )
                remoteViews
            }

            "notification_weather_160_style5" -> {
                val content = data.content
                val remoteViews = RemoteViews(
                    "com.talrovan.heimlich.tool",
                    R.layout.notification_weather_160_style5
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
                remoteViews.setOnClickPendingIntent(
                    R.id.tvQuestion,
                    NotificationAlert.buildLaterCancelIntent(data, requestCode, flags)
                )
                remoteViews
            }

            "notification_weather_160_style4" -> {
                val content = data.content
                val remoteViews = RemoteViews(
                    "com.talrovan.heimlich.tool",
                    R.layout.notification_weather_160_style4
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
                remoteViews.setOnClickPendingIntent(
                    R.id.tvQuestion,
                    NotificationAlert.buildLaterCancelIntent(data, requestCode, flags)
                )
                remoteViews
            }

            "notification_weather_160_style3" -> {
                val content = data.content
                val remoteViews = RemoteViews(
                    "com.talrovan.heimlich.tool",
                    R.layout.notification_weather_160_style3
                )
                if (drawable != null) {
                    remoteViews.setImageViewBitmap(R.id.iv_icon, drawable.toBitmap())
                } else {
                    remoteViews.setImageViewResource(R.id.iv_icon, data.icon)
                }
                remoteViews.setTextViewText(R.id.tv_title, content.title)
                remoteViews.setTextViewText(R.id.tv_content, content.content)
                remoteViews.setTextViewText(R.id.tv_cta, content.positive)
                // Unlike the other 160 styles, this one sets no negative text and attaches the
                // cancel intent to item_value_left instead of tvQuestion.
                remoteViews.setOnClickPendingIntent(
                    R.id.item_value_left,
                    NotificationAlert.buildLaterCancelIntent(data, requestCode, flags)
                )
                remoteViews
            }

            "notification_weather_160_style2" -> {
                val content = data.content
                val remoteViews = RemoteViews(
                    "com.talrovan.heimlich.tool",
                    R.layout.notification_weather_160_style2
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
                remoteViews.setOnClickPendingIntent(
                    R.id.tvQuestion,
                    NotificationAlert.buildLaterCancelIntent(data, requestCode, flags)
                )
                remoteViews
            }

            "notification_weather_160_style1" -> {
                val content = data.content
                val remoteViews = RemoteViews(
                    "com.talrovan.heimlich.tool",
                    R.layout.notification_weather_160_style1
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
                remoteViews.setOnClickPendingIntent(
                    R.id.tvQuestion,
                    NotificationAlert.buildLaterCancelIntent(data, requestCode, flags)
                )
                remoteViews
            }

            "notification_weather_40_style5" -> {
                val remoteViews = RemoteViews(
                    "com.talrovan.heimlich.tool",
                    R.layout.notification_weather_40_style5
                )
                if (drawable != null) {
                    remoteViews.setImageViewBitmap(R.id.iv_icon, drawable.toBitmap())
                } else {
                    remoteViews.setImageViewResource(R.id.iv_icon, data.icon)
                }
                // The 40-height styles fill only the title and call-to-action. They set no body
                // text, and none of them sets a click intent.
                val content = data.content
                remoteViews.setTextViewText(R.id.tv_title, content.title)
                remoteViews.setTextViewText(R.id.tv_cta, content.positive)
                // Both the root and the content container get the height override. It only takes
                // effect when the device model string matches and the API level is 31 or higher;
                // otherwise the XML heights stay.
                applyHeightOverride(this, remoteViews, R.id.rlRoot)
                applyHeightOverride(this, remoteViews, R.id.ll_content)
                remoteViews
            }

            "notification_weather_40_style4" -> {
                val remoteViews = RemoteViews(
                    "com.talrovan.heimlich.tool",
                    R.layout.notification_weather_40_style4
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
                applyHeightOverride(this, remoteViews, R.id.ll_content)
                remoteViews
            }

            "notification_weather_40_style3" -> {
                val content = data.content
                val remoteViews = RemoteViews(
                    "com.talrovan.heimlich.tool",
                    R.layout.notification_weather_40_style3
                )
                if (drawable != null) {
                    remoteViews.setImageViewBitmap(R.id.iv_icon, drawable.toBitmap())
                } else {
                    remoteViews.setImageViewResource(R.id.iv_icon, data.icon)
                }
                remoteViews.setTextViewText(R.id.tv_title, content.title)
                remoteViews.setTextViewText(R.id.tv_cta, content.positive)
                applyHeightOverride(this, remoteViews, R.id.rlRoot)
                applyHeightOverride(this, remoteViews, R.id.ll_content)
                // Under the same model and version condition, the call-to-action text is shrunk to
                // 10 in unit 2, TypedValue.COMPLEX_UNIT_SP, so it scales with the user's font
                // size.
                if ("SM-G970U1" == Build.MODEL && isAndroid12OrLater()) {
                    remoteViews.setTextViewTextSize(R.id.tv_cta, 2, 10.0f)
                }
                remoteViews
            }

            "notification_weather_40_style2" -> {
                val remoteViews = RemoteViews(
                    "com.talrovan.heimlich.tool",
                    R.layout.notification_weather_40_style2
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
                applyHeightOverride(this, remoteViews, R.id.ll_content)
                // Same text-size override as style3. Styles 4, 5 and 1 of this height only get the
                // height overrides.
                if ("SM-G970U1" == Build.MODEL && isAndroid12OrLater()) {
                    remoteViews.setTextViewTextSize(R.id.tv_cta, 2, 10.0f)
                }
                remoteViews
            }

            "notification_weather_40_style1" -> {
                val remoteViews = RemoteViews(
                    "com.talrovan.heimlich.tool",
                    R.layout.notification_weather_40_style1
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
                applyHeightOverride(this, remoteViews, R.id.ll_content)
                remoteViews
            }

            "notification_weather_90_style3" -> {
                val content = data.content
                val remoteViews = RemoteViews(
                    "com.talrovan.heimlich.tool",
                    R.layout.notification_weather_90_style3
                )
                if (drawable != null) {
                    remoteViews.setImageViewBitmap(R.id.iv_icon, drawable.toBitmap())
                } else {
                    remoteViews.setImageViewResource(R.id.iv_icon, data.icon)
                }
                remoteViews.setTextViewText(R.id.tv_title, content.title)
                remoteViews.setTextViewText(R.id.tv_content, content.content)
                remoteViews.setTextViewText(R.id.tv_cta, content.positive)
                // This return exits buildNotificationViews itself, with the views filled so far,
                // on devices below API 31. The calls after it therefore run only on API 31 and up.
                if (!isAndroid12OrLater()) {
                    return remoteViews
                }
                // Each of these static calls receives the same RemoteViews in this fixed order,
                // after the text and icon are set. The calls are reached only on API 31 or higher.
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
                    R.layout.notification_weather_90_style4
                )
                if (drawable != null) {
                    remoteViews.setImageViewBitmap(R.id.iv_icon, drawable.toBitmap())
                } else {
                    remoteViews.setImageViewResource(R.id.iv_icon, data.icon)
                }
                remoteViews.setTextViewText(R.id.tv_title, content.title)
                remoteViews.setTextViewText(R.id.tv_cta, content.positive)
                // Style4 sets no tv_content text before the version check, unlike style3 and
                // style5.
                if (!isAndroid12OrLater()) {
                    return remoteViews
                }
                // This branch and style5 share their first two calls, n and v, then differ in the
                // last two.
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
                    R.layout.notification_weather_90_style5
                )
                if (drawable != null) {
                    remoteViews.setImageViewBitmap(R.id.iv_icon, drawable.toBitmap())
                } else {
                    remoteViews.setImageViewResource(R.id.iv_icon, data.icon)
                }
                remoteViews.setTextViewText(R.id.tv_title, content.title)
                remoteViews.setTextViewText(R.id.tv_content, content.content)
                remoteViews.setTextViewText(R.id.tv_cta, content.positive)
                if (!isAndroid12OrLater()) {
                    return remoteViews
                }
                // Same version-gated pattern as style4, with r and u in place of w and x.
                com.google.android.gms.internal.ads.c.n(remoteViews)
                com.google.android.gms.internal.ads.c.v(remoteViews)
                com.google.android.gms.internal.ads.c.r(remoteViews)
                com.google.android.gms.internal.ads.c.u(remoteViews)
                remoteViews
            }

            else -> {
                // The fallback for every unmatched style is a plain base layout. It has no click
                // intents and no version or model adjustments.
                createBaseWeatherViews(data, drawable)
            }
        }
    }

    /**
     * Companion state is shared by every helper instance and lives for the whole process.
     */
    companion object {
        /**
         * Written only inside getImageLoader while holding imageLoaderLock. Once set, it is never
         * cleared in this code.
         */
        @JvmField
        var imageLoader: coil.ImageLoader? = null

        @JvmField
        var instance: WeatherNotificationHelper? = null

        /**
         * Created with the no-argument constructor, so it registers no lifecycle observer. It
         * serves only as the monitor object in getImageLoader.
         */
        @JvmField
        val imageLoaderLock = WeatherNotificationHelper()

        @JvmStatic
        fun isAndroid12OrLater(): Boolean {
            // Build.VERSION_CODES.S is API 31. Several branches and both model-specific overrides
            // key off this check.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
        }

        @JvmStatic
        fun getImageLoader(context: Context): coil.ImageLoader {
            // Double-checked lazy creation of the shared image loader
            var loader = imageLoader
            // The fast path reads the field without locking. Only a caller that sees null enters
            // the synchronized block.
            if (loader == null) {
                synchronized(imageLoaderLock) {
                    // Re-reading inside the lock means that, if two threads both saw null, the
                    // second one finds the loader the first one built and reuses it instead of
                    // building another.
                    loader = imageLoader
                    if (loader == null) {
                        context.applicationContext
                        // The builder receives the context argument passed in by the caller.
                        loader = coil.ImageLoader.Builder(context).build()
                        imageLoader = loader
                    }
                }
            }
            // Non-null here, because the value was either read as non-null or just built and
            // assigned.
            return loader!!
        }

        /**
         * Also called directly by three style names. It fills the icon, title, body and
         * call-to-action, the fields most branches share.
         */
        @JvmStatic
        fun createBaseWeatherViews(
            data: RecallData,
            drawable: Drawable?
        ): RemoteViews {
            val content = data.content
            val remoteViews = RemoteViews(
                "com.talrovan.heimlich.tool",
                R.layout.notification_weather_base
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

        /**
         * The helper argument is not read. The height comes from the notification_height dimen
         * resource and applies only when Build.MODEL equals that exact string and the API is 31 or
         * higher. That version check also covers setViewLayoutHeightDimen, which exists only from
         * API 31.
         */
        @JvmStatic
        fun applyHeightOverride(
            helper: WeatherNotificationHelper,
            remoteViews: RemoteViews,
            layoutId: Int
        ) {
            if ("SM-G970U1" == Build.MODEL && isAndroid12OrLater()) {
                remoteViews.setViewLayoutHeightDimen(layoutId, R.dimen.notification_height)
            }
        }

        /**
         * The helper argument is not read. The icon is the rasterised Drawable when one is given,
         * or the data.icon resource id otherwise.
         */
        @JvmStatic
        fun applyWeatherIcon(
            helper: WeatherNotificationHelper,
            remoteViews: RemoteViews,
            data: RecallData,
            drawable: Drawable?
        ) {
            if (drawable != null) {
                // toBitmap with no arguments sizes the bitmap from the Drawable's intrinsic width
                // and height. A Drawable without an intrinsic size makes this call throw instead
                // of returning a bitmap.
                val icon = drawable.toBitmap()
                remoteViews.setImageViewBitmap(R.id.iv_icon, icon)
            } else {
                remoteViews.setImageViewResource(R.id.iv_icon, data.icon)
            }
        }

    }
}
