/*
 * Gives each file tool test a shared setup: it writes real files under external storage, opens a
 * tool screen through the same launcher and scan screen the home page uses, waits for the
 * background index to publish, and confirms deletes through the dialog. State lives in two places.
 * The screens list tracks every screen built, and the Room index is emptied before and after each
 * test. A test is expected to call file() first, then open(), and to use waitFor() before reading
 * any list. Each subclass holds a single test, so every scenario starts from a fresh index.
 */
package com.talrovan.heimlich.tool.files

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.base.FunctionType
import com.talrovan.heimlich.tool.function.files.core.databases.CleanDatabase
import com.talrovan.heimlich.tool.function.files.core.extensions.FileExtensionsKt
import com.talrovan.heimlich.tool.function.files.core.models.SelectItem
import com.talrovan.heimlich.tool.function.files.ui.MCLFileManagerActivity
import com.talrovan.heimlich.tool.function.files.ui.MCLFileManagerDuplicateFileActivity
import com.talrovan.heimlich.tool.function.files.ui.MCLFileManagerPreviewActivity
import com.talrovan.heimlich.tool.function.files.ui.MCLFileScanActivity
import com.talrovan.heimlich.tool.function.main.utils.FunctionLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class FileManagerTest {
    protected val app get() = RuntimeEnvironment.getApplication()
    protected val root get() = Environment.getExternalStorageDirectory()

    /**
     * Every controller made by build() is added here, so emptyIndex can tear it down even when a
     * test fails partway through.
     */
    protected val screens = ArrayList<ActivityController<out Activity>>()

    /**
     * The index lives as long as the sandbox (native graphics keeps this class off MediaIndexTest's):
     * each test starts with it empty and closes its screens.
     */
    @Before
    @After
    fun emptyIndex() {
        // Screens are closed newest first, each taken through pause, stop and destroy, so a screen
        // is destroyed before the screen that opened it.
        screens.reversed().forEach { it.pause().stop().destroy() }
        screens.clear()
        // The grant is repeated on every run, so any code that checks all-files access finds it
        // granted when scans start.
        shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE")
        // The clear blocks until it finishes, so the next test cannot open a screen while old rows
        // are still in the tables.
        bg { CleanDatabase.getDatabase(app).clearAllTables() }
    }

    /**
     * setup() takes the activity through create, start and resume, so its views and observers
     * exist before the caller touches them.
     */
    protected fun <T : Activity> build(screen: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(screen, intent).also { screens.add(it) }.setup().get()

    /** Room refuses the main thread. */
    protected fun <T> bg(block: () -> T): T {
        var result: T? = null
        // join() blocks the caller until the block is done, which also makes the value written on
        // the worker thread visible here.
        Thread { result = block() }.apply { start(); join() }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /**
     * The content matters. Equal text makes duplicates, and different lengths give different
     * sizes.
     */
    protected fun file(path: String, text: String) = File(root, path).apply { parentFile!!.mkdirs(); writeText(text) }

    protected fun waitFor(condition: () -> Boolean) {
        // The deadline is measured in wall-clock time, because the index works on real background
        // threads that looper idling cannot speed up.
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            // This moves the looper clock forward 100 ms and runs any delayed main-thread tasks
            // that fall due within it.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // Posts run as they come, as on a device: LiveData folds a post into one still queued, so a
            // scan's list queued behind an older one would be overwritten by a stale list queued between.
            repeat(4) { Thread.sleep(5); ShadowLooper.idleMainLooper() }
        }
        // If the condition still fails after 20 s, the test fails here rather than hanging.
        assertTrue(condition())
    }

    /** Opens a file tool the way the home page does, through the scan screen, and returns the screen it opens. */
    protected fun <T : Activity> open(type: FunctionType, screen: Class<T>): T {
        // A plain Activity serves as the context that FunctionLauncher starts from, and its
        // recorded intent becomes the scan screen's intent.
        val home = build(Activity::class.java, Intent())
        FunctionLauncher.startFunctionPage(home, type, "home", false, false)
        val scan = build(MCLFileScanActivity::class.java, shadowOf(home).nextStartedActivity)
        // Advancing three seconds lets the scan screen run its timed steps, so its next started
        // intent points at the tool screen.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        return build(screen, shadowOf(scan).nextStartedActivity)
    }

    protected fun rows(list: RecyclerView): List<View> {
        // Without a measure and layout, a RecyclerView has no children to read. The fixed
        // 1000×4000 px bounds decide how many rows get bound and returned.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Names are sorted so that assertions do not depend on the order the adapter uses.
     */
    protected fun names(screen: MCLFileManagerActivity) = screen.adapter!!.items.map { (it as SelectItem).item.name }.sorted()

    /** Confirms the delete dialog; the first time its button counts down for 5 s before it can be used. */
    protected fun confirmDelete(countdown: Boolean) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val confirm = dialog.findViewById<TextView>(R.id.tv_confirm)!!
        // With countdown set to true, the button must start disabled; with false, it must already
        // be usable. Six seconds then covers the 5 s countdown.
        assertEquals(!countdown, confirm.isEnabled)
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        assertTrue(confirm.isEnabled)
        confirm.performClick()
    }

}

/** One test per class: each runs in its own process, as the index and its scans live as long as the process. */
class FileTypeListTest : FileManagerTest() {
    @Test
    fun eachTypeListShowsItsFilesAndDeletesTheCheckedOnesAfterConfirm() {
        // There are two audio files, one document and one photo, so each type list can be checked
        // for containing only its own files.
        file("Music/song.mp3", "mp3")
        file("Music/tune.mp3", "tune")
        file("Documents/notes.txt", "notes")
        file("DCIM/photo.jpg", "jpg")
        val audio = open(FunctionType.FILE_MANAGER_AUDIO, MCLFileManagerActivity::class.java)
        waitFor { audio.adapter!!.items.size == 2 }
        assertEquals(listOf("song.mp3", "tune.mp3"), names(audio))
        // The document screen is opened on top of the audio screen. The audio screen stays alive
        // for the delete steps that follow.
        assertEquals(listOf("notes.txt"), names(open(FunctionType.FILE_MANAGER_DOC, MCLFileManagerActivity::class.java).also { s -> waitFor { s.adapter!!.items.isNotEmpty() } }))

        // The row is found by its text rather than its position, because the order of rows on
        // screen is not fixed.
        val row = rows(audio.findViewById(R.id.recycler_view)).first { it.findViewById<TextView>(R.id.tv_file_name).text == "song.mp3" }
        row.findViewById<View>(R.id.iv_check).performClick()
        audio.findViewById<View>(R.id.tv_confirm_delete).performClick()
        confirmDelete(countdown = true)
        waitFor { !File(root, "Music/song.mp3").exists() }
        // After the file is gone, the index must also lose its row. This is read through the DAO
        // off the main thread and polled until only the remaining file is listed.
        waitFor { bg { FileExtensionsKt.getMediaDao(app).getMediaByType(8).map { it.name } } == listOf("tune.mp3") }
        assertEquals(listOf("tune.mp3"), names(audio))
    }

}

/**
 * Deleting from the preview removes the shown page from the pager and deletes only that page's
 * file.
 */
class FilePreviewTest : FileManagerTest() {
    @Test
    fun previewPagesThroughTheListAndDeletesTheCheckedPage() {
        file("DCIM/a.jpg", "a")
        file("DCIM/b.jpg", "bb")
        val photos = open(FunctionType.FILE_MANAGER_IMAGE, MCLFileManagerActivity::class.java)
        waitFor { photos.adapter!!.items.size == 2 }
        // Both paths are read before the preview opens, because deleting changes the adapter list.
        val first = (photos.adapter!!.items[0] as SelectItem).item.path
        val second = (photos.adapter!!.items[1] as SelectItem).item.path
        // Tapping the second row must open the preview at index 1, which is why the title reads
        // 2/2.
        rows(photos.findViewById(R.id.recycler_view))[1].performClick()
        val preview = build(MCLFileManagerPreviewActivity::class.java, shadowOf(photos).nextStartedActivity)
        ShadowLooper.idleMainLooper()
        assertEquals(1, preview.currentPosition)
        assertEquals("2/2", preview.binding!!.titleText.text.toString())
        preview.binding!!.viewPager.currentItem = 0
        // After moving to page 0 and clicking btnNext, the delete is expected to act on the first
        // file, leaving the second as the only page.
        preview.binding!!.btnNext.performClick()
        preview.binding!!.deleteLayout.performClick()
        confirmDelete(countdown = true)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(second), preview.pagerAdapter!!.items!!.map { it.item.path })
        waitFor { !File(first).exists() }
        assertTrue(File(second).exists())
    }

}

