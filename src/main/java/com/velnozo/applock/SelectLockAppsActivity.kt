package com.velnozo.applock

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import com.talrovan.heimlich.tool.R

/**
 * The app lock selection screen (also a recall target): one row per launcher app; checking a row
 * locks that app at once. Done asks for a password when none is stored yet.
 */
class SelectLockAppsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.common_application_app_lock_title)
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val locked = LockStore.lockedApps(this)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        packageManager.queryIntentActivities(launcher, 0)
            .map { it.activityInfo.applicationInfo }
            .filter { it.packageName != packageName }
            .distinctBy { it.packageName }
            .sortedBy { it.loadLabel(packageManager).toString() }
            .forEach { app ->
                list.addView(CheckBox(this).apply {
                    text = app.loadLabel(packageManager)
                    tag = app.packageName
                    isChecked = app.packageName in locked
                    setOnCheckedChangeListener { _, checked ->
                        LockStore.setLocked(this@SelectLockAppsActivity, app.packageName, checked)
                    }
                })
            }
        list.addView(Button(this).apply {
            setText(R.string.app_lock_ok)
            tag = "done"
            setOnClickListener {
                if (LockStore.password(this@SelectLockAppsActivity).isEmpty()) {
                    PasswordActivity.start(this@SelectLockAppsActivity, PasswordActivity.MODE_SET, null)
                }
                finish()
            }
        })
        setContentView(ScrollView(this).apply { addView(list) })
    }

    companion object {
        @JvmStatic
        fun start(context: Context, fromRecall: Boolean, fromRecommend: Boolean) {
            val intent = Intent(context, SelectLockAppsActivity::class.java)
                .putExtra("key_is_from_recall", fromRecall)
                .putExtra("key_is_from_recommend", fromRecommend)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
