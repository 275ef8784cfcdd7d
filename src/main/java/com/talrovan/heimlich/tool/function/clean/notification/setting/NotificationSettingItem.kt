/*
 * Gives NotificationAppItem other names for the same data. selected, checked, isChecked and state
 * all return selectState cast to MutableState<Boolean>. name and appName both return label, and
 * icon returns packageHolder.
 */
package com.talrovan.heimlich.tool.function.clean.notification.setting

import androidx.compose.runtime.MutableState

/** The settings row under the name its callers use. */
typealias NotificationSettingItem = NotificationAppItem

val NotificationAppItem.packageName: String get() = pkgName

@Suppress("UNCHECKED_CAST")
val NotificationAppItem.selected: MutableState<Boolean> get() = selectState as MutableState<Boolean>
val NotificationAppItem.icon get() = packageHolder
val NotificationAppItem.name get() = label
val NotificationAppItem.appName get() = label
val NotificationAppItem.checked get() = selected
val NotificationAppItem.isChecked get() = selected
val NotificationAppItem.state get() = selected