/**
 * Two files with equal text in different folders form one group. The file with different text
 * forms none.
 */
class DuplicateFilesTest : FileManagerTest() {
    @Test
    fun duplicatesAreGroupedByContentAndSelectAllKeepsTheFirstCopy() {
        file("Documents/a/report.txt", "same text")
        file("Documents/b/report.txt", "same text")
        file("Documents/c/other.txt", "different")
        val screen = open(FunctionType.FILE_MANAGER_DUPLICATE, MCLFileManagerDuplicateFileActivity::class.java)
        waitFor { screen.adapter!!.items.size == 1 }
        // Select all must pick every copy except the first in each group. Here that is mediums[1],
        // and mediums[0] is kept.
        screen.findViewById<View>(R.id.iv_select_all).performClick()
        val group = screen.selectedFiles.single()
        assertEquals(listOf(group.mediums[1]), screen.selectedItems)
        screen.findViewById<View>(R.id.tv_confirm_delete).performClick()
        confirmDelete(countdown = true)
        waitFor { !File(group.mediums[1].item.path).exists() }
        assertTrue(File(group.mediums[0].item.path).exists())
        // Once the delete finishes, the screen starts the clean result screen.
        assertTrue(shadowOf(screen).nextStartedActivity.component!!.className.endsWith("MCLCleanResultActivity"))
    }

}

/**
 * Only the .apk file in Download is listed; the text file next to it is left out.
 */
class ApkListTest : FileManagerTest() {
    @Test
    fun apkListShowsTheApkFoundOnStorage() {
        file("Download/app.apk", "apk")
        file("Download/readme.txt", "txt")
        val apks = open(FunctionType.FILE_MANAGER_APK, MCLFileManagerActivity::class.java)
        waitFor { apks.adapter!!.items.isNotEmpty() }
        assertEquals(listOf("app.apk"), names(apks))
    }
}
