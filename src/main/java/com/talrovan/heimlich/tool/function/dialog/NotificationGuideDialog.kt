/*
 * Guides the user toward the notification-permission screen. setupViews logs a page-show event and
 * wires the open button. createNotificationSettingsIntent builds an intent for this app's
 * notification settings. If nothing handles it, it falls back to the app-details settings screen,
 * and it returns null when neither resolves or the fragment has no context.
 */
package com.talrovan.heimlich.tool.function.dialog

import com.talrovan.heimlich.tool.R
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.provider.Settings
import com.talrovan.heimlich.tool.function.base.BaseBindingDialog
import com.talrovan.heimlich.tool.function.base.BaseViewModel
import app.databinding.FrameBaseBinding2
import analytics.EventTracker

class NotificationGuideDialog : BaseBindingDialog<BaseViewModel, FrameBaseBinding2>() {

    /**
     * Fixed at construction, and getLayoutId always returns it.
     */
    val layoutResId: Int = R.layout.dialog_notification_permission

    override fun getLayoutId(): Int {
        return layoutResId
    }

    override fun setupDialog(dialog: Dialog) {

    }

    override fun prepareViewModel() {

    }

    override fun setupViews() {
        EventTracker.logEvent("event_notifications_guide_page_show")
        binding.buttonOpen.setOnClickListener(com.applovin.impl.a.a.c(this, 17))
    }

    fun createNotificationSettingsIntent(applicationInfo: ApplicationInfo): Intent? {
        val context = context ?: return null
        val intent = Intent()
        // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a context that is not an
        // activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        // The package is set under both the plain key and Settings.EXTRA_APP_PACKAGE, plus the
        // uid, so a settings screen reading either form receives it.
        intent.putExtra("app_package", applicationInfo.packageName)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, applicationInfo.packageName)
        intent.putExtra("app_uid", applicationInfo.uid)
        // The intent is returned only when at least one activity resolves it. Starting an
        // unresolved intent would throw ActivityNotFoundException.
        val info = context.packageManager.queryIntentActivities(intent, 65536)
        if (info.size > 0) {
            return intent
        }
        val detailsIntent = Intent()
        detailsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        detailsIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        // The package: URI selects this app's own details page.
        detailsIntent.data = Uri.fromParts("package", applicationInfo.packageName, null)
        val detailsInfo = context.packageManager.queryIntentActivities(detailsIntent, 65536)
        if (detailsInfo.size > 0) {
            return detailsIntent
        }
        // A null result means neither settings screen can be opened, and the caller has to handle
        // that.
        return null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStop() {
        super.onStop()
    }
}
