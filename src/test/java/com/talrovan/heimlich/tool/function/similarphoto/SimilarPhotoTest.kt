/*
 * Shared setup for the similar-photo tests. Before each test it grants storage access and writes
 * three 64×64 JPEGs under DCIM: two near-identical ramps and one reversed. open() starts the page
 * as the app does, counts the photo lists the file provider posts and the scan callbacks of
 * SimilarPhotoManager, then reloads the index. It waits until the index holds the expected photos
 * and every posted list has a finished scan. group() and cell() then locate the pair's group and
 * its cells in the nested RecyclerViews, and each subclass holds one test.
 */
package com.talrovan.heimlich.tool.function.similarphoto

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ralrobex.similarphoto.SimilarPhotoCallback
import com.ralrobex.similarphoto.SimilarPhotoManager
import com.talrovan.heimlich.tool.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import prefs.PreferenceHolder
import support.FileDataProviderFactory
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class SimilarPhotoTest {
    protected val app = RuntimeEnvironment.getApplication()
    protected lateinit var photo: File
    protected lateinit var copy: File
    protected lateinit var other: File

    /** A horizontal grey ramp (reversed for the different picture); the copy has one dark dot. */
    protected fun jpeg(name: String, reversed: Boolean, dot: Boolean) = File(Environment.getExternalStorageDirectory(), "DCIM/$name").apply {
        parentFile!!.mkdirs()
        val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)
        for (x in 0 until 64) for (y in 0 until 64) {
            // The grey level runs from 0 to 252 in steps of 4 across x, so each channel stays
            // within 0..255; the reversed ramp runs from 252 down to 0.
            val v = (if (reversed) 63 - x else x) * 4
            bitmap.setPixel(x, y, Color.rgb(v, v, v))
        }
        // A single black pixel at (30, 30) makes the copy's bytes differ while the image stays
        // close to the original.
        if (dot) bitmap.setPixel(30, 30, Color.BLACK)
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    }

    @Before
    fun photos() {
        shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE")
        photo = jpeg("a.jpg", false, false)
        copy = jpeg("b.jpg", false, true)
        other = jpeg("c.jpg", true, false)
    }

    protected fun waitFor(condition: () -> Boolean) {
        // Polls for up to 30 seconds, running the main looper and sleeping 50 ms so background
        // work can progress. On timeout it returns silently, so callers assert afterwards.
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    protected fun open(photos: Int = 3): MCLSimilarPhotoActivity {
        // The Android folder counts as scanned just now, so only this test's reload indexes the photos. Each
        // photo list the page gets starts a scan; the page is ready once the full index's scan is over.
        PreferenceHolder.store.edit().putLong("last_scan_android_dir", System.currentTimeMillis()).apply()
        val provider = FileDataProviderFactory.getFileDataProvider()
        var posted = 0
        val scanned = AtomicInteger()
        SimilarPhotoManager.getInstance().callbacks.add(SimilarPhotoCallback { scanned.incrementAndGet() })
        MCLSimilarPhotoActivity.start(app, "home", false, false)
        val page = Robolectric.buildActivity(MCLSimilarPhotoActivity::class.java, shadowOf(app).nextStartedActivity)
        provider.photoLiveData.observe(page.get()) { posted++ } // gets what the page's own observer gets
        val activity = page.setup().get()
        provider.reloadAllData()
        waitFor { provider.photoLiveData.value.orEmpty().size == photos && scanned.get() == posted }
        // One more idle so work posted by the last callback runs before the activity is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** The group of this test's pair, found by either photo (one may be deleted already). */
    protected fun group(activity: MCLSimilarPhotoActivity) = activity.parentAdapter.groups.single { g -> g.list.any { it.info.path in listOf(photo.path, copy.path) } }

    protected fun cell(activity: MCLSimilarPhotoActivity, index: Int): View {
        shadowOf(Looper.getMainLooper()).idle()
        val groups = activity.findViewById<RecyclerView>(R.id.rv_groups)
        // The group's adapter index gives the outer row, and its rv_child list holds the photo
        // cells. Both holders exist only for laid-out rows, so !! fails if the row is off screen.
        val child = groups.findViewHolderForAdapterPosition(activity.parentAdapter.groups.indexOf(group(activity)))!!.itemView.findViewById<RecyclerView>(R.id.rv_child)
        return child.findViewHolderForAdapterPosition(index)!!.itemView
    }

}

/** One test per class: each runs in its own process, as the media index and its scans live as long as the process. */
class AlikePhotoGroupTest : SimilarPhotoTest() {
    @Test
    fun alikePhotosGroupAndCheckedOnesAreDeleted() {
        val activity = open()
        val group = group(activity)
        assertTrue(group.list.map { it.info.path }.containsAll(listOf(photo.path, copy.path)))
        // Exactly one photo of the group is marked best; single fails otherwise.
        val best = group.list.single { it.isBest }

        activity.findViewById<View>(R.id.tv_select_all).performClick()
        // Select all checks every photo except the best.
        assertEquals(group.list.filter { !it.isBest }, group.list.filter { it.isChecked })

        SimilarPhotoClickListener(activity, 4).onClick(activity.findViewById(R.id.tv_delete))
        // The checked photo: whichever of the pair is not best.
        val deleted = File(if (best.info.path == photo.path) copy.path else photo.path)
        waitFor { !deleted.exists() }
        assertFalse(deleted.exists())
        // The same group object shrinks to just the best photo.
        assertEquals(listOf(best), group.list)

        // Checking and deleting the last photo removes the whole group, while the other picture
        // stays.
        cell(activity, 0).findViewById<View>(R.id.iv_select).performClick()
        shadowOf(Looper.getMainLooper()).idle() // the check is drawn before the user confirms
        SimilarPhotoClickListener(activity, 4).onClick(activity.findViewById(R.id.tv_delete))
        waitFor { !File(best.info.path).exists() }
        assertFalse(group in activity.parentAdapter.groups)
        assertTrue(other.exists())
    }

}

class SimilarGroupRemovedTest : SimilarPhotoTest() {
    @Test
    fun photoCheckedBelowARemovedGroupChecksItsGroup() {
        // A reversed ramp with a dot, matching other, gives a second group and four photos in the
        // index.
        jpeg("d.jpg", true, true)
        val activity = open(4)
        val groups = activity.findViewById<RecyclerView>(R.id.rv_groups)
        fun row(position: Int): View {
            shadowOf(Looper.getMainLooper()).idle()
            return groups.findViewHolderForAdapterPosition(position)!!.itemView
        }
        fun select(position: Int, index: Int) = row(position).findViewById<RecyclerView>(R.id.rv_child)
            .findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.iv_select).performClick()
        assertEquals(2, activity.parentAdapter.groups.size)
        val upper = activity.parentAdapter.groups[0]
        row(0).findViewById<View>(R.id.iv_group_check).performClick()
        select(0, upper.list.indexOfFirst { it.isBest })
        SimilarPhotoClickListener(activity, 4).onClick(activity.findViewById(R.id.tv_delete))
        // After the group check and the best photo's select, delete removes the upper group
        // entirely.
        assertEquals(1, activity.parentAdapter.groups.size)

        // Position 0 now holds the former lower group.
        select(0, 0)
        val check = row(0).findViewById<ImageView>(R.id.iv_group_check)
        assertEquals(2131165769, shadowOf(check.drawable).createdFromResId)
    }
}

