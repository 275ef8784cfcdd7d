/*
 * Collects top-level helpers for a cleaning app: byte-count formatting in base 1000 and base 1024,
 * storage and memory snapshots, the ongoing toolbar notification, starting the background service,
 * JSON-to-collection conversion, and toasts and dialogs. Storage and memory readings all end in
 * createStorageInfo, which turns total, used and free bytes into a GarbageState with formatted
 * sizes and a percentage. buildResidentNotification calls buildNotificationViews, which binds each
 * toolbar button to a PendingIntent from createFunctionPendingIntent. updateResidentNotification
 * and startMiraCleanService both return early unless isResidentNotificationEnabled passes. The
 * only shared state is the nullable appScope field and the ServiceStarter.instance singleton,
 * which startMiraCleanService creates lazily.
 */
package com.talrovan.heimlich.tool.function.util

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.WindowManager
import android.widget.RemoteViews
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.base.FunctionType
import com.talrovan.heimlich.tool.function.main.me.setting.MCLSettingActivity
import com.talrovan.heimlich.tool.function.service.MiraCleanLiteService
import com.talrovan.heimlich.tool.function.simplify.MCLCommSimplifyFunActivity

import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.io.InputStreamReader
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.Format
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import core.AppContext
import config.ConfigStore
import scope.AppScope
import services.ServiceRefresher
import services.ServiceStarter

/**
 * 在主线程弹出Toast
 */
@Suppress("unused")
fun toast(context: Context?, s: String?) {
    // Null or empty text and a null context are ignored, so no toast is queued.
    if (TextUtils.isEmpty(s)) {
        return
    }
    if (context == null) {
        return
    }

    if (context is Activity && context.isFinishing) {
        // context活动已经destroy了
        return
    }

    // Posting to the main dispatcher lets callers on any thread use this, but the finishing check
    // above runs only at call time, not when the toast is shown.
    GlobalScope.launch(Dispatchers.Main) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
    }
}

fun autoAlert(activity: MCLSettingActivity) {
    // The label is looked up on the IO dispatcher. isFinishing is checked again on main because
    // the activity may have closed during the lookup.
    GlobalScope.launch(Dispatchers.IO) {
        val label = getAppLabel(activity, activity.packageName)
        withContext(Dispatchers.Main) {
            if (!activity.isFinishing) {
                AlertDialog.Builder(activity).setMessage(label).show()
            }
        }
    }
}

@JvmField
var appScope: AppScope? = null

/**
 * Whole gigabytes are taken as 1e9 bytes. For example, totalGb 64 and availGb 16 give total
 * 6.4e10, used 4.8e10 and 75 percent.
 */
fun storageInfoGb(totalGb: Int, availGb: Int): GarbageState {
    val total = (1e9f * totalGb).toLong()
    val free = (1e9f * availGb).toLong()
    val used = total - free
    return createStorageInfo(total, used, free)
}

fun createStorageInfo(total: Long, used: Long, free: Long): GarbageState {
    // A zero or negative total yields 0 rather than dividing by zero. The ratio is floored by
    // integer division: used 250, total 1000 gives 25.
    val usedPercent = if (total <= 0L) 0 else ((used * 100) / total).toInt()
    return GarbageState(formatSize(used), formatSize(total), formatSize(free), usedPercent)
}

/**
 * Builds two texts for one byte count, one stepping by 1000 and one by 1024, both with a "."
 * decimal separator. For example, 1500 gives "1.5" KB in both.
 */
