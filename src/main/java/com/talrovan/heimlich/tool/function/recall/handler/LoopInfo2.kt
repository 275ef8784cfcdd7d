/*
 * Holds the state of one queued heads-up notification and rebuilds its builder before each
 * showing. updateBuilder reads two page_recall settings and, when mode is not 1, may swap in
 * another stored notification for the same scene and another UI template. It then reloads the icon
 * through updateDrawable, writes recall extras into data.intent, and ends in updateNotification,
 * which attaches the PendingIntent and the custom views. infos and shownContents persist across
 * calls, so later calls choose from what earlier calls left.
 */
package com.talrovan.heimlich.tool.function.recall.handler

import android.app.PendingIntent
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Parcelable
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.notification.WeatherNotificationHelper
import coil.ImageLoader as f_2
import coil.ImageLoader as h_2
import coil.request.ImageRequest
import coil.request.CachePolicy
import com.google.firebase.crashlytics.internal.common.d_2
import com.talrovan.heimlich.tool.function.base.FunctionType
import com.talrovan.heimlich.tool.function.recall.manager.ActionConfig
import com.talrovan.heimlich.tool.function.recall.manager.ActionConfig.findActionConfig as getActionConfig
import com.talrovan.heimlich.tool.function.recall.manager.RecallPolicyParser
import com.talrovan.heimlich.tool.function.recall.manager.RecallUtil
import com.talrovan.heimlich.tool.function.recall.manager.entity.RecallData
import com.zenralix.notification.nano.RecallProto
import com.talrovan.heimlich.tool.MApp as AppContext
import config.ConfigStore
import java.util.LinkedHashSet

