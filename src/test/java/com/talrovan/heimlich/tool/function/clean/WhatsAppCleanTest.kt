/*
 * Tests the WhatsApp cleaner route. Files are written under Robolectric's external storage, the
 * page is opened through FunctionLauncher as the home does, and scan results are read from the
 * view model and the expandable list. Unchecking a group changes the total, and cleaning removes
 * only the files of selected groups. The second test covers the route when no WhatsApp package is
 * installed. The local waitFor combines looper idling with real sleeps, so the page's background
 * work can progress between checks.
 */
package com.talrovan.heimlich.tool.function.clean

import android.app.Activity
import android.content.pm.PackageInfo
import android.os.Environment
import com.talrovan.heimlich.tool.MApp
import com.talrovan.heimlich.tool.function.base.FunctionType
import com.talrovan.heimlich.tool.function.clean.whatsapp.MCLWhatsAppDisplayFragment
import com.talrovan.heimlich.tool.function.clean.whatsapp.WhatsAppCleanViewModel
import com.talrovan.heimlich.tool.function.main.utils.FunctionLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import whatsapp.WhatsAppGroupAdapter
import whatsappview.GroupHeaderView
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class WhatsAppCleanTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Creates the parent folders and writes size zero bytes, so each file's length equals size.
     */
    private fun file(path: String, size: Int) =
        File(Environment.getExternalStorageDirectory(), path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }

    /**
     * Polls for up to 20 s of real time. Each round advances the main looper by 100 ms and sleeps
     * 20 ms, and the final assert turns a timeout into a failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    /**
     * Stays null until the display fragment is attached and has its view, which marks the end of
     * the scan.
     */
    private fun display(activity: MCLCleanActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<MCLWhatsAppDisplayFragment>().firstOrNull()?.takeIf { it.view != null }

    @Test
    fun scanGroupsMediaAndCleanDeletesOnlySelectedGroups() {
        val cache = file("Android/data/com.whatsapp/cache/thumb.jpg", 10)
        val image = file("WhatsApp/Media/WhatsApp Images/img.jpg", 100)
        val video = file("WhatsApp/Media/WhatsApp Video/clip.mp4", 200)
        val voice = file("WhatsApp/Media/WhatsApp Voice Notes/note.opus", 50)
        MApp.initAfterPrivacyAgreed()
        // Installs a package named com.whatsapp, so the route opens the page instead of showing a
        // toast.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        FunctionLauncher.startFunctionPage(home, FunctionType.WHAT_APPS_CLEAN, "home", false, false)
        val activity = Robolectric.buildActivity(MCLCleanActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        waitFor { display(activity) != null }

        val vm = activity.viewModel as WhatsAppCleanViewModel
        // There are two groups. The cache group holds the 10-byte thumbnail in its first category.
        // The media group holds 100, 200 and 50 bytes for images, video and voice notes.
        assertEquals(listOf(listOf(10L, 0L, 0L), listOf(100L, 200L, 50L)), vm.getGroups().map { g -> g.categories.map { it.size } })
        // Unchecking the cache group keeps its files.
        val list = display(activity)!!.binding.expandableList
        val adapter = list.expandableListAdapter as WhatsAppGroupAdapter
        (adapter.getGroupView(0, true, null, list) as GroupHeaderView).binding.icon.let { (it as android.view.View).performClick() }
        ShadowLooper.idleMainLooper()
        assertFalse(vm.getGroups()[0].selected)
        // With the cache group unselected only the media counts: 100 + 200 + 50 = 350.
        assertEquals(350L, vm.getTotalSizeLiveData().value)

        display(activity)!!.binding.cleanButton.performClick()
        // Cleaning ends by starting the next page, so that start marks when the deletions are
        // done.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertTrue(cache.exists())
        assertFalse(image.exists() || video.exists() || voice.exists())
        assertTrue(CleanupHelper.isWhatsAppCooldown())
    }

    /**
     * No package is installed here, so no page starts and the only result is a toast.
     */
    @Test
    fun withoutWhatsAppTheRouteOnlyShowsAToast() {
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        FunctionLauncher.startFunctionPage(home, FunctionType.WHAT_APPS_CLEAN, "home", false, false)
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(home).nextStartedActivity)
        // The toast text is compared with the app string fetched by its numeric resource id.
        assertEquals(app.getString(2131952015), ShadowToast.getTextOfLatestToast())
    }
}