@Suppress("MagicNumber")
fun formatSize(size: Long): GarbageItem {
    // 以1000为进制
    val decimalFormat: Format = DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US))
    // Negative sizes render as "0" B in both scales.
    val text1000: GarbageText = if (size < 0L) {
        GarbageText("0", "B")
    } else {
        val f = size.toFloat()
        // Below 1000 the raw integer is shown with no decimal point.
        if (f < 1000.0f) {
            GarbageText(size.toString(), "B")
        } else if (f < 1e6f) {
            GarbageText(decimalFormat.format(f / 1000.0f), "KB")
        } else if (f > 1e12f && f < 1e9f) {
            GarbageText(decimalFormat.format(f / 1e9f), "GB")
        } else if (f < 1e9f) {
            GarbageText(decimalFormat.format(f / 1e6f), "MB")
        } else {
            GarbageText(decimalFormat.format(f / 1e9f), "GB")
        }
    }
    // 以1024为进制
    val decimalFormat1024: Format = DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US))
    val text1024: GarbageText = if (size < 0L) {
        GarbageText("0", "B")
    } else {
        val f = size.toFloat()
        if (f < 1024.0f) {
            GarbageText(size.toString(), "B")
        } else if (f < 1.048576e6f) {
            GarbageText(decimalFormat1024.format(f / 1024.0f), "KB")
        } else if (f > 1.048576e9f && f < 1.0737418e9f) {
            GarbageText(decimalFormat1024.format(f / 1.0737418e9f), "GB")
        } else if (f < 1.0737418e9f) {
            GarbageText(decimalFormat1024.format(f / 1.048576e6f), "MB")
        } else {
            GarbageText(decimalFormat1024.format(f / 1.0737418e9f), "GB")
        }
    }
    // The original byte count is kept next to both texts, so callers can still compare or sum raw
    // values.
    return GarbageItem(size, text1000, text1024)
}

fun dismissDialogSafely(dialog: AlertDialog?) {
    if (dialog == null) return
    // runCatching swallows every failure, including a null window hitting the !!, so this never
    // throws.
    runCatching {
        val window = dialog.window!!
        // The owning activity is checked only for attached-dialog windows. Only one ContextWrapper
        // layer is unwrapped before the Activity test.
        if (window.attributes.type == WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG) {
            // 对话框所属的Activity已结束时不再操作
            var context = dialog.context
            if (context is ContextWrapper) {
                context = context.baseContext
            }
            if (context is Activity && context.isFinishing) return
        }
        // The listeners are cleared after dismissal, so the dialog keeps no callbacks into its
        // caller.
        if (dialog.isShowing) {
            dialog.dismiss()
            dialog.setOnDismissListener(null)
            dialog.setOnShowListener(null)
            dialog.setOnKeyListener(null)
            dialog.setOnCancelListener(null)
        }
    }
}

fun formatTwoDecimals(number: Double): String {
    // Locale.US fixes "." as the separator whatever the device locale, so 3.14159 gives "3.14".
    return String.format(Locale.US, "%.2f", number)
}

fun formatSizeString(size: Long, isIntegerMode: Boolean): String {
    val output: Array<String> = formatSizeParts(size, isIntegerMode)
    // Number and unit are joined with no space, as in "1.5KB".
    return output[0] + output[1]
}

fun formatSizeParts(size: Long, isIntegerMode: Boolean): Array<String> {
    // Integer mode rounds to whole units. The other mode keeps one decimal with a "." separator.
    val df: DecimalFormat = if (isIntegerMode) {
        DecimalFormat("0")
    } else {
        DecimalFormat("0.0", DecimalFormatSymbols(Locale.US))
    }
    df.isGroupingUsed = false

    val output = arrayOf("", "")
    when {
        // Zero and negative sizes both return "0" B.
        size <= 0L -> {
            output[0] = "0";
            output[1] = "B"
            return output
        }

        size < 1L * 1024 -> {
            output[0] = df.format(size);
            output[1] = "B"
            return output
        }

        // KB is used up to 1000 × 1024 bytes, not 1024 × 1024. So 1,023,999 bytes gives "1000.0"
        // KB, and 1,024,000 bytes switches to MB.
        size < 1000L * 1024 -> {
            output[0] = df.format(size.toFloat() / 1024);
            output[1] = "KB"
            return output
        }

        size < 1000L * 1024 * 1024 -> {
            // Shifting right by 10 drops bytes below a whole KB before dividing. For example,
            // 5,242,880 gives 5120, then "5.0" MB.
            output[0] = df.format((size shr 10).toFloat() / 1024);
            output[1] = "MB"
            return output
        }

        else -> {
            // GB always keeps one decimal, even in integer mode. For example, 3,221,225,472
            // shifted right by 20 is 3072, which gives "3.0" GB.
            output[0] = DecimalFormat(
                "0.0",
                DecimalFormatSymbols(Locale.US)
            ).format((size shr 20).toFloat() / 1024);
            output[1] = "GB"
            return output
        }
    }
}

