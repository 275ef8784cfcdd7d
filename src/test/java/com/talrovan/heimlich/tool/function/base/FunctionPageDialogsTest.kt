/*
 * Exercises the dialogs that function pages show, under Robolectric: the clean page's
 * back-confirmation and storage-access dialogs, and how two action dialogs handle a tap outside. A
 * helper opens the clean page after setting the all-files-access app-op, so the same page either
 * opens directly or opens with the storage dialog. Each click that shows or dismisses a fragment
 * dialog is followed by idling the main looper, because fragment transactions and posted work run
 * only then. Dialogs are looked up again by fragment tag after each step, so a dismissed dialog
 * reads as null.
 */
package com.talrovan.heimlich.tool.function.base

import android.app.AppOpsManager
import com.talrovan.heimlich.tool.function.dialog.EmptyFileDialog
import com.talrovan.heimlich.tool.function.dialog.OpenPermissionDialog
import com.talrovan.heimlich.tool.function.main.me.setting.MCLSettingActivity
import android.provider.Settings
import com.talrovan.heimlich.tool.MApp
import com.talrovan.heimlich.tool.function.clean.MCLCleanActivity
import com.talrovan.heimlich.tool.function.dialog.CleanConfirmDialog
import com.talrovan.heimlich.tool.function.dialog.DismissKeyListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAppOpsManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FunctionPageDialogsTest {
    /**
     * Returns the clean page after setup. With storageAccess true the all-files-access app-op is
     * allowed; with false it is refused with MODE_ERRORED.
     */
    private fun openCleanPage(storageAccess: Boolean): MCLCleanActivity {
        // The app has started past the privacy page, as it does before any function page opens.
        MApp.initAfterPrivacyAgreed()
        val app = RuntimeEnvironment.getApplication()
        // Ties the app's uid to its package name, so app-op checks for that uid and package agree.
        shadowOf(app.packageManager).setPackagesForUid(app.applicationInfo.uid, app.packageName)
        val appOps = app.getSystemService(AppOpsManager::class.java)
        val mode = if (storageAccess) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
        Shadow.extract<ShadowAppOpsManager>(appOps).setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, mode)
        // setup() drives the page through resume. The idle afterwards lets any dialog posted
        // during start-up attach before the caller looks for it.
        val page = Robolectric.buildActivity(MCLCleanActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        return page
    }

    @Test
    fun backOnFunctionPageAsksFirst_cancelStays_confirmLeaves() {
        val page = openCleanPage(storageAccess = true)
        // Looks the dialog up again on every call, so it returns null once the dialog has been
        // dismissed and removed.
        fun backDialog() = page.supportFragmentManager.findFragmentByTag("back_dialog") as CleanConfirmDialog?

        page.onBackPressed()
        ShadowLooper.idleMainLooper()
        // Cancel dismisses the dialog and keeps the page running.
        backDialog()!!.binding.buttonCancel.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(backDialog())
        assertFalse(page.isFinishing)

        page.onBackPressed()
        ShadowLooper.idleMainLooper()
        // The second back press shows a new dialog, and confirming it finishes the page.
        backDialog()!!.binding.buttonConfirm.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(page.isFinishing)
    }

    @Test
    fun storageDialogAsksForAccess_cancelLeavesThePage() {
        // With access refused, the page opens with the storage dialog already showing under the
        // tag "storage_permission".
        val page = openCleanPage(storageAccess = false)
        val dialog = page.supportFragmentManager.findFragmentByTag("storage_permission") as DismissKeyListener

        // Confirm asks for all-files access through the system settings screen, as a request for a
        // result, and the page stays open meanwhile.
        dialog.binding.buttonConfirm.performClick()
        val request = shadowOf(page).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, request.intent.action)
        assertEquals(273, request.requestCode)
        assertFalse(page.isFinishing)

        // Cancel gives up on the page and finishes it.
        dialog.binding.buttonCancel.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun actionDialogOutsideClickClosesOnlyCancelableDialogs() {
        // Any activity can host these dialogs; the settings page only serves as that host.
        val host = Robolectric.buildActivity(MCLSettingActivity::class.java).setup().get()
        val permission = OpenPermissionDialog(host).apply { showDialog() }
        // A click on the root layout stands for a tap outside the content. OpenPermissionDialog
        // closes on it, while EmptyFileDialog stays open.
        permission.baseBinding.rootLayout.performClick()
        assertFalse(permission.isDialogShowing())

        val empty = EmptyFileDialog(host).apply { showDialog() }
        empty.baseBinding.rootLayout.performClick()
        assertTrue(empty.isDialogShowing())
    }
}
