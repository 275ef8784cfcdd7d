/*
 * Shows a two-button confirm dialog and reports a successful install attribution. While the
 * "had_prompt_delete" flag in the "library_app" preferences is unset, the dialog starts a
 * countdown handler and disables its confirm button. The dismiss listener receives that flag and
 * the preferences. The attribution report merges the fixed attribution fields with the extras into
 * one map, which it hands to the reporter.
 */
package app.notification

import com.talrovan.heimlich.tool.R
import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import analytics.EventTracker
import app.attribution.AttributionReporter
import app.databinding.LabelsBaseBinding
import coil.decode.u_2
import com.talrovan.heimlich.tool.function.dialog.ConfirmClickListener
import com.talrovan.heimlich.tool.function.files.ui.ConfirmCountdownHandler as CountdownHandler
import com.talrovan.heimlich.tool.function.files.ui.PromptDeleteDismissListener as PromptDismissListener
import com.zenralix.attribute.AttributeInfo
import config.ConfigStore
import core.AppContext
import java.util.HashMap
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Dialog and attribution helpers that stood in WeatherNotificationHelper's companion; they join the
 * build with the delete-confirm dialog (file manager) and the attribution reporter.
 */
object WeatherNotificationDialogs {
        @JvmStatic
        fun showConfirmDialog(context: Context?, title: String, message: String, onConfirm: View.OnClickListener, onCancel: View.OnClickListener) {
            val binding: LabelsBaseBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                2131492968,
                null,
                false
            )
            val preferences = ConfigStore
                .get(AppContext.getContext())
                .getPreferences("library_app")
            // While this is false, the handler below is started and confirm begins disabled; once
            // it is true, confirm is usable at once.
            val hadPrompt = preferences.getBoolean("had_prompt_delete", false)
            // This is a mutable int box starting at 5, shared by reference with the handler rather
            // than copied.
            val counter = Ref.IntRef()
            counter.element = 5
            val handler = CountdownHandler(counter, binding, R.string.selected_count, 2131951914, Looper.getMainLooper())
            val cancel = AppContext.getContext().getString(2131951922).uppercase(Locale.getDefault())
            val textView = binding.tvCancel
            textView.text = cancel
            val positiveText = AppContext.getContext().getString(2131951914).uppercase(Locale.getDefault())
            val positiveView = binding.tvConfirm
            positiveView.text = positiveText
            if (!hadPrompt) {
                handler.sendEmptyMessage(0)
                positiveView.isEnabled = false
            }
            binding.tvTitle.text = title
            binding.tvMessage.text = message
            val builder = AlertDialog.Builder(context!!, 2132017155)
            builder.setView(binding.root).setCancelable(false)
            val alertDialog = builder.create()
            try {
                // Layer type 2 is View.LAYER_TYPE_HARDWARE. A failure is only printed, so the
                // dialog is still built and shown.
                binding.root.setLayerType(2, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            alertDialog.setOnDismissListener(PromptDismissListener(hadPrompt, preferences))
            kotlin.reflect.full.a_2.c(textView)
            // Cancel and confirm use the same listener class with kinds 6 and 7, and the callback
            // and dialog arguments are passed in swapped order.
            textView.setOnClickListener(ConfirmClickListener(onCancel, alertDialog, 6))
            kotlin.reflect.full.a_2.c(positiveView)
            positiveView.setOnClickListener(ConfirmClickListener(alertDialog, onConfirm, 7))
            alertDialog.show()
            // The margins are set after show(), once the root has layout parameters from the
            // dialog window. The cast assumes these are margin parameters. 16 dp becomes 16 ×
            // density pixels, for example 48 at density 3.
            val layoutParams = binding.root.layoutParams
            val margins = layoutParams as ViewGroup.MarginLayoutParams
            val margin = u_2.U(16, context).toInt()
            margins.setMargins(margin, 0, margin, 0)
            binding.root.setLayoutParams(margins)
        }

        @JvmStatic
        fun reportAttributionSuccess(attribution: AttributeInfo) {
            EventTracker.logEvent("AttributionSuccess", "media_source", attribution.mediaSource)
            // Attribution fields may be null, and the map stores them as given.
            val hashMap = HashMap<String, String?>()
            hashMap["media_source"] = attribution.mediaSource
            hashMap["click_time"] = attribution.clickTime
            hashMap["install_time"] = attribution.installTime
            hashMap["ad_site_id"] = attribution.adSiteId
            hashMap["ad_plan_id"] = attribution.adPlanId
            hashMap["ad_campaign_id"] = attribution.adCampaignId
            hashMap["ad_creative_id"] = attribution.adCreativeId
            // Extras keys are added after the fixed fields, so an extras key such as
            // "media_source" replaces the fixed value. A failing getString ends the copy but keeps
            // the keys already added.
            val jsonObject = org.json.JSONObject(attribution.extras as Map<*, *>)
            try {
                val keys = jsonObject.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val value = jsonObject.getString(key)
                    hashMap[key] = value
                }
            } catch (_: Exception) {}
            AttributionReporter.getInstance().report(hashMap)
        }
}
