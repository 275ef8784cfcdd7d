/*
 * Tests LockDetailActivity, the page reached from selection once a password exists, and the
 * usage-access dialog on SelectLockAppsActivity. usageAccess sets the OPSTR_GET_USAGE_STATS app-op
 * mode for this uid and package. That mode decides whether a tap locks an app or raises the
 * permission dialog, and whether the selection page asks for access at all.
 */
package com.velnozo.applock

import android.app.AppOpsManager
import android.app.Activity
import android.os.Process
import android.provider.Settings
import com.velnozo.applock.detail.LockDetailActivity
import com.velnozo.applock.detail.LockDetailItemEntity
import com.velnozo.applock.detail.LockPosition
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LockDetailTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun usageAccess(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, mode)

    @Test
    fun pageAfterPasswordLocksTappedApps() {
        LockStore.setPassword(app, "1234")
        usageAccess(AppOpsManager.MODE_ALLOWED)
        SelectLockAppsActivity.start(app, false, false)
        val select = Robolectric.buildActivity(SelectLockAppsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // With a password stored and access allowed, the selection page forwards to the detail
        // page and finishes.
        val page = Robolectric.buildActivity(LockDetailActivity::class.java, shadowOf(select).nextStartedActivity).setup().get()
        assertTrue(select.isFinishing)

        val vm = page.viewModel
        val end = System.currentTimeMillis() + 10_000
        // The view model loads asynchronously, so the loop waits up to 10 s for isLoading to clear
        // before adding rows.
        while (vm.isLoading.value && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val icon = app.getDrawable(android.R.drawable.sym_def_app_icon)!!
        vm.appList.add(LockDetailItemEntity("WhatsApp", icon, false, "com.whatsapp"))
        vm.appList.add(LockDetailItemEntity("Notes", icon, false, "com.example.notes"))
        // Of the two rows added, only the first package appears in recommendList.
        assertEquals(listOf("com.whatsapp"), vm.recommendList.map { it.packageName })
        vm.appItemClick(vm.recommendList[0], LockPosition.RECOMMEND, page)
        assertEquals(setOf("com.whatsapp"), LockStore.lockedApps(app))
        assertTrue(vm.recommendList[0].isLock)

        usageAccess(AppOpsManager.MODE_IGNORED)
        // With access revoked, a tap raises the dialog and leaves the locked set unchanged.
        vm.appItemClick(vm.allList[0], LockPosition.ALL, page)
        assertTrue(vm.showPermissionDialog.value)
        assertEquals(setOf("com.whatsapp"), LockStore.lockedApps(app))
    }

    @Test
    fun withoutUsageAccessTheDialogAsksAndLeavingWithoutItCloses() {
        usageAccess(AppOpsManager.MODE_IGNORED)
        SelectLockAppsActivity.start(app, false, false)
        val select = Robolectric.buildActivity(SelectLockAppsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertTrue(select.permissionDialog!!.isDialogShowing())

        // Listener index 0 sends the user to the usage access settings for a result and marks the
        // page as waiting.
        LockDialogClickListener(select, 0).onClick(null)
        val settings = shadowOf(select).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.action)
        assertTrue(select.waitingForUsageAccess)
        assertFalse(select.isFinishing)

        // Returning cancelled while the page is still waiting for access closes the page.
        shadowOf(select).receiveResult(settings, Activity.RESULT_CANCELED, null)
        assertTrue(select.isFinishing)
    }
}
