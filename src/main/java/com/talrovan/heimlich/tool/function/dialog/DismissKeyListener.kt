/*
 * Storage-permission prompt dialog. setupViews logs a show event tagged authority=storage and
 * gives both buttons to StoragePermissionClickListener, with 0 for confirm and 1 for close.
 * callBack decides which screen's permission flow confirm starts, and cancelListener receives
 * close clicks.
 */
package com.talrovan.heimlich.tool.function.dialog

import com.talrovan.heimlich.tool.R
import android.app.Dialog
import android.view.View
import com.talrovan.heimlich.tool.function.base.BaseBindingDialog
import com.talrovan.heimlich.tool.function.base.BaseViewModel
import app.databinding.TextGridBaseBinding
import analytics.EventTracker

/**
 * callBack is optional. Without it, confirm only logs the click and dismisses.
 */
class DismissKeyListener(val callBack: DialogMarker? = null) :
    BaseBindingDialog<BaseViewModel, TextGridBaseBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_all_file_read_permission_layout
    }

    /**
     * Called by the close button's listener with buttonCancel as the view. Close does not dismiss
     * by itself, so when this is null the dialog stays open.
     */
    var cancelListener: View.OnClickListener? = null

    override fun prepareViewModel() {

    }

    override fun setupDialog(dialog: Dialog) {
        dialog.setCanceledOnTouchOutside(false)
    }

    override fun setupViews() {
        val map = LinkedHashMap<String, Any>()
        map["authority"] = "storage"
        EventTracker.logEvent("event_authority_dialog_show", map)
        binding.buttonConfirm.setOnClickListener(StoragePermissionClickListener(this, 0))
        binding.buttonCancel.setOnClickListener(StoragePermissionClickListener(this, 1))
    }
}
