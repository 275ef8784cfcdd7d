/*
 * An activity that shows PermissionManagerPage in Compose. It gives the page this activity's
 * UsageRecordsState view model, finish as its back action, and the activity itself.
 */
package com.talrovan.heimlich.tool.function.main.me.setting

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.talrovan.heimlich.tool.function.base.BaseActivity

/** Hosts the permission manager page (settings row "tvFeedback"). */
class MCLPermissionManagerActivity : BaseActivity() {
    private val viewModel: UsageRecordsState by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { PermissionManagerPage().ContentWidget(onBack = ::finish, viewModel = viewModel, activity = this) }
    }
}
