package com.talrovan.heimlich.tool.function.recall.manager

import android.content.Context
import android.os.Bundle
import com.talrovan.heimlich.tool.MApp
import com.talrovan.heimlich.tool.function.api.RecallContentRepository
import com.talrovan.heimlich.tool.function.recall.RecallFilters
import com.talrovan.heimlich.tool.function.recall.RecallPreferenceListener
import com.talrovan.heimlich.tool.function.recall.manager.entity.RecallContentEntity
import com.zenralix.notification.nano.RecallProto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import prefs.SP

class RecallPolicyParser(private val context: Context) {
    /**
     * The listener on GlobalAds "scenes" is registered once per instance. Every construction adds
     * another registration, which is why the shared sInstance is used.
     */
    init {
        SP.getInstance(context).getSection("GlobalAds").registerPreferenceChangeListener(
            "scenes",
            RecallPreferenceListener(1),
        )
    }

    val notificationStyle = "notification_160_style1"
    val dialogStyle = "dialogWeather_1"
    val contentRepository: RecallContentRepository by lazy { RecallContentRepository() }

    companion object {
        /**
         * Created lazily with the application context, so the instance can outlive any single
         * Activity.
         */
        val sInstance: RecallPolicyParser by lazy { RecallPolicyParser(MApp.get()) }
    }

    fun RecallProto.NotificationInfo.toRecallContent(regexScene: String, extra: Bundle?): RecallContentEntity {
        return RecallContentEntity(
            contentGroupId = contentId,
            title = RecallUtil.replacePlaceholders(context, title, extra),
            content = RecallUtil.replacePlaceholders(context, content, extra),
            positiveButton = RecallUtil.replacePlaceholders(context, this.positiveBtn, extra),
            negativeButton = RecallUtil.replacePlaceholders(context, this.negativeBtn, extra),
            iconUrl = this.iconUrl.takeIf { !it.isNullOrEmpty() },
            notificationTemplate = RecallFilters.filterNotificationTemplates(notificationStyle, this.notificationTemplate),
            dialogTemplate = RecallFilters.filterDialogTemplates(dialogStyle, this.dialogTemplate),
            mode = RecallFilters.filterModes(this.mode),
            action = action,
            language = language,
            regexScene = regexScene
        )
    }

    /**
     * 初始化入口
     */
    fun init() {
        // 在后台线程中执行解析逻辑
        GlobalScope.launch(Dispatchers.IO) {
            // The parse runs on the IO dispatcher in GlobalScope, so it is not cancelled with any
            // caller, and init() returns before it finishes.
            runInit(this@RecallPolicyParser)
        }
    }

    /**
     * Returns null when the repository has no content for the scene. Placeholders are resolved
     * with the given extras at the time of each call.
     */
    suspend fun peekRecallContentByScene(scene: String, extra: Bundle?): RecallContentEntity? {
        return contentRepository.queryContentByScene(scene)?.toRecallContent(scene, extra)
    }
}
