package com.talrovan.heimlich.tool.function.recall.manager

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageItemInfo
import android.content.pm.PackageManager
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.os.Parcel
import android.os.PowerManager
import android.view.Display
import androidx.core.os.bundleOf
import analytics.EventTracker
import com.talrovan.heimlich.tool.MApp
import com.talrovan.heimlich.tool.function.recall.manager.entity.RecallContentEntity
import com.talrovan.heimlich.tool.function.recall.manager.entity.RecallData
import com.talrovan.heimlich.tool.function.simplify.MCLCommSimplifyFunActivity
import app.network.AppLaunchState
import config.ConfigStore as SP
import java.util.regex.Matcher
import java.util.regex.Pattern

object RecallUtil {
    @JvmField
    val dialogEnableStyle = lazy { createDialogEnableStyle() }
    @JvmField
    val notificationEnableStyle = lazy { createNotificationEnableStyle() }
    val mDialogEnableStyle by dialogEnableStyle
    val mNotificationEnableStyle by notificationEnableStyle

    /**
     * Keeps String constants of RecallConfig.UiTemplate that start with "dialog". If reflection
     * throws, the values collected before the failure are kept.
     */
    private fun createDialogEnableStyle(): List<String> {
        val result = mutableListOf<String>()
        try {
            for (field in RecallConfig.UiTemplate::class.java.declaredFields) {
                val value = field.get(null)
                if (value is String && value.startsWith("dialog")) {
                    result.add(value)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Same scan, keeping values prefixed "notification".
     */
    private fun createNotificationEnableStyle(): List<String> {
        val result = mutableListOf<String>()
        try {
            for (field in RecallConfig.UiTemplate::class.java.declaredFields) {
                val value = field.get(null)
                if (value is String && value.startsWith("notification")) {
                    result.add(value)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    @JvmStatic
    fun extractBetweenDollars(input: String?): String? {
        if (input == null) return null

        // Input without a leading "$" passes through unchanged. "$abc$rest" gives "abc", while
        // "$abc" with no closing "$" gives null.
        if (!input.startsWith("$")) return input

        val startIndex = input.indexOf("$") + 1
        val endIndex = input.indexOf("$", startIndex)

        if (endIndex < 0) return null

        return input.substring(startIndex, endIndex)
    }

    /**
     * 根据模板替换占位符
     * @param tpl 原始字符
     * @param triggerExtra Intent extras
     * @return 替换后
     */
    @JvmStatic
    fun replacePlaceholders(context: Context, tpl: String?, triggerExtra: Bundle?): String {
        if (tpl.isNullOrEmpty()) return ""

        // Matches a brace pair holding only lowercase letters and underscores. For example, "Clean
        // {app_label} now" with a package whose label is "Files" becomes "Clean Files now".
        val p = Pattern.compile("\\{([a-z_]*)\\}")
        val m = p.matcher(tpl)
        val sb = StringBuffer()
        var prevIndex = -1
        while (m.find()) {
            // Only "{app_label}" is resolved; any other match, including "{}", is written back
            // unchanged, so unknown placeholders survive in the output.
            val placeholder = m.group()
            val replaceValue = when (placeholder) {
                "{app_label}" -> {
                    // Without a package name in the trigger extras the placeholder becomes an
                    // empty string rather than staying literal.
                    val packageName = triggerExtra?.getString("android.intent.extra.PACKAGE_NAME", null)
                    if (!packageName.isNullOrEmpty()) {
                        val appContext: Context = MApp.get()
                        var label: CharSequence? = ""
                        try {
                            val packageManager = appContext.packageManager
                            val applicationInfo: PackageItemInfo =
                                packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                            label = applicationInfo.loadLabel(packageManager)
                        } catch (e: PackageManager.NameNotFoundException) {
                        }
                        label?.toString()
                    } else {
                        ""
                    }
                }
                else -> {
                    placeholder
                }
            }.orEmpty()
            // 替换值按字面量写入，避免 $ 或 \ 被当作分组引用
            m.appendReplacement(sb, Matcher.quoteReplacement(replaceValue))
            prevIndex = m.end()
        }
        // -1 means nothing matched and the template is copied whole. Otherwise appendReplacement
        // has already copied the text before each match, and only the tail after the last match is
        // left to add.
        if (prevIndex == -1) {
            sb.append(tpl)
        } else if (prevIndex < tpl.length) {
            sb.append(tpl.substring(prevIndex))
        }

        return sb.toString()
    }

    fun pickNotificationTemplate(entity: RecallContentEntity): String {
        if (entity.dialogTemplate.isEmpty()) {
            return RecallPolicyParser.sInstance.dialogStyle
        }
        return entity.dialogTemplate.random()
    }

    @JvmStatic
    fun buildLaunchIntent(
        context: Context,
        actionConfig: ActionConfig,
        entity: RecallContentEntity,
        uiTemplate: String,
        launchStyle: String?,
        trigger: Int,
        launchCounter: Int,
        scene: String,
        extra: Bundle?,
    ): Intent {
        extractBetweenDollars(entity.regexScene)
        val intent = Intent(context, MCLCommSimplifyFunActivity::class.java).apply {
            entity.extra?.apply {
                // The content extra is sent twice: once as raw parcel bytes under "extra_tr_data",
                // and once as a Bundle under "key_content_extra". The parcel is recycled only
                // after marshall() has copied its bytes.
                val extraTrData = Parcel.obtain()
                writeToParcel(extraTrData, 0)
                val byteArray = extraTrData.marshall()
                extraTrData.recycle()
                putExtra("extra_tr_data", byteArray)
            }
            putExtra("key_is_from_recall", true)
            entity.extra?.let {
                putExtra("key_content_extra", it)
            }
            extra?.let {
                putExtra("key_trigger_extra", extra)
            }
            putExtra("key_function_type", actionConfig.functionType)
            putExtra("key_recall_target_activity", actionConfig.launcher.activityClass.name)

            putRecallBundle(
                this,
                uiTemplate,
                launchStyle,
                trigger,
                launchCounter,
                entity,
                scene
            )
            // Assigning flags replaces any flags set earlier on this intent instead of adding to
            // them.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        return intent
    }

    @JvmStatic
    fun putRecallBundle(
        intent: Intent,
        uiTemplate: String,
        launchStyle: String?,
        trigger: Int,
        launchCounter: Int,
        entity: RecallContentEntity,
        scene: String,
    ) {
        // These two flags are set on the intent itself, outside the "n_ck_used" bundle.
        intent.putExtra("key_track_click_in_task_activity", true)
        intent.putExtra("key_report_if_need", true)
        val nBundle = bundleOf()

        nBundle.putString("style", uiTemplate)
        nBundle.putString("launch_style", launchStyle)
        nBundle.putInt("glb_trigger", trigger)
        nBundle.putInt("launch_counter", launchCounter)
        nBundle.putString("scene", scene)

        nBundle.putString("title", entity.title)
        nBundle.putString("content", entity.content)
        nBundle.putString("jump_act", entity.action)
        // An empty group id is left out of the bundle rather than stored as "", and the same rule
        // applies to the icon URL below.
        if (entity.contentId.isNotEmpty()) {
            nBundle.putString(
                "content_group",
                entity.contentId
            )
        }
        nBundle.putString("content_language", entity.language)
        entity.iconUrl?.let {
            if (it.isNotEmpty()) {
                nBundle.putString(
                    "icon_url",
                    it
                )
            }
        }

        // The presentation mode is always "notification", whichever template or launch style is
        // passed in.
        nBundle.putString("present_mod", "notification")

        intent.putExtra("n_ck_used", nBundle)
    }

    /**
     * 构建埋点属性
     */
    fun buildEventParams(data: RecallData): LinkedHashMap<String, Any?> {
        // Insertion order is kept, so tracked parameters keep this order. Keys added later by
        // callers overwrite these values but keep their original position.
        return linkedMapOf<String, Any?>().apply {
            put("scene", data.scene)
            put("style", data.uiTemplate)
            put("glb_trigger", data.trigger)

            put("fsi_env", MApp.get().buildEnvString())

            putContentFields(data.content)
        }
    }

    /**
     * 构建本实体的内容数据部分埋点
     */
    @JvmStatic
    fun MutableMap<String, Any?>.putContentFields(entity: RecallContentEntity) {
        if (entity.contentId.isNotEmpty()) put("content_group", entity.contentId)
        put("title", entity.title)
        put("content", entity.content)

        entity.iconUrl?.let { if (it.isNotEmpty()) put("icon_url", it) }
        put("content_language", entity.language)
        put("jump_act", entity.action)
    }

    @JvmStatic
    fun MApp.buildEnvString(): String {
        val envList = mutableListOf<String?>()
        // If any service lookup or query throws, the entries collected so far are kept and the
        // rest are skipped. The verify and app_env entries below are still appended.
        runCatching {
            val dm = getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
            val km = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            val pm = getSystemService(Context.POWER_SERVICE) as PowerManager

            when (dm.getDisplay(Display.DEFAULT_DISPLAY).state) {
                Display.STATE_OFF -> envList.add("display_state_off")
                Display.STATE_ON -> envList.add("display_state_on")
                Display.STATE_DOZE -> envList.add("display_state_doze")
                Display.STATE_DOZE_SUSPEND -> envList.add("display_state_doze_suspend")
                Display.STATE_VR -> envList.add("display_state_vr")
                Display.STATE_ON_SUSPEND -> envList.add("display_state_on_suspend")
                else -> envList.add("display_state_unknown")
            }

            if (pm.isScreenOn) {
                envList.add("power_screen_on")
            } else {
                envList.add("power_screen_off")
            }

            if (pm.isInteractive) {
                envList.add("power_interactive")
            } else {
                envList.add("power_not_interactive")
            }

            if (km.isDeviceLocked) {
                envList.add("keyguard_device_locked")
            } else {
                envList.add("keyguard_device_unlocked")
            }

            if (km.isDeviceSecure) {
                envList.add("keyguard_device_secure")
            } else {
                envList.add("keyguard_device_unsecure")
            }

            if (km.isKeyguardLocked) {
                envList.add("keyguard_locked")
            } else {
                envList.add("keyguard_unlocked")
            }

            if (km.isKeyguardSecure) {
                envList.add("keyguard_secure")
            } else {
                envList.add("keyguard_unsecure")
            }
        }


        envList.add("verify_" + MApp.get().isVerified())
        // This is true only when started through the atmc entry and not yet verified.
        envList.add("app_env_" + (AppLaunchState.isAtmcEntry && !MApp.get().isVerified()))

        // Joins the entries with "|", for example
        // "display_state_on|power_screen_on|...|verify_true|app_env_false". An empty list gives
        // "".
        val s = StringBuilder()
        val iterator = envList.iterator()
        if (iterator.hasNext()) {
            while (true) {
                s.append(iterator.next())
                if (iterator.hasNext()) {
                    s.append("|")
                } else {
                    break
                }
            }
        }
        return s.toString()
    }

    /**
     * This defaults to enabled when the preference has never been written.
     */
    fun isWhitelistRecallEnabled(): Boolean {
        return SP.get(MApp.get()).getPreferences("page_recall")
            .getBoolean("recall_key_is_ac_wh_rl", true)
    }

    /** Records a shown content id in the cached response's displayed ids. */
    @JvmStatic
    fun recordShown(contentId: String) {
        RecallPolicyParser.sInstance.contentRepository.recordShown(contentId)
    }

    fun isKeyguardLocked(): Boolean {
        // A missing keyguard service counts as not locked.
        val km = MApp.get().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?
        return km?.isKeyguardLocked ?: false
    }

    fun trackEvent(name: String, data: RecallData, launchCounter: Int, extra: Map<String, Any?>) {
        buildEventParams(data).apply {
            put("launch_style", data.launchStyle)
            put("launch_counter", launchCounter)
            // "bk_en" is the inverse of the whitelist recall preference.
            put("bk_en", !isWhitelistRecallEnabled())
            // Caller extras go in last, so they override any built-in key with the same name.
            putAll(extra)
            EventTracker.logEvent(name, this)
        }
    }

    fun trackClickEvent(
        clickType: String,
        data: RecallData,
        launchCounter: Int,
        extra: Map<String, Any?>
    ) {
        buildEventParams(data).apply {
            put("click_type", clickType)
            // Click events always report "from_atmc" as false.
            put("from_atmc", false)
            put("launch_style", data.launchStyle)
            put("launch_counter", launchCounter)
            put("bk_en", !isWhitelistRecallEnabled())
            putAll(extra)
            EventTracker.logEvent("event_recall_notification_dialog_click", this)
        }
    }

}