class SimilarPhotoDetailTest : SimilarPhotoTest() {
    @Test
    fun detailScreenDeletesItsPhoto() {
        val activity = open()
        val group = group(activity)
        // The photo at cell index 1 is opened and deleted through the detail page.
        val shown = group.list[1].info.path
        cell(activity, 1).performClick()
        // The cell click starts the detail page for a result; its intent is reused below.
        val intent = shadowOf(activity).nextStartedActivityForResult.intent

        val detail = Robolectric.buildActivity(MCLSimilarPhotoDetailActivity::class.java, intent).setup().get()
        // Delete stays disabled until the photo is selected.
        assertFalse(detail.binding.btnDelete.isEnabled)
        detail.binding.ivSelect.performClick()
        assertTrue(detail.binding.btnDelete.isEnabled)
        DetailClickListener(detail, 3).onClick(detail.binding.btnDelete)
        assertEquals(10, shadowOf(detail).resultCode)

        // Hands result code 10 back to the list page, which then deletes the file.
        shadowOf(activity).receiveResult(intent, 10, shadowOf(detail).resultIntent)
        waitFor { !File(shown).exists() }
        assertFalse(File(shown).exists())
        assertTrue(activity.parentAdapter.groups.none { g -> g.list.any { it.info.path == shown } })
    }
}