@Suppress("MagicNumber")
fun formatSizeDecimalString(size: Long, isIntegerMode: Boolean): String {
    val output = formatSizeDecimalParts(size, isIntegerMode)
    // Joins the base-1000 number and unit with no space, as in "1.5MB".
    return output[0] + output[1]
}

@Suppress("MagicNumber")
fun formatSizeDecimalParts(size: Long, isIntegerMode: Boolean): Array<String> {
    // Same layout as formatSizeParts, but every step divides by 1000, and grouping is off so no
    // thousands separator appears.
    val df: DecimalFormat = if (isIntegerMode) {
        DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.US))
    } else {
        DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US))
    }
    df.isGroupingUsed = false
    val output = arrayOf("", "")
    when {
        size <= 0 -> {
            output[0] = "0";
            output[1] = "B"
            return output
        }

        // Below 1000 bytes the count is shown as is, so 999 gives "999" B.
        size < 1000 -> {
            output[0] = df.format(size);
            output[1] = "B"
            return output
        }

        size < 1000 * 1000 -> {
            output[0] = df.format(size / 1000.toFloat());
            output[1] = "KB"
            return output
        }

        size < 1000 * 1000 * 1000 -> {
            // For example, 1,500,000 gives "1.5" MB, or "2" in integer mode because DecimalFormat
            // rounds half to even.
            output[0] = df.format(size * 1F / (1000 * 1000));
            output[1] = "MB"
            return output
        }

        else -> {
            // The GB branch always keeps one decimal, whatever isIntegerMode is.
            output[0] =
                DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US)).format(
                    size * 1F / (1000 * 1000 * 1000)
                );
            output[1] = "GB"
            return output
        }
    }
}

/**
 * 获取包名对应的应用名
 */
fun getAppLabel(context: Context, packageName: String?): CharSequence {
    // packageName must not be null, because the !! throws outside the caught exception. A package
    // the manager cannot find yields an empty label.
    val packageManager = context.packageManager
    return try {
        val applicationInfo = packageManager.getApplicationInfo(
            packageName!!, PackageManager.GET_META_DATA
        )
        applicationInfo.loadLabel(packageManager)
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}

@Suppress("MagicNumber")
fun createFunctionPendingIntent(context: Context, functionType: FunctionType): PendingIntent {
    val intent =
        Intent(context, MCLCommSimplifyFunActivity::class.java)
    intent.putExtra("key_is_from_recall", true)
    intent.putExtra("key_is_from_page_name", "splash_standalone")
    intent.putExtra("key_function_type", functionType)
    // Only these six types get a KEY_NOTIFY_BAR_CLICK_FUNCTION_TYPE extra. Any other type launches
    // without it.
    val typeStr: String? = when (functionType) {
        FunctionType.GARBAGE_CLEAN -> {
            "junkclean"
        }

        FunctionType.FILE_MANAGER_IMAGE -> {
            "photo"
        }

        FunctionType.FLOW_MONITOR -> {
            "cellulardata"
        }

        FunctionType.TOOL_BOX -> {
            "toolbox"
        }

        FunctionType.FILE_MANAGER_VIDEO -> {
            "video"
        }

        FunctionType.APPLICATION_LOCK -> {
            "application_lock"
        }

        else -> null
    }
    typeStr?.let {
        intent.putExtra("KEY_NOTIFY_BAR_CLICK_FUNCTION_TYPE", it)
    }

    intent.setFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
    )
    // Toolbox clicks also ask for tab 0.
    if (functionType == FunctionType.TOOL_BOX) {
        intent.putExtra("tab_index", 0)
    }
    // The request code comes from the type's hash, so each button gets its own PendingIntent:
    // extras don't count when PendingIntents are matched. FLAG_UPDATE_CURRENT replaces extras on a
    // match, and API 31 and up require a mutability flag such as FLAG_IMMUTABLE.
    return PendingIntent.getActivity(
        context,
        functionType.hashCode(),
        intent,
        if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
    )
}

