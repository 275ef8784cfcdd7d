/*
 * Shows one switch for the resident notification toolbar. onCreate reads the stored setting once
 * into toolbarEnabled, a Compose state that the Switch shows. Turning the switch on goes through
 * enableToolbar, which stores the user's choice, sets the state and starts the service. Turning it
 * off does not change the state here; it opens DisableNotificationDialog, whose confirm path
 * passes the activity and its decor view to c with code 20.
 */
package com.talrovan.heimlich.tool.function.notificationbar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.applovin.impl.a.a.c
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.base.BaseActivity
import com.talrovan.heimlich.tool.function.theme.ThemeColors
import com.talrovan.heimlich.tool.function.util.AppConfigHolder
import com.talrovan.heimlich.tool.function.util.compose.FitSystemWindowSpace
import com.talrovan.heimlich.tool.function.util.compose.TitleBar
import com.talrovan.heimlich.tool.function.util.isResidentNotificationEnabled
import com.talrovan.heimlich.tool.function.util.startMiraCleanService
import prefs.PreferencesEditor

/**
 * Settings page of the resident notification toolbar (settings row 1): the switch turns it on and
 * starts the service, or asks with DisableNotificationDialog and turns it off (c.kt 20).
 */
class MCLNotificationToolbarActivity : BaseActivity() {
    /**
     * Public, so code outside this class can change it; inside this class only onCreate and
     * enableToolbar write it.
     */
    val toolbarEnabled = mutableStateOf(false)
    private val disableDialogVisible = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before setContent, so the first composition already shows the stored state and not
        // the default false.
        toolbarEnabled.value = isResidentNotificationEnabled()
        setContent {
            Column(Modifier.fillMaxSize().background(ThemeColors.background)) {
                FitSystemWindowSpace()
                TitleBar(R.string.setting_notification_toolbar, ::finish)
                Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.setting_notification_toolbar), Modifier.weight(1f), color = ThemeColors.textColor)
                    // The Switch only mirrors toolbarEnabled, so tapping it off leaves it showing
                    // on until something changes that state.
                    Switch(checked = toolbarEnabled.value, onCheckedChange = { on ->
                        if (on) enableToolbar() else disableDialogVisible.value = true
                    })
                }
            }
            // Cancel only hides the dialog, and the switch and stored setting stay as they were.
            DisableNotificationDialog(disableDialogVisible.value, onCancel = { disableDialogVisible.value = false }) {
                // The dialog is hidden before the confirm is handed on, so it does not stay on
                // screen whatever the handler does next.
                disableDialogVisible.value = false
                c(this, 20).onClick(window.decorView)
            }
        }
    }

    private fun enableToolbar() {
        // commit writes synchronously, so the flag is stored before the state changes and before
        // the service is started below.
        PreferencesEditor(AppConfigHolder.mSp).putBoolean("user_set_notification_toolbar", true).commit()
        toolbarEnabled.value = true
        startMiraCleanService(false)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // The given context is used as is, and no NEW_TASK flag is added here.
            context.startActivity(Intent(context, MCLNotificationToolbarActivity::class.java))
        }
    }
}
