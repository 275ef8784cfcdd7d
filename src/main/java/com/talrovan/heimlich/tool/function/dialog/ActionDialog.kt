/*
 * Wraps an AppCompat AlertDialog around a shared base layout whose frame holds a view supplied by
 * the subclass. Property initializers and init blocks run in textual order. The first init block
 * forces the lazy dialog and configures it, then the binding is inflated, and the second block
 * wires clicks, adds createContentView's result and sets the root as the dialog's view. showDialog
 * shows the dialog only when its host looks usable, then stretches the window to full screen with
 * a blank background and an optional animation. dismissSafely and proceed close it and swallow
 * state errors.
 */
package com.talrovan.heimlich.tool.function.dialog

import com.talrovan.heimlich.tool.R
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.talrovan.heimlich.tool.function.base.BackKeyListener
import com.talrovan.heimlich.tool.function.util.AppUtils
import app.databinding.DialogBaseBinding

abstract class ActionDialog(val context: Context) {

    @JvmField
    val mContext: Context = context

    /**
     * First forced by the init block below, so getThemeResId runs inside the base constructor,
     * before any subclass property is initialised.
     */
    val dialog: AlertDialog? by lazy {
        AlertDialog.Builder(context, getThemeResId()).create()
    }

    init {
        // Dim amount 0.85 darkens whatever lies behind the full-screen content.
        if (dialog!!.window != null) {
            dialog!!.window!!.setDimAmount(0.85f)
        }
        dialog!!.setOnShowListener(DialogShowListener(this@ActionDialog))
        // This reads the open isCancelable getter during construction, so an override must not
        // depend on subclass fields.
        dialog!!.setCanceledOnTouchOutside(isCancelable)
    }

    /**
     * Inflated with a null parent and attachToRoot false, so the root stays detached until setView
     * attaches it to the dialog below.
     */
    val binding: DialogBaseBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.c_dialog_base,
        null,
        false
    )

    /**
     * False for LoadingDialog and its subclasses, true for every other subclass unless overridden.
     */
    open val isCancelable: Boolean
        get() = this !is LoadingDialog

    @JvmField
    val baseBinding: DialogBaseBinding = binding

    init {
        binding.rootLayout.setOnClickListener(com.applovin.impl.a.a.c(this@ActionDialog, 16))
        binding.frame.apply {
            setOnClickListener(DialogClickListener(0))
            // createContentView is called with the frame as its parent while the base constructor
            // is still running, so subclass fields are not yet set when it builds the view.
            addView(createContentView(this))
        }
        dialog!!.setView(binding.root)
        // This runs after the first init block, so touch-outside cancelling ends up off whatever
        // isCancelable returns.
        dialog!!.setCanceledOnTouchOutside(false)
    }

    /**
     * Does nothing when the dialog is not showing. IllegalStateException and
     * IllegalArgumentException from the dismiss are ignored, so a late dismiss cannot crash the
     * caller.
     */
    fun dismissSafely() {
        dialog?.run {
            if (isShowing) {
                try {
                    AppUtils.dismissDialogSafely(this@run)
                } catch (e: IllegalStateException) {
                } catch (e: IllegalArgumentException) {
                }
            }
        }
    }

    /** A click on the dim area around the content closes the dialog when it is cancelable. */
    fun canProceed(): Boolean = isCancelable

    fun proceed() = dismissSafely()

    /** Called by subclasses once their content view is built. */
    open fun onContentCreated() {
    }

    /** Dialog theme; 0 keeps the context's default dialog theme. */
    open fun getThemeResId(): Int = 0

    open fun getDefaultFlags(): Int {
        return 0
    }

    abstract fun createContentView(parent: FrameLayout): View

    fun blockBackKey() {
        dialog!!.setOnKeyListener(BackKeyListener(1))
    }

    /**
     * False both when the dialog is null and when it is hidden.
     */
    fun isDialogShowing(): Boolean {
        return dialog?.isShowing == true
    }

    fun showDialog() {
        if (dialog == null) return
        // runCatching swallows any exception thrown by the checks or by show(), so the window
        // setup below still runs.
        runCatching {
            dialog?.run {
                if (window != null) {
                    val params = window!!.attributes
                    if (params.type == WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG) {
                        // an attached dialog may only be shown over a live activity
                        val activity = this.context.let {
                            if (it is ContextWrapper) {
                                it.baseContext
                            } else {
                                it
                            }
                        } as? Activity
                        if (activity == null) {
                            return@run
                        }
                        if (activity.isFinishing) {
                            return@run
                        }
                    }
                    // The isShowing check keeps repeated calls from showing the dialog again.
                    if (!this.isShowing) {
                        this.show()
                    }
                }
            }
        }

        dialog ?: return

        val context = context
        // This checks the constructor's context, not the dialog's. A finishing activity skips the
        // window layout.
        if (context is Activity) {
            if (context.isFinishing) {
                return
            }

        }

        val window = dialog!!.window ?: return
        // copyFrom keeps the current window type and flags and only widens width and height to
        // MATCH_PARENT.
        val attributes = WindowManager.LayoutParams().apply {
            copyFrom(window.attributes);
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
        window.attributes = attributes;
        // Zero padding and an empty ColorDrawable remove the default inset and frame, so the base
        // layout covers the whole window.
        window.decorView.setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(ColorDrawable())
        // A result of 0 leaves the default window animation in place.
        if (getAnimationResId() != 0) {
            dialog!!.window!!.setWindowAnimations(getAnimationResId())
        }
    }

    /**
     * Subclasses override this to pick their own animation, or return 0 to keep the default.
     */
    open fun getAnimationResId() = 2132018376
}
