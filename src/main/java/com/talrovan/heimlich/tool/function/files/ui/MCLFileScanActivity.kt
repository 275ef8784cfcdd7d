/*
 * Entry screen for the file tools. It reads the target FunctionType and source from the intent,
 * makes sure storage access is granted, then starts FileDataProvider's full reload along with a
 * progress animation. The grant can arrive three ways: already held in onCreate, through the
 * permission result, or on return from another activity. Each path calls
 * onStoragePermissionGranted, whose started flag lets only the first call through. When the
 * animation ends, openTool picks the next screen from the type's switch-map value, passes on
 * source and the recall and recommend flags, and closes this screen.
 */
package com.talrovan.heimlich.tool.function.files.ui

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import app.network.PermissionUtils
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.base.BaseTaskActivity
import com.talrovan.heimlich.tool.function.base.FunctionType
import com.talrovan.heimlich.tool.function.clean.AnimatorActionListener
import com.talrovan.heimlich.tool.function.clean.FileItemActionHandler
import com.talrovan.heimlich.tool.function.dialog.DismissKeyListener
import com.talrovan.heimlich.tool.function.files.core.control.FileDataProvider
import com.talrovan.heimlich.tool.function.photoprivacy.MCLPhotoPrivacyActivity
import com.talrovan.heimlich.tool.function.similarphoto.MCLSimilarPhotoActivity

/**
 * The file tools' start: asks for storage access, refreshes the media index while a progress
 * runs, then opens the tool's screen (FunctionTypeSwitchMap numbering).
 */
class MCLFileScanActivity : BaseTaskActivity() {
    /**
     * Stays FILE_MANAGER_IMAGE when the extra is missing or is not a FunctionType.
     */
    private var type = FunctionType.FILE_MANAGER_IMAGE
    private var source = ""
    /**
     * Set on the first call of onStoragePermissionGranted, so later grant callbacks do not start a
     * second reload and animation.
     */
    private var started = false

    override fun getFunctionType(): FunctionType = type

    override fun navigateFunction(type: FunctionType) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = intent.getSerializableExtra(MCLFileManagerActivity.KEY_FUNCTION_TYPE) as? FunctionType ?: type
        source = intent.getStringExtra("source") ?: ""
        setContentView(R.layout.activity_file_scan)
        if (PermissionUtils.isStorageGranted(this)) {
            onStoragePermissionGranted()
        } else {
            // The dialog's action goes to FileItemActionHandler code 1. Cancelling closes the
            // screen, since the scan cannot start without storage access.
            val dialog = DismissKeyListener(FileItemActionHandler(this, 1))
            dialog.cancelListener = View.OnClickListener { finish() }
            dialog.show(supportFragmentManager, "storage_permission")
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a grant moves on here; a denial leaves the screen as it is.
        if (PermissionUtils.isStorageGranted(this)) onStoragePermissionGranted()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Unlike the permission result, a return without access closes the screen.
        if (PermissionUtils.isStorageGranted(this)) onStoragePermissionGranted() else finish()
    }

    /** Refreshes the index and runs the progress; its end opens the tool. */
    fun onStoragePermissionGranted() {
        if (started) return
        started = true
        FileDataProvider.instance.reloadAllData()
        // Progress runs from 0 to 100 over 2000 ms; with the default accelerate-decelerate timing
        // it reads 50 after 1000 ms.
        val animator = ValueAnimator.ofInt(0, 100)
        animator.duration = 2000L
        animator.addUpdateListener(ScanAnimatorUpdateListener(this, 0))
        animator.addListener(AnimatorActionListener(this, 1))
        // The tool opens from the end callback, so it comes up only after the full two seconds.
        animator.addListener(AnimationEndCallback({ openTool() }, 0))
        animator.start()
    }

    fun updateProgress(progress: Int) {
        findViewById<ProgressBar>(R.id.scan_progress).progress = progress
        // For example, 42 sets the bar to 42 and the text to "42%".
        findViewById<TextView>(R.id.scan_progress_text).text = "$progress%"
    }

    private fun openTool() {
        // The animation can end after the screen has started finishing; this check stops a tool
        // screen from opening then.
        if (isFinishing) return
        // Switch-map values 8, 9 and 10 open their own screens. Every other value opens
        // MCLFileManagerActivity with the type.
        when (FunctionTypeSwitchMap.`$SwitchMap$com$intelligent$heimlich$tool$function$base$FunctionType`[type.ordinal]) {
            8 -> MCLSimilarPhotoActivity.start(this, source, fromRecall, fromRecommend)
            9 -> MCLFileManagerDuplicateFileActivity.start(this, source, fromRecall, fromRecommend)
            10 -> MCLPhotoPrivacyActivity.start(this, source, fromRecall, fromRecommend)
            else -> MCLFileManagerActivity.start(this, type, source, fromRecall, fromRecommend)
        }
        // Closing here keeps this scan screen from staying beneath the tool it opened.
        finish()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, type: FunctionType, source: String, fromRecall: Boolean, fromRecommend: Boolean) {
            val intent = Intent(context, MCLFileScanActivity::class.java)
            intent.putExtra(MCLFileManagerActivity.KEY_FUNCTION_TYPE, type)
            intent.putExtra("source", source)
            intent.putExtra(BaseTaskActivity.KEY_IS_FROM_RECALL, fromRecall)
            intent.putExtra(BaseTaskActivity.KEY_IS_FROM_RECOMMEND, fromRecommend)
            context.startActivity(intent)
        }
    }
}