data class LoopInfo2(
	val builder: NotificationCompat.Builder,
	val launchCounter: Int,
	var type: FunctionType,
	val notificationCountEveryTrigger: Int,
	var drawable: Drawable?,
	val regexScene: String,
	val data: RecallData
) {
	/**
	 * Stays null until updateBuilder first needs it, then holds stored notifications for
	 * regexScene. It excludes the current content and any action with no ActionConfig; with
	 * content style 3 it shrinks as items are used.
	 */
	var infos: ArrayList<RecallProto.NotificationInfo>? = null
	val channelId = "heartfit"
	/**
	 * With value 1, updateBuilder records the first template and shows the current content and
	 * template with no rotation.
	 */
	var mode = 1
	/**
	 * Searched by the handler's removeNotification to find the queued entry that owns a notify id.
	 */
	val notifyIds = LinkedHashSet<Int>()
	var lastId = -1
	/**
	 * Templates already used: style 2 and 3 skip them when picking, but only style 3 and mode 1
	 * add to the set.
	 */
	val shownContents = LinkedHashSet<String>()

	fun updateNotification(notifyId: Int) {
		// From Android 12 (S) a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
		// added there.
		val flagsMutableImmutable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
		} else {
			PendingIntent.FLAG_UPDATE_CURRENT
		}

		// notifyId is the request code, so each id has its own PendingIntent, and
		// FLAG_UPDATE_CURRENT replaces the extras of an existing one with the same id.
		val extraPendingIntent =
			PendingIntent.getActivity(
				AppContext.getInstance(),
				notifyId,
				data.intent,
				flagsMutableImmutable,
			)

		builder.setContentIntent(extraPendingIntent)

		val bigContentView = WeatherNotificationHelper().buildNotificationViews(
			data.uiTemplate,
			data,
			launchCounter,
			drawable,
			notifyId
		)
		val customHeadsUpContentView = d_2.m(
			data.uiTemplate,
			data,
			drawable
		)

		// On S and later the view from d_2.m is the collapsed content and bigContentView the
		// expanded one; earlier releases use bigContentView for both.
		when {
			Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
				builder.setContent(customHeadsUpContentView)
				builder.setCustomContentView(customHeadsUpContentView)
				builder.setCustomBigContentView(bigContentView)
			}

			else -> {
				builder.setContent(bigContentView)
				builder.setCustomContentView(bigContentView)
			}
		}

		// The heads-up view is bigContentView on every release.
		builder.setCustomHeadsUpContentView(bigContentView)
	}

	suspend fun updateBuilder(
		context: Context,
		notifyId: Int,
		imageLoader: h_2,
	) {
		// Both settings default to 1; when mode is not 1 and both are 1, the call returns without
		// touching the builder or intent.
		val contentStyle = ConfigStore.get(context)
			.getPreferences("page_recall").getInt("rc_ntf_content_config", 1)
		val styleConfig = ConfigStore.get(context)
			.getPreferences("page_recall").getInt("rc_ntf_style_config", 1)

		// For example, channel "heartfit" and id 7 give "heartfit_7", so every notify id gets its
		// own group.
		val groupKey = "${channelId}_$notifyId"
		builder.setGroup(groupKey)
		if (mode == 1) {
			shownContents.add(data.uiTemplate)

			data.intent.putExtra("key_notify_id", notifyId)
			updateNotification(notifyId)
			return
		} else {
			if (contentStyle != 1 || styleConfig != 1) {
				if (infos == null) {
					infos = RecallPolicyParser.sInstance.contentRepository
						.fetchNotifications().filter { i ->
							i.scene == regexScene && i.contentId != data.content.contentId && i.action in ActionConfig.actionConfigs.keys
						}.toCollection(ArrayList())
				}
				infos?.let { infos ->
					val info = when (contentStyle) {
						2, 3 -> {
							infos.randomOrNull()
						}

						else -> null
					}
					info?.let { information ->
						when (contentStyle) {
							3 -> {
								infos.remove(information)
							}

							else -> {
							}
						}
						data.content = with(RecallPolicyParser.sInstance) {
							information.toRecallContent(regexScene, data.triggerExtras)
						}
						// With no matching ActionConfig, type and icon keep their previous values;
						// type then mirrors data.type and the drawable is reloaded for the new
						// content's iconUrl.
						getActionConfig(data.content.action)
							.let {
								data.type = it?.functionType ?: data.type
								data.icon = it?.iconSpec?.iconRes ?: data.icon

								type = data.type
								updateDrawable(context, imageLoader)
							}
					}
					when (styleConfig) {
						2, 3 -> {
							// For example, templates [A, B, C] with A already shown leave B or C;
							// if every template was shown, the current uiTemplate stays.
							val uiTemplate = data.content.notificationTemplate.toMutableList().let { style ->
								style.removeAll(shownContents)
								style.randomOrNull() ?: data.uiTemplate
							}
							when (styleConfig) {
								3 -> {
									shownContents.add(uiTemplate)
								}

								else -> {
								}
							}
							data.uiTemplate = uiTemplate
						}

						else -> {
						}
					}
				} ?: return
				// Recall extras are written only when the content's action has an ActionConfig;
				// otherwise the intent keeps its earlier extras.
				getActionConfig(data.content.action)
					?.let {
						val intent = data.intent
						intent.putExtra("key_is_from_recall", true)
						data.content.extra?.let { e ->
							intent.putExtra("key_content_extra", e)
						}
						data.triggerExtras?.let { e ->
							intent.putExtra("key_trigger_extra", e as Parcelable)
						}
						intent.putExtra("key_function_type", it.functionType)
						intent.putExtra(
							"key_recall_target_activity",
							it.launcher.activityClass.name
						)
						RecallUtil.putRecallBundle(
							intent,
							data.uiTemplate,
							data.launchStyle,
							data.trigger,
							launchCounter,
							data.content,
							data.scene
						)
					}
			} else {
				return
			}
		}
		data.intent.putExtra("key_notify_id", notifyId)
		updateNotification(notifyId)
	}

	/**
	 * Memory cache is off and disk and network caches are read but not written; a null result
	 * falls back to the resource in data.icon.
	 */
	suspend fun updateDrawable(context: Context, imageLoader: f_2) {
		val iconUrl = data.content.iconUrl
		val request = ImageRequest.Builder(context)
			.data(iconUrl)
			.memoryCachePolicy(CachePolicy.DISABLED)
			.diskCachePolicy(CachePolicy.READ_ONLY)
			.networkCachePolicy(CachePolicy.READ_ONLY)
			.build()

		val compatImageLoaderStart = System.currentTimeMillis()
		val result = imageLoader.execute(request).drawable
		val compatImageLoaderEnd = System.currentTimeMillis()

		drawable = result ?: ContextCompat.getDrawable(context, data.icon)
	}

	// channelId takes part in equality, hash and the string form
	override fun equals(other: Any?): Boolean {
		// The mutable fields infos, mode, notifyIds, lastId and shownContents are not compared.
		if (this === other) return true
		if (other !is LoopInfo2) return false
		if (builder != other.builder) return false
		if (launchCounter != other.launchCounter) return false
		if (type != other.type) return false
		if (channelId != other.channelId) return false
		if (notificationCountEveryTrigger != other.notificationCountEveryTrigger) return false
		if (drawable != other.drawable) return false
		if (regexScene != other.regexScene) return false
		if (data != other.data) return false
		return true
	}

	/**
	 * Combines the same fields as equals with factor 31, so equal objects hash equally.
	 */
	override fun hashCode(): Int {
		var result = builder.hashCode()
		result = result * 31 + launchCounter
		result = result * 31 + type.hashCode()
		result = result * 31 + channelId.hashCode()
		result = result * 31 + notificationCountEveryTrigger
		result = result * 31 + (drawable?.hashCode() ?: 0)
		result = result * 31 + regexScene.hashCode()
		return result * 31 + data.hashCode()
	}

	override fun toString(): String {
		return "LoopInfo(builder=" + builder + ", launchCounter=" + launchCounter + ", type=" + type +
				", channelId=" + channelId + ", notificationCountEveryTrigger=" + notificationCountEveryTrigger +
				", drawable=" + drawable + ", regexScene=" + regexScene + ", data=" + data + ")"
	}
}
