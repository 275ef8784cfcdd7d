/*
 * Click handler for DismissKeyListener's two buttons, chosen by type: 0 is confirm and any other
 * value is close. Confirm logs a click, dismisses, and, when a callBack exists, routes on
 * FileItemActionHandler.type. Type 0 goes to MCLCleanActivity and any other type goes to
 * MCLFileScanActivity, and storage access is requested on that activity. Below Android R both
 * paths share the key_has_request_sd_permission preference to choose between a runtime request and
 * the app settings screen. Close logs an event and forwards to cancelListener.
 */
package com.talrovan.heimlich.tool.function.dialog

import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import com.talrovan.heimlich.tool.function.clean.FileItemActionHandler
import com.talrovan.heimlich.tool.function.clean.MCLCleanActivity
import com.talrovan.heimlich.tool.function.files.ui.MCLFileScanActivity
import analytics.EventTracker
import app.network.PermissionUtils
import prefs.PreferenceHolder

class StoragePermissionClickListener(
    val dialog: DismissKeyListener, val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val map = LinkedHashMap<String, Any>()
                map["authority"] = "storage"
                EventTracker.logEvent("event_authority_dialog_click", map)
                // The dialog is dismissed before any permission step, whichever branch follows.
                dialog.dismiss()
                // With no callBack the click ends after logging and dismissing.
                val callBack = dialog.callBack ?: return
                // callBack must be a FileItemActionHandler whose target is the activity type
                // matching its type value. Otherwise the casts throw ClassCastException.
                when ((callBack as FileItemActionHandler).type) {
                    0 -> {
                        // Below Android R the runtime WRITE_EXTERNAL_STORAGE permission is
                        // requested here. From R on, control passes to requestAllFilesAccess.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                            (callBack.target as MCLCleanActivity).run {
                                // If access is already granted, the clean flow continues through
                                // presenter; a null presenter makes this a no-op.
                                if (PermissionUtils.isStorageGranted(this)) {
                                    presenter?.next()
                                } else if (PreferenceHolder.getBoolean("key_has_request_sd_permission", false)
                                    && !PermissionUtils.shouldShowRationale(
                                        this,
                                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    )
                                ) {
                                    // Example: the flag is already true and the user chose not to
                                    // be asked again, so the rationale check is false and the
                                    // settings screen opens under code 273. This is the same code
                                    // as the runtime request below.
                                    PermissionUtils.openAppSettings(this, 273)
                                } else {
                                    // The flag is set before the first request. Later clicks, when
                                    // no rationale should be shown, go to openAppSettings instead of asking
                                    // again.
                                    PreferenceHolder.putBoolean("key_has_request_sd_permission", true)
                                    ActivityCompat.requestPermissions(
                                        this,
                                        arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                        273
                                    )
                                }
                            }
                        } else {
                            // From R on, requestAllFilesAccess is called without first checking
                            // whether access is already granted.
                            PermissionUtils.requestAllFilesAccess(callBack.target as MCLCleanActivity)
                        }
                    }
                    else -> {
                        // Same decision as the clean path, but for MCLFileScanActivity. It uses
                        // request code 0 and calls onStoragePermissionGranted when access is
                        // already granted.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                            (callBack.target as MCLFileScanActivity).run {
                                if (PermissionUtils.isStorageGranted(this)) {
                                    onStoragePermissionGranted()
                                } else if (PreferenceHolder.getBoolean("key_has_request_sd_permission", false)
                                    && !PermissionUtils.shouldShowRationale(
                                        this,
                                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    )
                                ) {
                                    PermissionUtils.openAppSettings(this, 0)
                                } else {
                                    // This path shares the flag with the clean path, so a first
                                    // request made from either screen sends a later
                                    // denied-without-rationale click on both screens to settings.
                                    PreferenceHolder.putBoolean("key_has_request_sd_permission", true)
                                    ActivityCompat.requestPermissions(
                                        this,
                                        arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                        0
                                    )
                                }
                            }
                        } else {
                            // On R and above the file-scan screen also goes straight to
                            // requestAllFilesAccess.
                            PermissionUtils.requestAllFilesAccess(callBack.target as MCLFileScanActivity)
                        }
                    }
                }
            }
            else -> {
                // The close branch logs the event but does not dismiss the dialog itself.
                val map = LinkedHashMap<String, Any>()
                map["authority"] = "storage"
                EventTracker.logEvent("event_authority_dialog_close", map)
                // buttonCancel is passed as the clicked view. When cancelListener is null, nothing
                // happens beyond the log.
                dialog.cancelListener?.onClick(dialog.binding.buttonCancel)
            }
        }
    }
}
