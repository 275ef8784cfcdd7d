/*
 * A hand-driven test screen for recall notifications. The lazy _binding inflates the layout and
 * looks up each required child view in turn. It then builds a RecallTestBinding, or throws with
 * the resource name of the first view it cannot find. onCreate sets that root as content, gives
 * each numbered button a RecallTestClickListener carrying its number, and fills the style spinner
 * from NotificationStyleConfig.notificationEnableStyle. The remind paths fetch notifications from
 * RecallPolicyParser's repository on lifecycleScope, pick one at random, convert it to a
 * RecallContentEntity and suspend in RecallHelper.remind, whose display step is the showBlock
 * lambda calling NotificationAlert.showAlert.
 */
package com.talrovan.heimlich.tool.function.recall

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.google.gson.Gson
import com.talrovan.heimlich.tool.function.recall.manager.ActionConfig
import com.talrovan.heimlich.tool.function.recall.manager.LaunchStyle
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.recall.manager.NotificationAlert
import com.talrovan.heimlich.tool.function.recall.manager.RecallPolicyParser
import com.talrovan.heimlich.tool.function.recall.manager.RecallUtil as NotificationStyleConfig
import com.talrovan.heimlich.tool.function.recall.manager.RecallAlertManager
import com.talrovan.heimlich.tool.function.recall.manager.RecallUtil
import com.talrovan.heimlich.tool.function.recall.manager.entity.RecallContentEntity
import com.talrovan.heimlich.tool.function.recall.manager.entity.RecallData
import com.zenralix.notification.nano.RecallProto.NotificationInfo
import config.ConfigStore
import databinding.RecallTestBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@SuppressLint("InlinedApi")
class MCLRecallTestActivity : AppCompatActivity() {
    // Inflates the layout and binds every required view, failing on the first missing one
    val _binding: RecallTestBinding by lazy {
        // The view is inflated with no parent and is not attached, so the activity attaches it
        // through setContentView in onCreate; the root is later cast to NestedScrollView, so the
        // layout's top element must be one.
        val view = layoutInflater.inflate(R.layout.activity_recall_test, null, false)
        // id always holds the view about to be looked up, so when a lookup returns null the throw
        // below can name it; for example, if testButton9 is missing, id is still R.id.testButton9
        // and the message carries that resource name.
        var id = R.id.testButton10
        run {
            // return@run leaves only the run block and falls through to the throw, while
            // return@lazy is reached only when every lookup succeeded.
            val testButton10 = ViewBindings.findChildViewById<Button>(view, R.id.testButton10) ?: return@run
            id = R.id.testButton9
            val testButton9 = ViewBindings.findChildViewById<Button>(view, R.id.testButton9) ?: return@run
            id = R.id.testButton8
            val testButton8 = ViewBindings.findChildViewById<Button>(view, R.id.testButton8) ?: return@run
            id = R.id.inputText
            val inputText = ViewBindings.findChildViewById<EditText>(view, R.id.inputText) ?: return@run
            id = R.id.styleSpinner
            val styleSpinner = ViewBindings.findChildViewById<Spinner>(view, R.id.styleSpinner) ?: return@run
            id = R.id.infoText
            val infoText = ViewBindings.findChildViewById<TextView>(view, R.id.infoText) ?: return@run
            id = R.id.testButton13
            val testButton13 = ViewBindings.findChildViewById<Button>(view, R.id.testButton13) ?: return@run
            id = R.id.testButton1
            val testButton1 = ViewBindings.findChildViewById<Button>(view, R.id.testButton1) ?: return@run
            id = R.id.testButton2
            val testButton2 = ViewBindings.findChildViewById<Button>(view, R.id.testButton2) ?: return@run
            id = R.id.testButton3
            val testButton3 = ViewBindings.findChildViewById<Button>(view, R.id.testButton3) ?: return@run
            id = R.id.testButton4
            val testButton4 = ViewBindings.findChildViewById<Button>(view, R.id.testButton4) ?: return@run
            id = R.id.testButton5
            val testButton5 = ViewBindings.findChildViewById<Button>(view, R.id.testButton5) ?: return@run
            id = R.id.testButton6
            val testButton6 = ViewBindings.findChildViewById<Button>(view, R.id.testButton6) ?: return@run
            id = R.id.testButton7
            val testButton7 = ViewBindings.findChildViewById<Button>(view, R.id.testButton7) ?: return@run
            id = R.id.testButton14
            val testButton14 = ViewBindings.findChildViewById<Button>(view, R.id.testButton14) ?: return@run
            id = R.id.testButton11
            val testButton11 = ViewBindings.findChildViewById<Button>(view, R.id.testButton11) ?: return@run
            id = R.id.testButton12
            val testButton12 = ViewBindings.findChildViewById<Button>(view, R.id.testButton12) ?: return@run
            id = R.id.testButton15
            val testButton15 = ViewBindings.findChildViewById<Button>(view, R.id.testButton15) ?: return@run
            id = R.id.testButton16
            val testButton16 = ViewBindings.findChildViewById<Button>(view, R.id.testButton16) ?: return@run
            id = R.id.testButton17
            val testButton17 = ViewBindings.findChildViewById<Button>(view, R.id.testButton17) ?: return@run
            id = R.id.testButton18
            val testButton18 = ViewBindings.findChildViewById<Button>(view, R.id.testButton18) ?: return@run
            id = R.id.testButton19
            val testButton19 = ViewBindings.findChildViewById<Button>(view, R.id.testButton19) ?: return@run
            id = R.id.testButton0
            val testButton0 = ViewBindings.findChildViewById<Button>(view, R.id.testButton0) ?: return@run
            // Arguments are positional and most are Buttons, so swapping two of them would still
            // compile but wire the wrong views; a root that is not a NestedScrollView fails here
            // with a ClassCastException.
            return@lazy RecallTestBinding(
                view as NestedScrollView, testButton10,
                testButton9, testButton8, inputText, styleSpinner, infoText,
                testButton13, testButton1, testButton2, testButton3,
                testButton4, testButton5, testButton6, testButton7,
                testButton14, testButton11, testButton12, testButton15,
                testButton16, testButton17, testButton18, testButton19,
                testButton0
            )
        }
        // Turns the id left by the failed step into its full resource name for the exception
        // message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        /**
         * Declared on a nullable receiver so callers can pass the result of randomOrNull straight
         * in; a null receiver returns null without reaching RecallHelper.
         */
        suspend fun NotificationInfo?.toRecallEntity(ctx: Context): RecallContentEntity? {
            this ?: return null
            return RecallHelper.toRecallEntity(this, ctx)
        }

        /**
         * The continuation is handed to RecallHelper.remind uninterpreted: the coroutine stays
         * suspended only if that call returns COROUTINE_SUSPENDED and later resumes it, any other
         * return value finishes remind at once, and because the continuation is not intercepted it
         * resumes on whatever thread calls resume.
         */
        suspend fun remind(entity: RecallContentEntity, uiTemplate: String, ctx: Context) {
            // RecallHelper builds the data and shows it on the main thread.
            suspendCoroutineUninterceptedOrReturn<Unit> { RecallHelper.remind(entity, uiTemplate, ctx, it) }
        }

        /** Shows the recall; run by RecallHelper.remind on the main thread. */
        @JvmStatic
        fun showBlock(ctx: Context, data: RecallData, launchStyle: LaunchStyle, actionConfig: ActionConfig, mode: List<Int>): suspend CoroutineScope.() -> Unit =
            { NotificationAlert.showAlert(ctx, data, launchStyle, actionConfig, 0, mode) }
    }

