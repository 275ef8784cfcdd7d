/*
 * Turns a received notification record into a RecallContentEntity and shows a recall for such an
 * entity. toRecallEntity extracts the scene key from the raw scene, fills placeholders in the four
 * texts, and filters templates and modes through RecallFilters. remind looks up the ActionConfig
 * for the entity's action, builds a launch intent and a RecallData, and then runs the display
 * block on the main dispatcher as a suspending call. Each method gives up early, returning null or
 * Unit, when the input lacks a usable scene or, for remind, a registered action.
 */
package com.talrovan.heimlich.tool.function.recall;

import android.content.Context;
import android.content.Intent;

import com.talrovan.heimlich.tool.function.recall.manager.ActionConfig;
import com.talrovan.heimlich.tool.function.recall.manager.LaunchStyle;
import com.talrovan.heimlich.tool.function.recall.manager.RecallUtil;
import com.talrovan.heimlich.tool.function.recall.manager.entity.RecallContentEntity;
import com.talrovan.heimlich.tool.function.recall.manager.entity.RecallData;
import com.zenralix.notification.nano.RecallProto;

import java.util.ArrayList;
import java.util.List;

import collections.AppGlobals;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Dispatchers;

import coroutine.ConfigStore;

public final class RecallHelper {

    /**
     * Follows the Kotlin continuation convention: it returns COROUTINE_SUSPENDED when the display
     * block suspends and Unit otherwise, so a calling coroutine can resume correctly.
     */
    public static Object remind(RecallContentEntity recallInfo, String scene, Context context, Continuation frame) {
        // An action with no entry in ActionConfig's registry ends the call before anything is
        // built or shown.
        ActionConfig config = ActionConfig.findActionConfig(recallInfo.action);
        if (config == null) {
            return Unit.INSTANCE;
        }

        String regexScene = recallInfo.regexScene;


        // Only the notification slot is filled, with the scene, so toTrackValue yields the mapped
        // "notification" label alone.
        LaunchStyle mLaunchStyle = new LaunchStyle(scene, null, null);

        // The mode list is fixed to the single value 3, and its first element is what RecallData
        // records.
        ArrayList<Integer> systemNotificationMode = AppGlobals.toArrayList(new Integer[]{3});


        // This check comes after the LaunchStyle is built, but nothing has been shown yet, so
        // returning here has no side effect.
        if (scene == null) {
            return Unit.INSTANCE;
        }

        Intent intentFunc = RecallUtil.buildLaunchIntent(context, config, recallInfo, scene, mLaunchStyle.toTrackValue(), 9, 0, regexScene, null);
        RecallData recallData = new RecallData(config.functionType, regexScene, recallInfo, intentFunc, config.iconSpec.iconRes, null, scene, systemNotificationMode.get(0), mLaunchStyle.toTrackValue(), 1);
        // The display work runs on the main dispatcher. The caller's frame is passed
        // through so a suspension propagates.
        Object withContext = ConfigStore.withContext(Dispatchers.getMain(), MCLRecallTestActivity.Companion.showBlock(context, recallData, mLaunchStyle, config, systemNotificationMode), frame);

        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }


    /**
     * Returns null for a null record or when no key can be extracted from its scene. The entity
     * stores the extracted key, not the raw scene.
     */
    public static RecallContentEntity toRecallEntity(RecallProto.NotificationInfo nInfo, Context context) {
        if (nInfo == null) {
            return null;
        }

        String scene = RecallUtil.extractBetweenDollars(nInfo.scene);
        if (scene == null) {
            return null;
        }

        String contentId = nInfo.contentId;
        String title = RecallUtil.replacePlaceholders(context, nInfo.title, null);
        String content = RecallUtil.replacePlaceholders(context, nInfo.content, null);
        String positiveBtn = RecallUtil.replacePlaceholders(context, nInfo.positiveBtn, null);
        String negativeBtn = RecallUtil.replacePlaceholders(context, nInfo.negativeBtn, null);

        String iconUrl = nInfo.iconUrl;
        // An empty icon URL becomes null, so later code needs only a null check.
        String iconUrl2 = iconUrl != null && iconUrl.length() != 0 ? iconUrl : null;


        // With a null default, no match leaves notificationTemplates empty. The dialog list
        // instead falls back to a single empty string.
        ArrayList<String> notificationTemplates = RecallFilters.filterNotificationTemplates(null, nInfo.notificationTemplate);
        ArrayList<String> dialogTemplates = RecallFilters.filterTemplates("", nInfo.dialogTemplate);


        List<Integer> mode = RecallFilters.filterModes(nInfo.mode);


        String action = nInfo.action;
        String language = nInfo.language;

        return new RecallContentEntity(contentId, title, content, positiveBtn, negativeBtn, iconUrl2, notificationTemplates, dialogTemplates, mode, action, language, scene, null);
    }
}
