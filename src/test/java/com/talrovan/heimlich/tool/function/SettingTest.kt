/*
 * Checks two settings flows. In the first, the temperature unit starts as Fahrenheit, and picking
 * Celsius in the dialog must both store it and update the label. In the second, the notification
 * toolbar page is opened from settings and its toggle is switched. Cancelling the dialog that
 * follows must leave the toolbar enabled. The Cancel button is pressed with real touch events at
 * its on-screen position.
 */
package com.talrovan.heimlich.tool.function

import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.composeNodes
import com.talrovan.heimlich.tool.composeRoots
import com.talrovan.heimlich.tool.subtree
import com.talrovan.heimlich.tool.function.notificationbar.MCLNotificationToolbarActivity
import com.talrovan.heimlich.tool.function.util.isResidentNotificationEnabled
import com.talrovan.heimlich.tool.function.main.me.setting.MCLSettingActivity
import com.talrovan.heimlich.tool.function.main.me.setting.temperature.TemperatureManager
import com.talrovan.heimlich.tool.function.main.me.setting.temperature.TemperatureType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SettingTest {
    @Test
    fun chosenTemperatureUnitIsStoredAndShown() {
        val activity = Robolectric.buildActivity(MCLSettingActivity::class.java).setup().get()
        assertEquals(activity.getString(R.string.temperature_unit_f), activity.binding.tvTemperatureUnit.text.toString())

        activity.binding.llTemperature.performClick()
        // rb_c is clicked in the latest dialog. This must store the type and update the label at
        // once, with no idling.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.rb_c).performClick()

        assertEquals(TemperatureType.CENTIGRADE_DEGREE, TemperatureManager.getInstance().getTemperatureType(activity))
        assertEquals(activity.getString(R.string.temperature_unit_celsius), activity.binding.tvTemperatureUnit.text.toString())
    }

    @Test
    fun toolbarOffDialogCancelKeepsToolbarOn() {
        val settings = Robolectric.buildActivity(MCLSettingActivity::class.java).setup().get()
        settings.binding.tvFgsEntry.performClick()
        val page = Robolectric.buildActivity(MCLNotificationToolbarActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(page.toolbarEnabled.value)
        // The toggle is the first node with a ToggleableState. Its click action is invoked, and
        // the page is expected to ask for confirmation before turning the toolbar off.
        composeNodes(page.window.decorView).first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()

        val dialog = ShadowDialog.getLatestDialog()
        val root = composeRoots(dialog.window!!.decorView).single()
        // This searches the unmerged tree for a node whose text is exactly Cancel. boundsInRoot
        // gives coordinates within the dialog's Compose view, and those are passed to root.view.
        val at = root.semanticsOwner.unmergedRootSemanticsNode.subtree()
            .first { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("Cancel") }.boundsInRoot.center
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // The down and up events share one down time. Event time is time + action × 50, so
            // ACTION_DOWN (0) falls at time and ACTION_UP (1) falls at time + 50.
            root.view.dispatchTouchEvent(MotionEvent.obtain(time, time + action * 50, action, at.x, at.y, 0))
        }
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isShowing)
        // Both the page state and the stored setting must still show the toolbar as on.
        assertTrue(page.toolbarEnabled.value && isResidentNotificationEnabled())
    }
}
