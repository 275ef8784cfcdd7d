/*
 * Gives each helper a static entry point for Java by forwarding to a top-level function in the
 * same package. The calls are written fully qualified because an unqualified call inside the
 * object would resolve to the object's own member of the same name and call itself. A few entries
 * rename or reshape their call: showToast, formatSize, createStorageInfo, isXiaomi and
 * startCleanService.
 */
package com.talrovan.heimlich.tool.function.util

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.talrovan.heimlich.tool.function.main.me.setting.MCLSettingActivity

/**
 * The helpers of AppUtils.kt under the names the callers use (`AppUtils.x(...)` from Java and
 * Kotlin); each delegates to the top-level function.
 */
object AppUtils {
    @JvmStatic fun toast(context: Context?, s: String?) = com.talrovan.heimlich.tool.function.util.toast(context, s)
    @JvmStatic fun toastResource(resId: Int, context: Context) = com.talrovan.heimlich.tool.function.util.toastResource(resId, context)
    /**
     * showToast calls the object's own toastResource member, which then forwards to the top-level
     * function.
     */
    @JvmStatic fun showToast(resId: Int, context: Context) = toastResource(resId, context)
    @JvmStatic fun autoAlert(activity: MCLSettingActivity) = com.talrovan.heimlich.tool.function.util.autoAlert(activity)
    @JvmStatic fun storageInfoGb(totalGb: Int, availGb: Int) = com.talrovan.heimlich.tool.function.util.storageInfoGb(totalGb, availGb)
    /**
     * The free amount is computed as total minus used; for example, total 128 and used 100 pass
     * 28. If used is larger than total, the negative result is passed on unchanged.
     */
    @JvmStatic fun createStorageInfo(total: Long, used: Long) = com.talrovan.heimlich.tool.function.util.createStorageInfo(total, used, total - used)
    /**
     * formatSize goes through the member formatSizeString, so the two give the same result for the
     * same arguments.
     */
    @JvmStatic fun formatSize(size: Long, isIntegerMode: Boolean) = formatSizeString(size, isIntegerMode)
    @JvmStatic fun dismissDialogSafely(dialog: AlertDialog?) = com.talrovan.heimlich.tool.function.util.dismissDialogSafely(dialog)
    @JvmStatic fun formatTwoDecimals(number: Double) = com.talrovan.heimlich.tool.function.util.formatTwoDecimals(number)
    @JvmStatic fun formatSizeString(size: Long, isIntegerMode: Boolean) = com.talrovan.heimlich.tool.function.util.formatSizeString(size, isIntegerMode)
    @JvmStatic fun formatSizeDecimalString(size: Long, isIntegerMode: Boolean) = com.talrovan.heimlich.tool.function.util.formatSizeDecimalString(size, isIntegerMode)
    @JvmStatic fun formatSizeDecimalParts(size: Long, isIntegerMode: Boolean) = com.talrovan.heimlich.tool.function.util.formatSizeDecimalParts(size, isIntegerMode)
    @JvmStatic fun getStorageInfo() = com.talrovan.heimlich.tool.function.util.getStorageInfo()
    @JvmStatic fun getMemoryInfo() = com.talrovan.heimlich.tool.function.util.getMemoryInfo()
    /**
     * These unqualified calls reach the top-level functions because the object has no members with
     * those names.
     */
    @JvmStatic fun isXiaomi() = isXiaomiDevice()
    @JvmStatic fun updateResidentNotification(context: Context) = com.talrovan.heimlich.tool.function.util.updateResidentNotification(context)
    @JvmStatic fun startCleanService(isForegroundService: Boolean) = startMiraCleanService(isForegroundService)
    @JvmStatic fun buildSizeSpan(sizeTextSize: Int, unitTextSize: Int, size: Long) = com.talrovan.heimlich.tool.function.util.buildSizeSpan(sizeTextSize, unitTextSize, size)
}
