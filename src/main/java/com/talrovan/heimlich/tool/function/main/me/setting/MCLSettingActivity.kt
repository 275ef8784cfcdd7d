/*
 * Sets up the settings screen in one pass through onCreate. It inflates the view binding and fills
 * in the version text, a days-since-first-launch count whose digits are drawn larger, and the
 * current temperature unit. It then shows or hides two entries, gives each row a click or
 * long-click listener told apart by an integer index, and finally picks one of three paths to
 * compute the boolean handed to the consent callback object. updateTemperatureUnit only rewrites
 * one label, so it works only after onCreate has set binding.
 */
package com.talrovan.heimlich.tool.function.main.me.setting

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import com.applovin.exoplayer2.a.v_2
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.base.BaseActivity
import com.talrovan.heimlich.tool.function.main.me.setting.temperature.TemperatureManager
import com.talrovan.heimlich.tool.function.main.me.setting.temperature.TemperatureType
import config.ConfigStore
import app.consent.ConsentFailureListener
import app.consent.ConsentManager
import core.AppContext
import app.databinding.SettingBinding
import app.network.AppLaunchState
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * 设置
 */
class MCLSettingActivity : BaseActivity() {

    /**
     * Android rejects startActivity from a non-activity context such as a Service unless
     * FLAG_ACTIVITY_NEW_TASK is set, so the flag is added only in that case.
     */
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, MCLSettingActivity::class.java)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Set in onCreate; reading it earlier, including through updateTemperatureUnit, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置状态栏为透明
        window?.let {
            window.statusBarColor = Color.TRANSPARENT
            // LAYOUT_FULLSCREEN lets the layout extend under the now transparent status bar, and
            // LIGHT_STATUS_BAR asks for dark status bar icons so they stay visible on a light
            // background.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        binding =
            SettingBinding.inflate(layoutInflater)

        setContentView(binding.root)

        val sb =
            resources.getString(
                R.string.about_version,
                resources.getString(R.string.app_name)
            )
        binding.tvAppVersion.text = sb

        // Must run before firstLaunchTime is read just below.
        AppLaunchState.load(this)

        // abs keeps the gap positive even if the clock now reads earlier than the stored time, and
        // toDays truncates: 36 hours gives 1 and 20 hours gives 0.
        val mDays = TimeUnit.MILLISECONDS.toDays(
            abs(
                System.currentTimeMillis()
                        - AppLaunchState.firstLaunchTime
            )
        )

        // A gap under a full day, such as the 20-hour example giving 0, is shown as 1.
        val day = if (mDays < 1L) {
            1L
        } else mDays
        val dayCount = day.toString()
        val daysStr = resources.getString(R.string.days, dayCount)
        val builder = SpannableString(daysStr)
        // The 24 is in dp because the second argument is true; the span covers the first
        // dayCount.length characters, so "12 days" enlarges "12", which matches the number only
        // when the string resource begins with it.
        val digitsSpan = AbsoluteSizeSpan(24, true)
        builder.setSpan(digitsSpan, 0, dayCount.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvDays.text = builder

        updateTemperatureUnit(TemperatureManager.getInstance().getTemperatureType(this))

        // SettingClickListener instances differ only by their integer: back is 0, and the rows
        // below take 1 to 7, while long clicks use their own 0 and 1.
        val sca = SettingClickListener(this, 0)
        binding.ivBack.setOnClickListener(sca)

        // The preference defaults to true, so the entry is visible until the key is written as
        // false.
        if (ConfigStore.get(AppContext.getApp()).getPreferences()
                .getBoolean("key_fgs_entry_show", true)
        ) {
            binding.tvFgsEntry.visibility = View.VISIBLE
        } else {
            binding.tvFgsEntry.visibility = View.GONE
        }

        // There is no else branch, so when the check is false the entry keeps the visibility set
        // in the layout.
        if (AppContext.getApp().shouldHideEntry()) {
            binding.tvOptionalEntry.visibility = View.GONE
        }

        binding.tvFgsEntry.setOnClickListener(SettingClickListener(this, 1))
        binding.tvLanguage.setOnClickListener(SettingClickListener(this, 2))
        binding.llTemperature.setOnClickListener(SettingClickListener(this, 3))
        binding.tvFeedback.setOnClickListener(SettingClickListener(this, 4))
        binding.tvPrivacyPolicy.setOnClickListener(SettingClickListener(this, 5))
        binding.tvTermsOfUse.setOnClickListener(SettingClickListener(this, 6))
        binding.tvAppVersion.setOnLongClickListener(SettingLongClickListener(this, 0))
        binding.tvDays.setOnLongClickListener(SettingLongClickListener(this, 1))
        binding.tvOptionalEntry.setOnClickListener(SettingClickListener(this, 7))
        val consentManager = ConsentManager.getInstance(this)
        // 回调
        val consentFormListener = androidx.core.view.inputmethod.a_2(this@MCLSettingActivity, 22)
        // UMP 隐私选项状态检查
        val consentInformation = consentManager.consentInformation
        Objects.toString(consentInformation.privacyOptionsRequirementStatus)
        consentInformation.isConsentFormAvailable
        // Three exclusive paths: the stored bypass flag, a usable cached UMP status, or a fresh
        // request to the UMP SDK.
        if (consentManager.prefs.getBoolean("key_bypass_ump", false)) {
            // With the bypass flag set, false is passed and UMP is not asked at all.
            consentFormListener.d(false)
        } else if (consentInformation.privacyOptionsRequirementStatus
            != ConsentInformation.PrivacyOptionsRequirementStatus.UNKNOWN
            && consentInformation.isConsentFormAvailable
        ) {
            // The cached status is used only when it is not UNKNOWN and a form is available, and
            // the value passed is true only for REQUIRED.
            consentFormListener.d(
                consentManager.consentInformation.privacyOptionsRequirementStatus
                        == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
            )
        } else {
            // Otherwise the consent info is refreshed; success goes to the v_2 callback built from
            // the manager, 8, this activity and the listener, and failure goes to a
            // ConsentFailureListener wrapping the same listener.
            consentInformation.requestConsentInfoUpdate(
                this,
                ConsentRequestParameters.Builder().build(),
                v_2(consentManager, 8, this, consentFormListener),
                ConsentFailureListener(consentFormListener)
            )
        }
    }

    /**
     * 更新设置温度单位的展示
     */
    fun updateTemperatureUnit(temperatureType: TemperatureType) {
        // Any type other than CENTIGRADE_DEGREE shows the Fahrenheit label.
        val str = if (temperatureType == TemperatureType.CENTIGRADE_DEGREE) {
            resources.getString(R.string.temperature_unit_celsius)
        } else {
            resources.getString(R.string.temperature_unit_f)
        }
        binding.tvTemperatureUnit.text = str
    }
}