@Suppress("MagicNumber")
// 创建通知栏的View
fun buildNotificationViews(context: Context): RemoteViews {
    // Five toolbar regions each get the PendingIntent for their own function, built fresh on every
    // call.
    val resPackageName = context.packageName
    val resId = R.layout.frg_comm_notification_toolbar
    val views: RemoteViews = RemoteViews(resPackageName, resId)
    views.setOnClickPendingIntent(
        R.id.frg_comm_fl_notification_garbage_clean,
        createFunctionPendingIntent(context, FunctionType.GARBAGE_CLEAN)
    )
    views.setOnClickPendingIntent(
        R.id.frg_comm_fl_notification_photo_clean,
        createFunctionPendingIntent(context, FunctionType.FILE_MANAGER_IMAGE)
    )
    views.setOnClickPendingIntent(
        R.id.frg_comm_fl_notification_video_clean,
        createFunctionPendingIntent(context, FunctionType.FILE_MANAGER_VIDEO)
    )
    views.setOnClickPendingIntent(
        R.id.frg_comm_fl_notification_toolbox,
        createFunctionPendingIntent(context, FunctionType.TOOL_BOX)
    )
    views.setOnClickPendingIntent(
        R.id.frg_comm_fl_notification_flow_monitor,
        createFunctionPendingIntent(context, FunctionType.FLOW_MONITOR)
    )
    val upSpeed = SpeedMonitor.upSpeed
    val downSpeed = SpeedMonitor.downSpeed
    // The arrow and figure follow the faster direction. A tie shows the download side.
    if (upSpeed > downSpeed) {
        views.setImageViewResource(
            R.id.frg_comm_iv_notification_flow, R.drawable.icon_up
        )
        // When speed divided by 1024 is above zero, the KB string shows that quotient. Otherwise
        // the byte string shows the raw speed.
        val speedKb = upSpeed / 1024
        if (speedKb > 0) {
            views.setTextViewText(
                R.id.frg_comm_tv_notification_flow,
                context.resources.getString(R.string.kb_format, speedKb.toString())
            )
        } else {
            views.setTextViewText(
                R.id.frg_comm_tv_notification_flow,
                context.resources.getString(R.string.b_format, upSpeed.toString())
            )
        }
    } else {
        views.setImageViewResource(
            R.id.frg_comm_iv_notification_flow, R.drawable.icon_down
        )
        val speedKb = downSpeed / 1024
        if (speedKb > 0) {
            views.setTextViewText(
                R.id.frg_comm_tv_notification_flow,
                context.resources.getString(R.string.kb_format, speedKb.toString())
            )
        } else {
            views.setTextViewText(
                R.id.frg_comm_tv_notification_flow,
                context.resources.getString(R.string.b_format, downSpeed.toString())
            )
        }
    }
    return views
}

@Suppress("MagicNumber")
/**
 * 获取存储空间信息
 */
fun getStorageInfo(): GarbageState {
    val stat: StatFs = try {
        // External storage is measured when mounted, otherwise the data partition.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) StatFs(
            Environment.getExternalStorageDirectory().path
        ) else StatFs(Environment.getDataDirectory().path)
    } catch (e: Exception) {
        // If StatFs fails on external storage, the data partition is used. A failure here
        // propagates to the caller.
        StatFs(Environment.getDataDirectory().path)
    }
    val total = stat.blockCountLong * stat.blockSizeLong
    // Available blocks count only space usable by apps, which can be less than the raw free
    // blocks.
    val free = stat.blockSizeLong * stat.availableBlocksLong
    val usage = total - free
    return createStorageInfo(total, usage, free)
}

