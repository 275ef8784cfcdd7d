/*
 * After a 200 ms pause, opens the notification access guide screen in a new task, but only when
 * u_2.q0 returns true for the given context, which must be an Activity.
 */
package com.talrovan.heimlich.tool.function.clean.notification.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import coil.decode.u_2
import com.talrovan.heimlich.tool.function.clean.notification.MCLNotificationAccessGuideActivity
import kotlinx.coroutines.delay

internal suspend fun openAccessGuideAfterDelay(context: Context) {
    delay(200)
    if (u_2.q0(context as Activity)) {
        val intent = Intent(context, MCLNotificationAccessGuideActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
