/*
 * Builds the selection list in code from the apps that have launcher activities, leaving out this
 * app, with one checkbox each, and writes each toggle straight to LockStore. When a password
 * already exists, onCreate forwards to LockDetailActivity and finishes, so this list only appears
 * before the first password is set. onResume shows a usage-access dialog while that access is
 * missing. The result of the settings screen goes to LockResultCallback.
 */
package com.velnozo.applock

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.dialog.ActionDialog
import com.velnozo.applock.detail.LockDetailActivity
import permission.UsagePermission

/**
 * The app lock selection screen (also a recall target): one row per launcher app; checking a row
 * locks that app at once. Done asks for a password when none is stored yet. Once a password is
 * set, the Compose page (LockDetailActivity) manages the locks instead. Without usage access a
 * dialog asks for it (LockDialogClickListener, LockResultCallback).
 */
class SelectLockAppsActivity : AppCompatActivity() {
    @JvmField
    var permissionDialog: ActionDialog? = null

    @JvmField
    var waitingForUsageAccess = false

    /**
     * Registration happens while the activity is being constructed, before it starts, as the
     * result API requires. The callback is cast to the generic type that the contract expects.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val usageAccessLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            LockResultCallback(this, 0) as ActivityResultCallback<ActivityResult>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The recall and recommend flags are forwarded unchanged, and this activity closes before
        // any list is built.
        if (LockStore.password(this).isNotEmpty()) {
            LockDetailActivity.start(this, intent.getBooleanExtra("key_is_from_recall", false),
                intent.getBooleanExtra("key_is_from_recommend", false))
            finish()
            return
        }
        setTitle(R.string.common_application_app_lock_title)
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val locked = LockStore.lockedApps(this)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // Several launcher activities of one app collapse to one row, because distinctBy keeps the
        // first. Rows are sorted by label as plain strings, so uppercase labels sort before
        // lowercase ones.
        packageManager.queryIntentActivities(launcher, 0)
            .map { it.activityInfo.applicationInfo }
            .filter { it.packageName != packageName }
            .distinctBy { it.packageName }
            .sortedBy { it.loadLabel(packageManager).toString() }
            .forEach { app ->
                list.addView(CheckBox(this).apply {
                    text = app.loadLabel(packageManager)
                    tag = app.packageName
                    // The checked state is set before the listener is attached, so filling in the
                    // row does not write back to LockStore.
                    isChecked = app.packageName in locked
                    // Each toggle is saved at once; leaving the screen does not undo it.
                    setOnCheckedChangeListener { _, checked ->
                        LockStore.setLocked(this@SelectLockAppsActivity, app.packageName, checked)
                    }
                })
            }
        list.addView(Button(this).apply {
            setText(R.string.app_lock_ok)
            tag = "done"
            setOnClickListener {
                // Done always finishes the list. When no password is stored, it first opens
                // PasswordActivity in MODE_SET, so apps locked here are stored before any password
                // exists.
                if (LockStore.password(this@SelectLockAppsActivity).isEmpty()) {
                    PasswordActivity.start(this@SelectLockAppsActivity, PasswordActivity.MODE_SET, null)
                }
                finish()
            }
        })
        setContentView(ScrollView(this).apply { addView(list) })
    }

    override fun onResume() {
        super.onResume()
        // Coming back with access granted dismisses the dialog. permissionDialog is not cleared
        // here, so once a dialog has been created, the check below never creates another.
        if (UsagePermission.isGranted(this)) permissionDialog?.dismissSafely()
        // A new dialog appears only when none exists, access is missing and waitingForUsageAccess
        // is false, its default.
        if (!waitingForUsageAccess && permissionDialog == null && !UsagePermission.isGranted(this)) {
            permissionDialog = UsageAccessDialog(this).apply { showDialog() }
        }
    }

    /** Asks for usage access: the first button opens its settings page, the second closes. */
    private class UsageAccessDialog(activity: SelectLockAppsActivity) : ActionDialog(activity) {
        /**
         * The white background is given as an ARGB Long turned into the Int that
         * setBackgroundColor expects.
         */
        override fun createContentView(parent: FrameLayout): View = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(0xFFFFFFFF.toInt())
            addView(TextView(context).apply { setText(R.string.common_common_hi_app_protection_required_authorization) })
            addView(Button(context).apply {
                setText(R.string.common_common_hi_app_protection_authorize_now)
                // The listener needs the activity, taken from parent.context. If that context is
                // not a SelectLockAppsActivity, return@apply leaves the button without a listener.
                setOnClickListener(LockDialogClickListener((parent.context as? SelectLockAppsActivity) ?: return@apply, 0))
            })
            addView(Button(context).apply {
                setText(R.string.common_common_hi_app_protection_cancel)
                setOnClickListener(LockDialogClickListener((parent.context as? SelectLockAppsActivity) ?: return@apply, 1))
            })
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, fromRecall: Boolean, fromRecommend: Boolean) {
            val intent = Intent(context, SelectLockAppsActivity::class.java)
                .putExtra("key_is_from_recall", fromRecall)
                .putExtra("key_is_from_recommend", fromRecommend)
            // This follows the same new-task rule as PasswordActivity.start when the caller is not
            // an Activity.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
