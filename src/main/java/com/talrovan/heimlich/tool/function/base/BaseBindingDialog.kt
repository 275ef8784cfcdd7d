/*
 * Base full-screen DialogFragment that inflates a data-binding layout and drives subclasses
 * through fixed hooks. onCreate sets the style, onCreateDialog calls setupDialog, and onCreateView
 * inflates the binding, then calls prepareViewModel, then setupViews. onViewCreated then sizes the
 * window. The isShowing flag stops repeated show or showNow calls; dismiss, onDismiss or a failed
 * show clear it.
 */
package com.talrovan.heimlich.tool.function.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.dialog.DismissKeyListener

abstract class BaseBindingDialog<VM : BaseViewModel, Binding : ViewDataBinding> : DialogFragment() {

    /**
     * Set before the show transaction runs, so a second call made while the first is still pending
     * returns early.
     */
    private var isShowing = false

    /**
     * Assigned only in onCreateView, so reading it earlier, for example in setupDialog, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: Binding

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun prepareViewModel()

    abstract fun setupViews()

    abstract fun setupDialog(dialog: Dialog)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The back key listener is installed only when the subclass also implements
        // DismissKeyListener.
        if (this is DismissKeyListener) {
            dialog.setOnKeyListener(BackKeyListener())
        }
        setupDialog(dialog)
        return dialog
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment framework attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        val provider = ViewModelProvider(this)
        // Runs after the binding exists and before setupViews, so setupViews can rely on whatever
        // this prepares.
        prepareViewModel()
        provider.get(BaseViewModel::class.java)
        setupViews()
        return binding.root
    }

    /**
     * Clears the flag first, so the dialog can be shown again even if the dismiss below fails; any
     * throwable is printed, not rethrown.
     */
    final override fun dismiss() {
        isShowing = false
        if (isAdded) {
            try {
                super.dismiss()
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    /**
     * Also clears the flag for dismissals that bypass dismiss(), such as cancel or back.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isShowing = false
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the window full width, wrap-content high, centred with no padding, and dimmed to
        // 0.7; skipped if there is no dialog or window.
        dialog?.window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            val layoutParams = attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.horizontalMargin = 0f
            setGravity(Gravity.CENTER)
            attributes = layoutParams
            setDimAmount(0.7f)
        }
    }

    final override fun show(manager: FragmentManager, tag: String?) {
        // Any attached instance is first removed in a separate transaction, then added again by
        // super.show.
        if (isShowing) return
        isShowing = true
        manager.beginTransaction().also {
            try {
                if (isAdded) {
                    it.remove(this).commit()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            // Reset so a later show call can retry instead of being blocked by the early return.
            isShowing = false
            e.printStackTrace()
        }
    }

    final override fun showNow(manager: FragmentManager, tag: String?) {
        if (isShowing) return
        isShowing = true
        manager.beginTransaction().also {
            try {
                if (isAdded) {
                    it.remove(this).commit()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        try {
            // Same guard as show, but the add is committed synchronously.
            super.showNow(manager, tag)
        } catch (e: Exception) {
            isShowing = false
            e.printStackTrace()
        }
    }

}
