package com.talrovan.heimlich.tool.function.appusage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.talrovan.heimlich.tool.function.base.BaseTaskActivity
import com.talrovan.heimlich.tool.function.base.FunctionType

/** The app usage screen: usage time and launch count per app, behind the usage-access dialog. */
class MCLAppUsageActivity : BaseTaskActivity() {
    val viewModel: AppUsageViewmodel by viewModels()

    private val usageAccessLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.loadData(this)
    }

    override fun getFunctionType() = FunctionType.APP_USAGE

    override fun navigateFunction(type: FunctionType) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            appUsageUi(viewModel, { finish() }, {
                usageAccessLauncher.launch(Intent("android.settings.USAGE_ACCESS_SETTINGS"))
            }) { viewModel.isFirstLoad.value = false }
        }
        viewModel.loadData(this)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, source: String, fromRecall: Boolean) {
            context.startActivity(Intent(context, MCLAppUsageActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("source", source)
                .putExtra(KEY_IS_FROM_RECALL, fromRecall))
        }
    }
}
