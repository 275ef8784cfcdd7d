/*
 * Handles taps on the settings rows, with the fixed index given at construction choosing the
 * action. The actions are: close the settings activity, open the notification toolbar screen, show
 * the privacy options form, pick a temperature unit in a dialog, open the permission manager
 * screen, or open a web page. Any index not listed shows the rate-us dialog. For the temperature
 * case it builds an AlertDialog whose two radio buttons get TemperatureClickListener instances
 * sharing one Ref holder, so both act on the same current unit.
 */
package com.talrovan.heimlich.tool.function.main.me.setting

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.google.android.ump.UserMessagingPlatform
import com.talrovan.heimlich.tool.MApp
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.dialog.ConfirmClickListener
import com.talrovan.heimlich.tool.function.main.me.setting.temperature.TemperatureManager
import com.talrovan.heimlich.tool.function.main.me.setting.temperature.TemperatureType
import com.talrovan.heimlich.tool.function.notificationbar.MCLNotificationToolbarActivity
import com.talrovan.heimlich.tool.function.rateus.PraiseDialogFragment
import com.talrovan.heimlich.tool.function.web.MCLCommonWebActivity
import app.consent.ConsentManager
import app.consent.ConsentResultDelegate
import app.consent.PrivacyFormDismissListener
import app.databinding.TemperatureDialogBinding
import kotlin.jvm.internal.Ref
import analytics.EventTracker

/**
 * One instance per row. Because the index never changes, each instance always performs the same
 * action.
 */
class SettingClickListener(
    val activity: MCLSettingActivity,
    val index: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Indexes 0 to 6 have explicit branches; any other value, negative ones included, reaches
        // else.
        when (index) {
            0 -> {
                activity.finish()
            }

            1 -> {
                MCLNotificationToolbarActivity.start(activity)
            }

            2 -> {
                EventTracker.logEvent("event_setting_ump_click")
                val consentManager = ConsentManager.getInstance(activity)
                val callback = androidx.compose.ui.text.input.d_2()
                // Captured just before the form is shown, so the dismiss listener gets the time
                // the form was opened.
                val consentTime = System.currentTimeMillis()
                val delegate = ConsentResultDelegate(
                    consentManager,
                    callback
                )
                // The dismiss listener receives the consent manager, the opening time and the
                // delegate built from the manager and callback above.
                UserMessagingPlatform.showPrivacyOptionsForm(
                    activity,
                    PrivacyFormDismissListener(consentManager, consentTime, delegate)
                )
            }

            // Starts the permission manager activity first and logs the click afterwards.
            4 -> {
                activity.startActivity(
                    Intent(
                        activity,
                        MCLPermissionManagerActivity::class.java
                    )
                )
                EventTracker.logEvent("event_manage_ermissions_click")
            }

            5 -> {
                EventTracker.logEvent("event_privacy_policy_click")
                // Passes the privacy_policy string, read through the activity, and a title string
                // read through the application instance.
                MCLCommonWebActivity.start(
                    activity,
                    activity.getString(R.string.privacy_policy),
                    MApp.getInstance().getString(R.string.setting_item_privacy_policy)
                )
            }

            6 -> {
                EventTracker.logEvent("event_privacy_policy_click")
                MCLCommonWebActivity.start(
                    activity,
                    activity.getString(R.string.terms_of_use),
                    MApp.getInstance().getString(R.string.setting_item_terms_of_service)
                )
            }

            // The Ref holder lets the dialog code here and both TemperatureClickListener instances
            // share one mutable current unit.
            3 -> {
                val currentType = Ref.ObjectRef<TemperatureType>()
                currentType.element =
                    TemperatureManager.getInstance().getTemperatureType(activity)
                // Any stored type other than CENTIGRADE_DEGREE leaves this false. For example,
                // FAHRENHEIT leads to rbF being checked.
                val boolean = currentType.element == TemperatureType.CENTIGRADE_DEGREE
                val clickListenerC =
                    TemperatureClickListener(currentType, activity, 0)
                val clickListenerF =
                    TemperatureClickListener(currentType, activity, 1)

                // Inflated with a null parent and not attached, so the root view has no layout
                // params until the dialog adds it.
                val binding: TemperatureDialogBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(activity), 2131492979, null, false
                )
                val builder = AlertDialog.Builder(activity, R.style.RoundDialogTheme)
                // Cancelable means a back press or an outside tap closes the dialog without
                // changing the unit.
                builder.setView(binding.root).setCancelable(true)
                val tvC = binding.rbC
                val tvF = binding.rbF
                if (boolean) tvC.isChecked = true
                else tvF.isChecked = true

                val dialog = builder.create()
                try {
                    // A failure here is only printed, so the dialog is still created and shown.
                    binding.root.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                dialog.setOnDismissListener {

                }

                // Each radio button gets a ConfirmClickListener built from the dialog and its own
                // TemperatureClickListener. Centigrade is index 0 and Fahrenheit is index 1.
                tvC.setOnClickListener(
                    ConfirmClickListener(
                        clickListenerC,
                        dialog,
                        2
                    )
                )

                tvF.setOnClickListener(
                    ConfirmClickListener(
                        dialog,
                        clickListenerF,
                        3
                    )
                )

                // The margins are set after show because only then does the root have layout
                // params; before that the cast would fail on null.
                dialog.show()
                val linearParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
                val horizontalMargin = coil.decode.u_2.U(16, activity).toInt()
                // The same value is used for the left and right margins, and the top and bottom
                // margins are zero.
                linearParams.setMargins(horizontalMargin, 0, horizontalMargin, 0)
                binding.root.layoutParams = linearParams
                EventTracker.logEvent("event_temperature_unit_click")
            }

            else -> {
                // Shows PraiseDialogFragment on the activity's support fragment manager with the
                // tag "settings". The rate-us event is logged before the dialog is shown and again
                // after it.
                EventTracker.logEvent("event_rate_us_click")
                PraiseDialogFragment.show(
                    activity.supportFragmentManager,
                    "settings"
                )
                EventTracker.logEvent("event_rate_us_click")
            }
        }
    }

}
