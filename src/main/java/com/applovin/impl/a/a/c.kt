/*
 * Routes click events from many screens through one listener. Each instance pairs a target object
 * with an integer code. onClick picks a branch by that code, casts the target to the type that
 * branch expects and runs that screen's action. Most branches either finish or go back on an
 * activity, log a scan-result or dialog event through EventTracker before moving on, or start
 * another app or system screen by intent. The listener keeps no state beyond the pair it was built
 * with, so the code and target must be created together and must match.
 */
package com.applovin.impl.a.a

import com.talrovan.heimlich.tool.R
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.RatingBar
import com.talrovan.heimlich.tool.function.base.FunctionType
import com.talrovan.heimlich.tool.function.base.BaseTaskActivity
import com.talrovan.heimlich.tool.function.clean.MCLCleanActivity
import com.talrovan.heimlich.tool.function.clean.garbage.MCLGarbageDisplayFragment
import com.talrovan.heimlich.tool.function.clean.notification.MCLNotificationCleanActivity
import com.talrovan.heimlich.tool.function.clean.notification.MCLNotificationDetailsFragment
import com.talrovan.heimlich.tool.function.clean.notification.MCLNotificationGuideFragment
import com.talrovan.heimlich.tool.function.clean.whatsapp.MCLWhatsAppDisplayFragment
import com.talrovan.heimlich.tool.function.deviceinfo.MCLDeviceInfoActivity
import com.talrovan.heimlich.tool.function.dialog.NotificationGuideDialog
import com.talrovan.heimlich.tool.function.dialog.ActionDialog
import com.talrovan.heimlich.tool.function.files.ui.MCLFileScanActivity
import com.talrovan.heimlich.tool.function.main.MCLOpenNotificationActivity
import com.talrovan.heimlich.tool.function.notificationbar.MCLNotificationToolbarActivity
import com.talrovan.heimlich.tool.function.rateus.PraiseDialogFragment
import com.talrovan.heimlich.tool.function.security.MCLScanResultActivity
import com.talrovan.heimlich.tool.function.service.MiraCleanLiteService
import com.talrovan.heimlich.tool.function.simplify.MCLCommSimplifyFunActivity
import com.talrovan.heimlich.tool.function.util.AppConfigHolder
import com.talrovan.heimlich.tool.function.util.AppUtils
import com.talrovan.heimlich.tool.function.web.MCLCommonWebActivity
import core.AppContext
import prefs.PreferenceStore
import prefs.PreferencesEditor
import analytics.EventTracker
import com.talrovan.heimlich.tool.function.clean.notification.viewmodel.NotificationInfo
import com.talrovan.heimlich.tool.function.main.MCLMainActivity
import com.talrovan.heimlich.tool.function.rateus.FiveStarPraiseManager

/**
 * b is the target that each branch casts, and a selects the branch. A code that no branch names
 * falls to the else branch, which expects an MCLCommonWebActivity. A mismatched pair fails with a
 * ClassCastException when the view is clicked, not when the listener is built.
 */
