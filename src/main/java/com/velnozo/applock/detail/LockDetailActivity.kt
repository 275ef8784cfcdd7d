/*
 * Shows the app-lock page in Compose. The activity and its companion helpers share one view
 * model's state. onCreate sets the content and then asks the view model to reload the app list.
 * onResume refreshes the overlay-permission flag before telling the view model the page resumed,
 * so resume handling sees the current permission. The companion starts the page with two boolean
 * extras, and it can open the search panel of an instance that is already running.
 */
package com.velnozo.applock.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity

/** Hosts the Compose app-lock page: the recommended and all-app sections, search and permission dialogs. */
class LockDetailActivity : AppCompatActivity() {
    val viewModel: LockDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { LockDetailContent(viewModel) }
        viewModel.refreshAppList(this, true)
    }

    override fun onResume() {
        super.onResume()
        viewModel.hasOverlayPermission.value = Settings.canDrawOverlays(this)
        viewModel.onPageResume(this)
    }

    companion object {
        /** Opens the search panel of the page the search icon sits on. */
        @JvmStatic
        fun startSearchAt(activity: Activity) {
            (activity as? LockDetailActivity)?.viewModel?.searchVisible?.value = true
        }

        @JvmStatic
        fun start(context: Context, fromRecall: Boolean, fromRecommend: Boolean) {
            val intent = Intent(context, LockDetailActivity::class.java)
                .putExtra("key_is_from_recall", fromRecall)
                .putExtra("key_is_from_recommend", fromRecommend)
            // A context that is not an Activity, such as the application, has no task to join, so
            // Android requires FLAG_ACTIVITY_NEW_TASK there. An Activity starts the page in its
            // own task.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
