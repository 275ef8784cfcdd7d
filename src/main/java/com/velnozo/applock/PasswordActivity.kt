/*
 * Builds a number-only password field and an OK button in code, and routes each confirm through
 * onConfirm according to the mode read from the intent. MODE_SET stores the text without comparing
 * it to anything. The other modes compare the text with LockStore's password. On a match, they
 * either broadcast the package locally so the lock lets it through, or open the lock-app selection
 * with the recall and recommend flags passed along.
 */
package com.velnozo.applock

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.talrovan.heimlich.tool.R

/**
 * Password screen of the app lock: MODE_SET stores a new password, MODE_OPEN checks it before the
 * app list, MODE_UNLOCK checks it for a locked app in the foreground and then lets that app
 * through (until the screen goes off).
 */
class PasswordActivity : AppCompatActivity() {
    lateinit var input: EditText
    lateinit var confirm: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the intent carries no mode, MODE_OPEN is used.
        val mode = intent.getIntExtra(EXTRA_MODE, MODE_OPEN)
        input = EditText(this).apply {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            setHint(if (mode == MODE_SET) R.string.app_lock_set_password else R.string.app_lock_enter_password)
        }
        confirm = Button(this).apply { setText(R.string.app_lock_ok) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(input)
            addView(confirm)
        })
        confirm.setOnClickListener { onConfirm(mode, input.text.toString()) }
    }

    private fun onConfirm(mode: Int, text: String) {
        // Empty input does nothing in every mode, so the empty string that LockStore uses for "no
        // password" can never be stored or entered.
        if (text.isEmpty()) return
        if (mode == MODE_SET) {
            LockStore.setPassword(this, text)
            finish()
            return
        }
        // A wrong entry clears the field and keeps the screen open for another try.
        if (text != LockStore.password(this)) {
            input.setText("")
            Toast.makeText(this, R.string.app_lock_wrong_password, Toast.LENGTH_SHORT).show()
            return
        }
        if (mode == MODE_UNLOCK) {
            // The broadcast carries the package from the starting intent. It goes through
            // LocalBroadcastManager, so only receivers registered in this process get it.
            LocalBroadcastManager.getInstance(this).sendBroadcast(
                Intent("appLock.intents.appActivated").putExtra("package", intent.getStringExtra("package"))
            )
        } else {
            SelectLockAppsActivity.start(this, intent.getBooleanExtra("key_is_from_recall", false),
                intent.getBooleanExtra("key_is_from_recommend", false))
        }
        // In every mode, a successful confirm closes the screen.
        finish()
    }

    companion object {
        const val EXTRA_MODE = "mode"
        const val MODE_SET = 1
        const val MODE_OPEN = 2
        const val MODE_UNLOCK = 3

        @JvmStatic
        fun start(context: Context, mode: Int, pkg: String?, fromRecall: Boolean = false, fromRecommend: Boolean = false) {
            val intent = Intent(context, PasswordActivity::class.java)
                .putExtra(EXTRA_MODE, mode)
                .putExtra("package", pkg)
                .putExtra("key_is_from_recall", fromRecall)
                .putExtra("key_is_from_recommend", fromRecommend)
            // A context that is not an Activity, such as a service's, needs FLAG_ACTIVITY_NEW_TASK
            // to start an activity.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