class c(@JvmField val b: Any, @JvmField val a: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val target = b
        when (a) {
            //region Clean
            9 -> (target as MCLCleanActivity).onBackClick()
            // The event is logged only when the fragment's context is a BaseTaskActivity, whose
            // function type, recall flag and recommend flag fill the map. Here from_finish carries
            // fromRecommend. Navigation below runs whether or not the event was logged.
            10 -> {
                target as MCLGarbageDisplayFragment
                (target.context as? BaseTaskActivity)?.apply {
                    val map = mutableMapOf<String, Any?>()
                    map["source"] = functionType.trackSource
                    map["from_recall"] = fromRecall
                    map["from_finish"] = fromRecommend
                    EventTracker.logEvent("event_scan_result_click", map)
                }
                // When shouldReturnToMain is true, the main activity is started from the clicked
                // view's context before the fragment is passed to com.bumptech.glide.c.finishHost.
                // Otherwise the fragment's result callback continues the flow in place.
                if (target.shouldReturnToMain()) {
                    MCLMainActivity.start(view.context)
                    com.bumptech.glide.c.finishHost(target)
                } else {
                    target.resultCallback().onContinue()
                }
            }
            11 -> {
                target as MCLNotificationDetailsFragment
                val viewModel = target.viewModel
                // Clear the stored intercepted notification data
                val sharedPreferences = AppContext.getContext().getSharedPreferences("ntf_clean_data", Context.MODE_PRIVATE)
                // apply updates the in-memory value at once but may write it to disk after the
                // click returns.
                val editor = sharedPreferences.edit()
                editor.putString("key_ntf_c_intercept_data", "")
                editor.apply()
                // The event and the cleanConfirmed update both depend on the host being
                // MCLNotificationCleanActivity. Under any other host only the stored data is
                // overwritten.
                if (target.activity is MCLNotificationCleanActivity) {
                    val map = HashMap<String, Any?>()
                    map["source"] = FunctionType.NOTIFY_CLEAN.trackSource
                    map["from_recall"] = (target.activity as MCLNotificationCleanActivity).fromRecall
                    map["from_finish"] = (target.activity as MCLNotificationCleanActivity).fromFinish
                    EventTracker.logEvent("event_scan_result_click", map)
                    viewModel.cleanConfirmed.value = true
                }
            }
            12 -> MCLNotificationGuideFragment.openNotificationSettings(target as MCLNotificationGuideFragment)
            //endregion

            //region Notification Detail
            13 -> {
                val context = AppContext.getContext()
                // The target is a NotificationInfo, and its packageName limits a MAIN/LAUNCHER
                // query to the app that posted the notification.
                val packageName = (target as NotificationInfo).packageName
                var launchIntent: Intent? = null
                val mainIntent = Intent("android.intent.action.MAIN").apply {
                    addCategory(Intent.CATEGORY_LAUNCHER)
                    setPackage(packageName)
                }
                val packageManager = AppContext.getContext().packageManager
                // With flags 0 the query lists that package's launcher activities, and only the
                // first entry is used. An app with several entry points therefore opens whichever
                // one the system returns first.
                val resolveInfoList = packageManager.queryIntentActivities(mainIntent, 0)
                if (!resolveInfoList.isEmpty()) {
                    val resolveInfo = resolveInfoList[0]
                    val className = resolveInfo.activityInfo.name
                    // An empty result list or an empty class name leaves launchIntent null, so the
                    // click does nothing. NEW_TASK is added because the activity is started from
                    // the application context rather than from an activity.
                    if (!TextUtils.isEmpty(className)) {
                        mainIntent.setClassName(packageName, className)
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        launchIntent = mainIntent
                    }
                }
                if (launchIntent != null) {
                    context.startActivity(launchIntent)
                }
            }
            //endregion
            //region WhatsApp
            14 -> {
                target as MCLWhatsAppDisplayFragment
                // This branch matches the garbage screen's branch, but it is gated on an
                // MCLCleanActivity host and sends that activity's fromFinish as from_finish.
                if (target.activity is MCLCleanActivity) {
                    val map = HashMap<String, Any?>()
                    map["source"] = (target.activity as MCLCleanActivity).functionType().trackSource
                    map["from_recall"] = (target.activity as MCLCleanActivity).fromRecall
                    map["from_finish"] = (target.activity as MCLCleanActivity).fromFinish
                    EventTracker.logEvent("event_scan_result_click", map)
                }
                if (target.shouldReturnToMain()) {
                    MCLMainActivity.start(view.context)
                    com.bumptech.glide.c.finishHost(target)
                } else {
                    target.resultCallback().onContinue()
                }
            }
            //endregion
            //region DeviceInfo
            15 -> (target as MCLDeviceInfoActivity).onBackPressed()
            //endregion
            //region Dialogs
            16 -> {
                target as ActionDialog
                // proceed runs only when canProceed allows it. Otherwise the click is ignored and
                // the dialog stays as it is.
                if (target.canProceed()) {
                    target.proceed()
                }
            }
            17 -> {
                target as NotificationGuideDialog
                // The allow click is logged before any attempt to open settings, so it is counted
                // even when no intent is built or the start throws.
                EventTracker.logEvent("event_notifications_guide_allow_click")
                val application = target.requireActivity().applicationInfo
                target.activity?.apply {
                    try {
                        // A null intent skips launching entirely. startActivities treats the array
                        // as a back stack, so MCLOpenNotificationActivity is started last and sits
                        // above the settings intent.
                        val intent = target.createNotificationSettingsIntent(application)
                        if (intent != null) {
                            startActivities(
                                arrayOf(
                                    intent,
                                    Intent(target.activity, MCLOpenNotificationActivity::class.java)
                                )
                            )
                        }
                    } catch (e: Exception) {
                    }
                }
                // The dialog is dismissed whether or not settings opened. Allowing state loss lets
                // the dismiss go through even after the host has saved its state.
                target.dismissAllowingStateLoss()
            }
            //endregion
            //region File scan
            18 -> (target as MCLFileScanActivity).onBackPressed()
            //endregion
            //region Open Notification Guide
            19 -> {
                target as MCLOpenNotificationActivity
                target.finish()
            }
            //endregion
            //region Notification Toolbar
            20 -> {
                target as MCLNotificationToolbarActivity
                val context = AppContext.getContext()
                val intent = Intent(context, MiraCleanLiteService::class.java)
                AppContext.getContext().stopService(intent)
                // Remember that the user switched the notification toolbar off
                val editor = PreferencesEditor(AppConfigHolder.mSp as PreferenceStore)
                // Stopping MiraCleanLiteService alone would not keep the choice. The stored false
                // flag records that the user turned the toolbar off, and toolbarEnabled lets the
                // screen show it.
                editor.putBoolean("user_set_notification_toolbar", false)
                editor.commit()
                target.toolbarEnabled.value = false
            }
            //endregion
            //region Praise
            21 -> {
                target as PraiseDialogFragment
                // Only an exact rating of 5.0 counts, so 4.5 or 4.0 falls to the toast branch.
                // markPraised runs before the store is opened, so it is recorded even if the
                // launch fails.
                if ((target.binding.d as RatingBar).rating == 5.0f) {
                    FiveStarPraiseManager.markPraised()
                    val context = target.context?.applicationContext
                    context?.apply {
                        // Inside apply the application context is the receiver, so packageName is
                        // this app's own package and the store page shown is this app's.
                        val uri = Uri.parse("market://details?id=$packageName")
                        val marketIntent = Intent(Intent.ACTION_VIEW, uri).apply {
                            setPackage("com.android.vending")
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        // The intent is pinned to a single store package. If that package is
                        // missing, the start throws, the exception is printed and the dialog still
                        // closes below.
                        try {
                            target.startActivity(marketIntent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    // Any rating below five shows a toast instead of opening the store.
                    AppUtils.showToast(2131951999, AppContext.getContext())
                }
                // The rating is read again after the branch, so both paths log the star value with
                // the event, for example 3.5 on the toast path.
                EventTracker.logEvent("event_praise_guide_click", "star", (target.binding.d as RatingBar).rating)
                target.dismissAllowingStateLoss()
            }
            //endregion
            //region scan result
            22 -> {
                target as MCLScanResultActivity
                target.onBackPressed()
            }
            //endregion
            //region simplify
            23 -> {
                target as MCLCommSimplifyFunActivity
                // The text currently shown in the content view is passed as-is to the web screen,
                // together with the simplify title string.
                val text = target.viewBinding().contentText.text.toString()
                MCLCommonWebActivity.start(target, target.getString(R.string.simplify_web_title), text)
            }
            //endregion

            else -> {
                // Every code not matched above is handled as closing an MCLCommonWebActivity.
                target as MCLCommonWebActivity
                target.finish()
            }
        }
    }
}