    /**
     * A plain public field; it stays empty when onCreate finds no enabled styles, otherwise it
     * starts as the first style.
     */
    @JvmField
    var selectedItem = ""

    /**
     * Forwards the text to the RecallAlertManager held in instance, passing this activity along
     * with the fixed 1 and null arguments.
     */
    fun showAlert(s: String) {
        RecallAlertManager.instance.value.alert(s, 1, null, this)
    }

    /**
     * Reads every entry of the preferences named by template; null values are skipped and each
     * other value is serialized with its runtime class rather than a declared type.
     */
    fun dumpCache(template: String) {
        val sp = ConfigStore.get(this).getPreferences(template)
        for (entry in sp.all.entries) {
            val value = entry.value ?: continue
            // Serializes each cached value; the result is not kept
            Gson().toJson(value, value.javaClass)
        }
    }

    /**
     * Only notifications whose action equals the argument exactly are candidates; no match, or a
     * conversion that yields null, ends the coroutine without any message, and an empty
     * notificationTemplate list makes random() throw NoSuchElementException.
     */
    fun remindFixAction(action: String) {
        // Runs on lifecycleScope, so the fetch and the reminder are cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch {
            var infos = RecallPolicyParser.sInstance.contentRepository.fetchNotifications()
            infos = infos.filter { it.action == action }
            val info = infos.randomOrNull() ?: return@launch
            val entity = (info.toRecallEntity(this@MCLRecallTestActivity) ?: return@launch)
            val template = entity.notificationTemplate.random()
            remind(entity, template, this@MCLRecallTestActivity)
        }
    }

    fun remindNTp(uiTemplate: String) {
        lifecycleScope.launch {
            // Keeps only notifications whose action has an entry in ActionConfig.actionConfigs,
            // then drops those whose action is "news"; the caller chooses the UI template instead
            // of taking one from the entity.
            var infos = RecallPolicyParser.sInstance.contentRepository.fetchNotifications().filter { ActionConfig.actionConfigs.containsKey(it.action) }
            infos = infos.filter { it.action != "news" }
            // randomOrNull gives null on an empty list, and toRecallEntity then returns null,
            // which ends the coroutine at the check below.
            val info = infos.randomOrNull()
            val entity = info.toRecallEntity(this@MCLRecallTestActivity)
            if (entity == null) {
                return@launch
            }
            remind(entity, uiTemplate, this@MCLRecallTestActivity)
        }
    }

    /**
     * The first access to _binding here triggers the lazy lookup, so a missing view fails during
     * onCreate rather than on a later click.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(_binding.root)
        // Each listener gets this activity and the button's own number; that number is what tells
        // the click handler which test case to run.
        _binding.testButton0.setOnClickListener(RecallTestClickListener(this, 0))
        _binding.testButton11.setOnClickListener(
            RecallTestClickListener(
                this,
                11
            )
        )
        _binding.testButton12.setOnClickListener(
            RecallTestClickListener(
                this,
                12
            )
        )
        _binding.testButton13.setOnClickListener(
            RecallTestClickListener(
                this,
                13
            )
        )
        _binding.testButton14.setOnClickListener(
            RecallTestClickListener(
                this,
                14
            )
        )
        _binding.testButton15.setOnClickListener(
            RecallTestClickListener(
                this,
                15
            )
        )
        _binding.testButton16.setOnClickListener(
            RecallTestClickListener(
                this,
                16
            )
        )
        _binding.testButton17.setOnClickListener(
            RecallTestClickListener(
                this,
                17
            )
        )
        _binding.testButton18.setOnClickListener(
            RecallTestClickListener(
                this,
                18
            )
        )
        _binding.testButton19.setOnClickListener(
            RecallTestClickListener(
                this,
                19
            )
        )
        _binding.testButton1.setOnClickListener(
            RecallTestClickListener(
                this,
                1
            )
        )
        _binding.testButton2.setOnClickListener(
            RecallTestClickListener(
                this,
                2
            )
        )
        _binding.testButton3.setOnClickListener(
            RecallTestClickListener(
                this,
                3
            )
        )
        _binding.testButton4.setOnClickListener(
            RecallTestClickListener(
                this,
                4
            )
        )
        _binding.testButton5.setOnClickListener(
            RecallTestClickListener(
                this,
                5
            )
        )
        _binding.testButton6.setOnClickListener(
            RecallTestClickListener(
                this,
                6
            )
        )
        _binding.testButton7.setOnClickListener(
            RecallTestClickListener(
                this,
                7
            )
        )
        _binding.testButton8.setOnClickListener(
            RecallTestClickListener(
                this,
                8
            )
        )
        _binding.testButton9.setOnClickListener(
            RecallTestClickListener(
                this,
                9
            )
        )
        _binding.testButton10.setOnClickListener(
                RecallTestClickListener(
                    this,
                    10
                )
        )

        // If no style is enabled the method returns early, leaving the spinner without an adapter
        // and selectedItem empty.
        val list = NotificationStyleConfig.notificationEnableStyle.value
        if (list.isEmpty()) {
            return
        }

        // Preset to the first entry, matching the spinner's initial position 0, so selectedItem
        // holds a listed style before any selection callback runs.
        selectedItem = list.first()
        val adapter = ArrayAdapter(this, R.layout.item_recall_spinner, list)
        _binding.styleSpinner.adapter = adapter
        // The listener receives the same list the adapter shows, so a selected position indexes
        // the matching style name.
        _binding.styleSpinner.onItemSelectedListener = RecallSpinnerListener(this, list)
    }
}
