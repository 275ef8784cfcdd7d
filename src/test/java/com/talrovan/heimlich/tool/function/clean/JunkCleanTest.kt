/*
 * Runs the junk clean end to end on Robolectric with the JunkFixture files and the CacheStats
 * shadow. start() opens the page the way the app does: it runs the post-privacy init, lets
 * MCLCleanActivity.start record an intent, takes that intent from the shadow application and
 * builds the activity from it. scan then polls until the found-items fragment has a view. Tests
 * toggle groups, press the action button, wait for the result activity's intent, build that
 * activity and read its Compose texts. The cool-down key cd_time_garbage in
 * CleanupHelper.cooldownPrefs decides whether a scan or the clean state appears, so tests that
 * depend on it set or remove it first.
 */
package com.talrovan.heimlich.tool.function.clean

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import com.ralrobex.garbagescanner.JunkFixture
import com.ralrobex.garbagescanner.model.ScanItemType
import com.talrovan.heimlich.tool.MApp
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.composeNodes
import com.talrovan.heimlich.tool.composeTexts
import com.talrovan.heimlich.tool.texts
import com.talrovan.heimlich.tool.waitFor
import com.talrovan.heimlich.tool.function.clean.garbage.DeviceInfoState
import com.talrovan.heimlich.tool.function.clean.garbage.GarbageViewModel
import com.talrovan.heimlich.tool.function.clean.garbage.MCLGarbageDisplayFragment
import com.talrovan.heimlich.tool.function.clean.notification.MCLNotificationCleanActivity
import com.talrovan.heimlich.tool.function.clean.result.MCLCleanResultActivity
import com.talrovan.heimlich.tool.function.util.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [JunkFixture.CacheStats::class])
class JunkCleanTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Opens the junk clean the way the home page does, once the app has started past the privacy page. */
    private fun open(): MCLCleanActivity = start().get()

    private fun start(): ActivityController<MCLCleanActivity> {
        MApp.initAfterPrivacyAgreed()
        MCLCleanActivity.start(app, 1, false, false)
        return Robolectric.buildActivity(MCLCleanActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    }

    /** Opens the junk clean (storage access is granted by default here) and waits for the found-items page. */
    private fun scan(): MCLCleanActivity {
        val activity = open()
        waitFor { display(activity) != null }
        return activity
    }

    /**
     * A fragment whose view is not created yet counts as absent, so callers never touch its
     * binding too early.
     */
    private fun display(activity: MCLCleanActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<MCLGarbageDisplayFragment>().firstOrNull()?.takeIf { it.view != null }

    private fun resultTexts(started: Intent): List<String> = composeTexts(result(started).window.decorView)

    private fun result(started: Intent): MCLCleanResultActivity {
        assertEquals(MCLCleanResultActivity::class.java.name, started.component!!.className)
        val result = Robolectric.buildActivity(MCLCleanResultActivity::class.java, started).setup().get()
        // Advances the main looper by three seconds of clock time so delayed posts on the result
        // page run before its texts are read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        return result
    }

    @Test
    fun scanShowsEachGroupWithItsSize() {
        JunkFixture.make()
        val fragment = display(scan())!!
        // The expected map leaves out the 50-byte keep file, and the cache group is expected at
        // exactly CACHE, without the 500-byte file under Android/data.
        val sizes = fragment.adapter!!.groups.associate { (it as com.ralrobex.garbagescanner.model.ScanResult).type to it.size }
        assertEquals(mapOf(ScanItemType.CACHE_GARBAGE to JunkFixture.CACHE, ScanItemType.AD_GARBAGE to 100L,
            ScanItemType.UNLOAD_RESIDUE to 300L, ScanItemType.INSTALL_PACKAGE to 400L, ScanItemType.OTHER_GARBAGE to 200L), sizes)
        // Total: 100 + 300 + 400 + 200 = 1000 bytes, plus CACHE.
        assertEquals(AppUtils.formatSizeDecimalParts(JunkFixture.CACHE + 1000, false)[0], fragment.binding.tvFileSize.text.toString())
        // The button's light has played (Robolectric stops an endless animator after two rounds).
        assertTrue(fragment.binding.tvActionBut.animDrawable!!.frame > 0)
    }

    /** Taps the check box of the found-items group with this title. */
    private fun toggle(activity: MCLCleanActivity, title: Int) {
        // Only rows currently laid out are children of the list, so the group must be on screen;
        // the first row whose title matches is clicked.
        val list = display(activity)!!.binding.expandableListView
        (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<DeviceInfoState>()
            .first { (it.binding.titleView).text == app.getString(title) }.binding.checkView.performClick()
        // Lets the check change reach the view model before the caller goes on.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    @Test
    fun turningTheScreenKeepsTheFoundItemsAsChosen() {
        CleanupHelper.cooldownPrefs.edit().remove("cd_time_garbage").apply()
        JunkFixture.make()
        val screen = start()
        waitFor { display(screen.get()) != null }
        toggle(screen.get(), R.string.ad_garbage)
        // recreate() destroys and rebuilds the activity, as a screen turn would.
        val turned = screen.recreate().get()
        Thread.sleep(200) // a scan started again would be over by now
        ShadowLooper.idleMainLooper()
        assertTrue(display(turned) != null)
        // All groups start checked; unchecking ad removes 100 of CACHE + 1000, leaving CACHE +
        // 900.
        assertEquals(JunkFixture.CACHE + 900, (turned.viewModel as GarbageViewModel).selectedSize.value)
    }

    @Test
    fun cleanDeletesOnlyCheckedGroupsAndResultShowsFreedSize() {
        val files = JunkFixture.make()
        val activity = scan()
        // Unchecking cache and ad leaves log 200, residue 300 and apk 400 checked: 900 bytes to
        // delete.
        listOf(R.string.cache_garbage, R.string.ad_garbage).forEach { toggle(activity, it) }
        display(activity)!!.binding.tvActionBut.performClick()
        var started: Intent? = null
        waitFor { started = shadowOf(activity).peekNextStartedActivity(); started != null }

        // The files of unchecked groups and the keep file stay, while the file of each checked
        // group is gone.
        assertTrue(files.getValue("ad").exists() && files.getValue("cache").exists() && files.getValue("keep").exists())
        assertFalse(files.getValue("log").exists() || files.getValue("residue").exists() || files.getValue("apk").exists())
        val freed = AppUtils.formatSizeDecimalParts(900L, false)
        assertTrue(resultTexts(started!!).containsAll(freed.toList()))
    }

    @Test
    fun resultRecommendsOtherFunctionsAndTapOpensIt() {
        CleanupHelper.cooldownPrefs.edit().remove("cd_time_garbage").apply() // another test of this process may have cleaned
        JunkFixture.make()
        val activity = scan()
        // No group is toggled, so everything found is cleaned.
        display(activity)!!.binding.tvActionBut.performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val result = result(shadowOf(activity).nextStartedActivity)
        val shown = composeTexts(result.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf(app.getString(R.string.whatsapp_cleaner_title), app.getString(R.string.restore_notification_title))))
        // The function just run is not offered again.
        assertFalse(app.getString(R.string.common_garbage_clean) in shown)

        // Invokes the OnClick action of the first clickable node that holds that title, as a tap
        // would.
        composeNodes(result.window.decorView).first { SemanticsActions.OnClick in it.config && app.getString(R.string.restore_notification_title) in it.texts() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(MCLNotificationCleanActivity::class.java.name, shadowOf(result).nextStartedActivity.component!!.className)
    }

    @Test
    fun secondRunWithinCoolDownShowsCleanState() {
        // A clean stamped just now puts the run inside the cool-down, so no fixture is needed:
        // opening goes straight to the result page.
        CleanupHelper.cooldownPrefs.edit().putLong("cd_time_garbage", System.currentTimeMillis()).apply()
        val activity = open()
        ShadowLooper.idleMainLooper()
        assertTrue(resultTexts(shadowOf(activity).nextStartedActivity).contains(app.getString(R.string.clean_success)))
    }
}