/**
 * 构建常驻通知栏通知
 */
@Suppress("MagicNumber")
fun buildResidentNotification(context: Context): Notification {
    val notificationManagerCompat = NotificationManagerCompat.from(context)
    // This channel id must match the NotificationChannel created below, or the notification is
    // posted to a channel that does not exist.
    val builder =
        NotificationCompat.Builder(context, "com.talrovan.heimlich.tool.notification_")
    builder.setAutoCancel(false)
    // Ongoing and not auto-cancelled, so the user cannot swipe it away or clear it by tapping.
    builder.setOngoing(true)
    builder.setContentTitle(context.resources.getString(R.string.Application_normal_installed))
    builder.setDefaults(NotificationCompat.FLAG_ONLY_ALERT_ONCE)
    builder.setVibrate(null)
    builder.setGroup("resident_notification")
    builder.setSmallIcon(R.drawable.icon_history)
    val bitmap =
        BitmapFactory.decodeResource(context.resources, R.drawable.icon_history)
    builder.setLargeIcon(bitmap)
    val sdkInt = Build.VERSION.SDK_INT
    // On API 31 and up, a second RemoteViews instance fills the expanded layout. Below that, only
    // the collapsed view is set.
    if (sdkInt >= 31) {
        val views = buildNotificationViews(context)
        builder.setContent(views)
        builder.setCustomContentView(views)
        val bigViews = buildNotificationViews(context)
        builder.setCustomBigContentView(bigViews)
    } else {
        val views = buildNotificationViews(context)
        builder.setContent(views)
        builder.setCustomContentView(views)
    }
    // Channels exist only from API 26. Creating an existing id again does not reset importance or
    // sound the user has changed.
    if (sdkInt >= 26) {
        val notificationChannel = NotificationChannel(
            "com.talrovan.heimlich.tool.notification_",
            context.resources.getString(R.string.Application_normal_installed),
            NotificationManager.IMPORTANCE_DEFAULT
        )
        notificationChannel.enableVibration(false)
        notificationChannel.setSound(
            null,
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
        )
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        notificationManagerCompat.createNotificationChannel(notificationChannel)
    }
    // Silent, so refreshing the toolbar never plays a sound or vibrates.
    builder.setSilent(true)
    return builder.build()
}

fun getMemoryInfo(): GarbageState {
    val appContext: Context = AppContext.getApp()
    return try {
        // ActivityManager is the main source. Any exception falls back to parsing /proc/meminfo
        // below.
        val am = appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val outInfo = ActivityManager.MemoryInfo()
        am.getMemoryInfo(outInfo)
        val total = outInfo.totalMem
        val avail = outInfo.availMem
        createStorageInfo(total, total - avail, avail)
    } catch (e: Exception) {
        val total = readMemInfoValue("MemTotal")
        val free = readMemInfoValue("MemFree")
        val buffers = readMemInfoValue("Buffers")
        val cached = readMemInfoValue("Cached")
        // Buffers and cache count as available memory in the fallback. Free is then total minus
        // used, which equals that sum.
        val avail = free + buffers + cached
        val used = total - avail
        createStorageInfo(total, used, total - used)
    }
}

/**
 * 获取Xiaomi版本号
 */
