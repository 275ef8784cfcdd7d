/*
 * Looks up recall content for a scene, resolves its action config and display modes, and then
 * shows a notification for each notification-type mode. The lookup and template choice run on the
 * caller's dispatcher. Only intent building and showAlert run under Dispatchers.Main, and alert
 * suspends until that block finishes. alertBlock wraps the call as a CoroutineScope lambda so Java
 * code can launch it.
 */
package com.talrovan.heimlich.tool.function.recall.manager

import android.os.Bundle
import com.talrovan.heimlich.tool.function.recall.manager.entity.RecallData as LaunchDescriber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 作用: 按场景查找召回内容，并在主线程为每个通知模式发起展示
 */
internal suspend fun RecallAlertManager.alert(
    regexScene: String,
    extras: Bundle?,
    scene: String,
    launchCounter: Int,
    trigger: Int
) {
    // A null lookup ends the call silently, so a scene with no matching content shows nothing.
    val recallContentEntity =
        RecallPolicyParser.sInstance.peekRecallContentByScene(regexScene, extras)
            ?: return
    // Content whose action has no ActionConfig is dropped in the same way.
    val actionConfig =
        ActionConfig.findActionConfig(recallContentEntity.action)
            ?: return
    // 没有有效模式时默认使用模式 3
    val modes = recallContentEntity.mode.filter { it in 1..4 }
        .ifEmpty { listOf(3) }
    // These stay null unless a matching mode appears. If both 3 and 4 appear, the later mode's
    // picks overwrite the earlier ones.
    var theme: String? = null
    var dialogTemplate: String? = null
    var notificationTemplate: String? = null
    // Example: mode [0, 3, 5] filters to [3], and [5, 7] filters to empty and becomes [3].
    // Duplicates survive the filter.
    for (mode in modes) {
        if (mode == 3 || mode == 4) {
            // A random notification template is used when the list is non-empty. Otherwise the
            // parser's default notification style is the fallback.
            theme = if (
                recallContentEntity.notificationTemplate.isNotEmpty()
            ) {
                recallContentEntity.notificationTemplate.random()
            } else {
                RecallPolicyParser.sInstance.notificationStyle
            }
            notificationTemplate = RecallUtil.pickNotificationTemplate(recallContentEntity)
            continue
        }
        if (mode == 1 || mode == 2) {
            // Modes 1 and 2 only record a dialog template here; the main-thread loop acts on modes
            // 3 and 4 alone.
            dialogTemplate = RecallUtil.pickNotificationTemplate(recallContentEntity)
        }
    }
    val launchStyle = LaunchStyle(theme, dialogTemplate, notificationTemplate)
    withContext(Dispatchers.Main) {
        for (mode in modes) {
            if (mode == 3 || mode == 4) {
                // A null notification style skips this mode instead of building an intent for it.
                val styleTheme = launchStyle.notification ?: continue
                // The same trigger, counter, scene and track value feed both the intent and the
                // describer, so they match.
                val intent = RecallUtil.buildLaunchIntent(
                    context,
                    actionConfig,
                    recallContentEntity,
                    styleTheme,
                    launchStyle.toTrackValue(),
                    trigger,
                    launchCounter,
                    scene,
                    extras
                )
                val launchDescriber = LaunchDescriber(
                    actionConfig.functionType,
                    scene,
                    recallContentEntity,
                    intent,
                    actionConfig.iconSpec.iconRes,
                    extras,
                    styleTheme,
                    mode,
                    launchStyle.toTrackValue(),
                    trigger
                )
                // Runs once per 3 or 4 entry, so modes [3, 4] or [3, 3] call it twice, each time
                // with the full modes list.
                NotificationAlert.showAlert(context, launchDescriber, launchStyle, actionConfig, launchCounter, modes)
            }
        }
    }
}

/** The coroutine body of [RecallAlertManager.alert], for the Java caller. */
internal fun alertBlock(
    manager: RecallAlertManager,
    regexScene: String,
    extras: Bundle?,
    scene: String,
    launchCounter: Int,
    trigger: Int
): suspend CoroutineScope.() -> Unit = { manager.alert(regexScene, extras, scene, launchCounter, trigger) }
