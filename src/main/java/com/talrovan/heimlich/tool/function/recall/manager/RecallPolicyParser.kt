/*
 * Loads recall content through the repository and turns a scene's proto entry into a
 * RecallContentEntity for display. A single lazy instance, built from the application context,
 * registers a preference listener on the "scenes" key when it is created. init and refresh each
 * start a background fetch. peekRecallContentByScene then queries the repository by scene and
 * converts the match, filling placeholders from the trigger's extras.
 */
package com.talrovan.heimlich.tool.function.recall.manager

import android.content.Context
import android.os.Bundle
import com.talrovan.heimlich.tool.MApp
import com.talrovan.heimlich.tool.function.api.RecallContentRepository
import com.talrovan.heimlich.tool.function.recall.RecallFilters
import com.talrovan.heimlich.tool.function.recall.RecallPreferenceListener
import com.talrovan.heimlich.tool.function.recall.manager.entity.RecallContentEntity
import com.zenralix.notification.nano.RecallProto
import config.ConfigStore as SP
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RecallPolicyParser(private val context: Context) {
    init {
        // Registered in the constructor, so it takes effect the first time sInstance is read.
        SP.get(context).getPreferences("GlobalAds").registerPreferenceChangeListener(
            "scenes",
            RecallPreferenceListener(1),
        )
    }

    /**
     * notificationStyle is passed to the notification template filter. dialogStyle goes to the
     * dialog filter and is also the fallback in pickNotificationTemplate when an entity has no
     * dialog templates.
     */
    val notificationStyle = "notification_160_style1"
    val dialogStyle = "dialogWeather_1"
    val contentRepository: RecallContentRepository by lazy { RecallContentRepository() }

    companion object {
        @JvmStatic
        val sInstance: RecallPolicyParser by lazy { RecallPolicyParser(MApp.get()) }
    }

    /**
     * Title, content and both button texts go through replacePlaceholders, so a null field becomes
     * "". An empty icon URL becomes null. Templates and modes are filtered by RecallFilters,
     * regexScene is stored as the scene, and the last field is left null.
     */
    fun RecallProto.NotificationInfo.toRecallContent(regexScene: String, extra: Bundle?): RecallContentEntity {
        return RecallContentEntity(
            contentId,
            RecallUtil.replacePlaceholders(context, title, extra),
            RecallUtil.replacePlaceholders(context, content, extra),
            RecallUtil.replacePlaceholders(context, this.positiveBtn, extra),
            RecallUtil.replacePlaceholders(context, this.negativeBtn, extra),
            this.iconUrl.takeIf { !it.isNullOrEmpty() },
            RecallFilters.filterNotificationTemplates(notificationStyle, this.notificationTemplate),
            RecallFilters.filterTemplates(dialogStyle, this.dialogTemplate),
            RecallFilters.filterModes(this.mode),
            action,
            language,
            regexScene,
            null
        )
    }

    /**
     * 初始化入口
     */
    fun init() {
        // 在后台线程中执行解析逻辑
        GlobalScope.launch(Dispatchers.IO) {
            // Runs on GlobalScope, so the fetch outlives its caller and nothing here can cancel
            // it.
            runInit(this@RecallPolicyParser)
        }
    }

    /**
     * Starts a fetch on a new IO scope that nothing cancels, like init.
     */
    fun refresh() {
        CoroutineScope(Dispatchers.IO).launch {
            contentRepository.fetchContent()
        }
    }

    suspend fun peekRecallContentByScene(scene: String, extra: Bundle?): RecallContentEntity? {
        // Returns null when the repository has no content for the scene.
        return contentRepository.queryContentByScene(scene)?.toRecallContent(scene, extra)
    }
}

/** Fetches the recall contents into the repository's cache. */
suspend fun runInit(parser: RecallPolicyParser) {
    parser.contentRepository.fetchContent()
}