fun readMiuiVersion(): String? {
    var line: String? = null
    var miuiUIVersion: String? = null
    var input: BufferedReader? = null
    try {
        // Reads the system property through a getprop child process. Only the first output line is
        // kept, and an IOException yields null.
        val p = Runtime.getRuntime().exec("getprop ro.miui.ui.version.name")
        input = BufferedReader(InputStreamReader(p.inputStream), 1024)
        line = input.readLine()!!
        miuiUIVersion = line;
        input.close()
    } catch (e: IOException) {
        if (input != null) {
            try {
                input.close()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
        }
        return null
    } finally {
        if (input != null) {
            try {
                input.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
    return miuiUIVersion;
}

@Suppress("MagicNumber")
fun isResidentNotificationEnabled(): Boolean {
    // The config-store master switch, which defaults on, overrides everything. When it is off, the
    // user toggle is never read.
    if (!ConfigStore.get(AppContext.getApp()).getPreferences()
            .getBoolean("key_fgs_enable", true)
    ) {
        return false
    }

    // The config also supplies the default for the user toggle, which applies until the user
    // changes it.
    val defaultStatus =
        ConfigStore.get(AppContext.getApp()).getPreferences()
            .getBoolean("key_fgs_default_status", true)

    if (!AppConfigHolder.mSp.getBoolean("user_set_notification_toolbar", defaultStatus)) {
        return false
    }

    return true
}

@Suppress("MagicNumber")
fun isXiaomiDevice(): Boolean {
    // Returns true if any check matches: brand, manufacturer, model containing "mi" or "redmi"
    // (lowercased), or a non-empty MIUI version. Each call starts a getprop process. Any exception
    // returns false.
    return try {
        val brand = Build.BRAND
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val miui = readMiuiVersion()
        brand.equals(
            "Xiaomi",
            ignoreCase = true
        ) || manufacturer.equals(
            "Xiaomi",
            ignoreCase = true
        ) || model.lowercase(Locale.getDefault())
            .contains("mi") || model.lowercase(
            Locale.getDefault()
        ).contains("redmi") || !TextUtils.isEmpty(miui)
    } catch (_: Exception) {
        false
    }
}

fun readMemInfoValue(key: String): Long {
    return try {
        val reader = ("/proc/meminfo")
        val str = BufferedReader(FileReader(reader))
        var line: String?
        while (str.readLine().also { line = it } != null) {
            if (line!!.contains(key)) break
        }
        str.close()
        // A line such as "MemTotal:  3934720 kB" splits on whitespace. The second token is in kB,
        // so 3934720 × 1024 = 4029153280 bytes. If the key is missing, line is null, the !! throws
        // and -1 is returned.
        val parts = line!!.split("\\s+".toRegex()).toTypedArray()

        parts[1].toLong() * 1024
    } catch (e: Throwable) {
        -1L
    }
}

@Suppress("MagicNumber")
/**
 * 更新常驻通知栏
 */
fun updateResidentNotification(context: Context) {
    // 先检查常驻通知栏开关是否打开
    if (!isResidentNotificationEnabled()) {
        return
    }
    try {
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        // Without POST_NOTIFICATIONS granted, nothing is posted and the cleanup below is skipped.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // 无通知权限
            return
        }
        // A fixed id of 10101 makes each call replace the same notification instead of adding
        // another.
        notificationManagerCompat.notify(
            10101,
            buildResidentNotification(context)
        )
    } catch (ex: Exception) {
        ex.printStackTrace()
        return
    }
    // Deletes the channel whose id lacks the trailing underscore, which is separate from the
    // channel used above. Failures here are ignored.
    try {
        val notificationManagerCompat =
            NotificationManagerCompat.from(context)
        val channel =
            notificationManagerCompat.getNotificationChannel("com.talrovan.heimlich.tool.notification")
        if (channel != null) {
            notificationManagerCompat.deleteNotificationChannel("com.talrovan.heimlich.tool.notification")
        }
    } catch (e: Exception) {
    }
}

@Suppress("SameParameterValue")
fun buildSizeSpan(
    sizeTextSize: Int,
    unitTextSize: Int,
    size: Long
): SpannableStringBuilder? {
    // Builds one-decimal, base-1024 text with a space, for example "1.5 KB".
    val parts: Array<String> = formatSizeParts(size, false)
    val text = parts[0] + " " + parts[1]
    if (text.isEmpty()) {
        return null
    }
    // 找到单位的第一个大写字母
    var alphaIndex = -1
    var unitStart = 0
    // The first capital letter marks where the unit begins. In "1.5 KB" that is index 4, so the
    // number and the space take the first span.
    while (unitStart < text.length) {
        val c = text[unitStart]
        if (c in 'A'..'Z') {
            alphaIndex = unitStart
            break
        } else {
            unitStart++
        }
    }
    if (alphaIndex < 0) {
        return null
    }
    val ssb = SpannableStringBuilder(text)
    // The true flag makes both sizes density-independent pixels. Number and unit are sized
    // separately.
    ssb.setSpan(AbsoluteSizeSpan(sizeTextSize, true), 0, alphaIndex, SPAN_EXCLUSIVE_EXCLUSIVE)
    ssb.setSpan(
        AbsoluteSizeSpan(unitTextSize, true),
        alphaIndex,
        text.length,
        SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return ssb
}

fun startMiraCleanService(isForegroundService: Boolean) {
    // 先检查常驻通知栏开关是否打开
    if (!isResidentNotificationEnabled()) {
        return
    }
    try {
        val appContext: Context = AppContext.getApp()
        val componentName = ComponentName(appContext, MiraCleanLiteService::class.java)
        val intent = Intent(AppContext.getApp(), MiraCleanLiteService::class.java)
        // A running service is only refreshed. Otherwise it is started through the shared starter.
        val isRunning: Boolean = ServiceStarter.isServiceRunning(AppContext.getApp(), componentName)
        if (isRunning) {
            // 后台常驻服务已在运行
            ServiceRefresher.instance.refresh()
        } else {
            // 后台常驻服务未运行
            val app = AppContext.getApp()
            // Double-checked locking on the class creates one ServiceStarter even when callers
            // race. The value is re-read after the lock.
            var starter = ServiceStarter.instance
            if (starter == null) {
                synchronized(ServiceStarter::class.java) {
                    if (ServiceStarter.instance == null) {
                        ServiceStarter.instance = ServiceStarter(app)
                    }
                }
                starter = ServiceStarter.instance
            }
            // Any Throwable from the lookup or the start is swallowed, so callers get no sign of
            // failure.
            starter!!.start(
                intent,
                androidx.compose.ui.text.input.d_2(), isForegroundService
            )
        }
    } catch (ex: Throwable) {
    }
}

@Throws(
    JSONException::class
)
@Suppress("UNCHECKED_CAST")
fun toList(array: JSONArray): ArrayList<Any> {
    val list = ArrayList<Any>()
    for (i in 0 until array.length()) {
        // Nested arrays and objects are converted recursively. Other values, including
        // JSONObject.NULL, are added unchanged.
        var value = array[i]
        if (value is JSONArray) {
            val arrValue: Any =
                toList(value as JSONArray)
            value = arrValue
        } else if (value is JSONObject) {
            val mapValue: Any =
                toMap(value as JSONObject)
            value = mapValue
        }
        list.add(value)
    }
    return list
}

@Throws(
    JSONException::class
)
fun toMap(json: JSONObject): LinkedHashMap<String, Any> {
    val map = LinkedHashMap<String, Any>()
    // Insertion order follows keys(), and LinkedHashMap keeps that order for callers.
    val keys = json.keys()
    while (keys.hasNext()) {
        val key = keys.next() as String
        // As in toList, nested objects and arrays become maps and lists all the way down.
        var value = json[key]
        if (value is JSONObject) {
            val mapValue: Any =
                toMap(value as JSONObject)
            value = mapValue
        } else if (value is JSONArray) {
            val arrValue: Any =
                toList(value as JSONArray)
            value = arrValue
        }
        map[key] = value
    }
    return map
}

fun toastResource(
    stringResourceId: Int,
    context: Context
) {
    // Checked before getString so a finishing activity never resolves the resource. toast then
    // checks again for empty text.
    if (context is Activity && context.isFinishing) {
        // context活动已经destroy了
        return
    }
    val value = context.getString(stringResourceId)
    toast(context, value)
}
