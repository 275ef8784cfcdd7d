package com.talrovan.heimlich.tool.function.clean.notification.viewmodel

/** One intercepted notification, stored as JSON by the interceptor service. */
data class NotificationInfo(val packageName: String, val title: String, val content: String, val postTime: Long)
